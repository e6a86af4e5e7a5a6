package callbacks

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import chat.albemex.android.R
import chat.albemex.android.ui.mine.MyFollowActivity
import chat.albemex.android.ui.mine.TagEditActivity
import chat.albemex.android.ui.mine.UserCpFragment
import chat.albemex.android.ui.mine.prinolia.MyPrinoLiaBottomDialog
import chat.albemex.android.ui.pay.GoldPayFragmentDialog
import chat.albemex.android.ui.pay.VipMemberActiveActivity
import chat.albemex.android.ui.pay.VipMemberDialog
import chat.albemex.android.ui.room.RoomRankTabFragment
import checks.StateChecks
import clicks.ClickAction
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.h0_2
import com.albemex.sdk.model.AttractiveTagData
import com.albemex.sdk.model.MediaInfo
import com.albemex.sdk.model.TaskInfo
import com.albemex.sdk.util.GlideUtil
import charsets.TextCharsets
import com.canhub.cropper.CropImageContractOptions as CropImageRequest
import dialogs.ResultDialog
import eventstore.EventStoreWriter
import functions.ConstructorProvider
import host.ActivityHost
import images.ImageDataBinder
import io.github.tellerel.AlbumActivity
import io.github.tellerel.ImageItem
import io.github.tellerel.SelectionResult
import me.hgj.jetpackmvvm.interfaces.CallBack
import me.hgj.jetpackmvvm.interfaces.CommCallBack
import metrics.MetricsSummary
import app.activity.result.AlbumDragController
import app.activity.result.ImagePermissionRequester
import results.ResultListener
import sessions.SessionEvent
import sessions.SessionEvents
import store.StoreOperation
import app.callbacks.AlbumItemClickListener2
import app.callbacks.MyAlbumViewHolder
import tasks.Task2
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskImpl
import taskutil.TaskFactory
import theme.ThemeColors
import transport.PayloadTransformer
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object the selected branch works on.
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int
) : TaskContinuation,
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    NavigationBarView.OnItemSelectedListener,
    ImageDataBinder,
    TabLayoutMediator.TabConfigurationStrategy,
    CallBack,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    TaskCompleteListener,
    PayloadTransformer,
    CommCallBack,
    ClickAction,
    ResultListener,
    StoreOperation {

    // 处理结果返回
    fun handleSelection(arguments: SelectionResult?) {
        // Kind 6 sends only the first picked image to cropping. Every other kind appends all
        // picked items. A null result throws in both branches.
        when (kind) {
            /**
             * 选中图片后进入裁剪
             */
            6 -> {
                // This branch also throws on an empty item list. The pick is stored on the
                // launcher before the crop request is built, so it is set whether or not the
                // launch goes ahead.
                val launcher = target as ImagePermissionRequester
                // 选中的图片
                launcher.albumConfig = arguments!!.items[0] as ImageItem

                try {
                    // 启动图片裁剪
                    val options = CropImageOptions()
                    options.fixAspectRatio = true
                    options.guidelines = CropImageView.Guidelines.ON
                    options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT
                    val intent = CropImageRequest(
                        launcher.albumConfig.uri(),
                        options
                    )
                    launcher.cropLauncher.launch(intent)
                } catch (e: Exception) {
                }
            }
            /**
             * 将选中的图片加入列表
             */
            else -> {
                // The whole selection is appended, not just its first item.
                val adapter = target as AlbumDragController
                val arrayList = arguments!!.items
                adapter.imageAdapter.addImages(arrayList)
            }
        }
    }

    override fun apply(value: Any?): Any? {
        val event = value as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        return encoded.toByteArray(TextCharsets.DEFAULT)
    }

    @Throws(IOException::class)
    override fun then(task: Task2): Any? {
        // Kind 0 must return a Task2 from the Callable. Kind 1 runs the Runnable and returns a
        // completed task with a null result. Other kinds turn a finished task's Bundle into a
        // registration token.
        return when (kind) {
            0 -> (target as Callable<*>).call() as Task2
            1 -> {
                (target as Runnable).run()
                TaskFactory.completed(null)
            }
            else -> {
                val taskImpl = task as TaskImpl
                // Task state is read under the task's lock, so complete, canceled, exception and
                // result come from one snapshot. Cancellation is checked before any exception. An
                // IOException is rethrown as it is, and any other exception is wrapped in
                // RuntimeExecutionException.
                val result = synchronized(taskImpl.lock) {
                    StateChecks.checkState(
                        taskImpl.complete, "Task is not yet complete"
                    )
                    if (taskImpl.canceled) {
                        throw CancellationException(
                            "Task is already canceled."
                        )
                    }
                    if (IOException::class.java.isInstance(taskImpl.exception)) {
                        throw IOException::class.java.cast(
                            taskImpl.exception
                        )
                    }
                    val f: Exception? = taskImpl.exception
                    if (f != null) {
                        throw RuntimeExecutionException(f)
                    }
                    taskImpl.result
                }
                // A missing Bundle is reported the same way as a response with no usable keys.
                val bundle = result as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Lookup order is registration_id, then unregistered. The first non-null value is
                // returned as the token. Otherwise an "RST" error becomes INSTANCE_ID_RESET, and
                // any other error string is thrown as its own message.
                var token = bundle.getString("registration_id")
                if (token == null) {
                    token = bundle.getString("unregistered")
                    if (token == null) {
                        val err = bundle.getString("error")
                        if ("RST" == err) {
                            throw IOException(
                                "INSTANCE_ID_RESET"
                            )
                        }
                        if (err != null) {
                            throw IOException(err)
                        }
                        // The new Throwable only attaches the current stack to the warning; it is
                        // not thrown.
                        Log.w(
                            "FirebaseMessaging",
                            "Unexpected response: $bundle",
                            Throwable()
                        )
                        throw IOException(
                            "SERVICE_NOT_AVAILABLE"
                        )
                    }
                }
                token
            }
        }
    }

    /**
     * Reads all dropped-event rows in one transaction. It is marked successful only after the
     * cursor has been consumed into a summary. If anything throws first, the finally block ends
     * the transaction without success, so SQLite rolls it back.
     */
    override fun execute(): Any? {
        val targetNotification = target as EventStoreWriter
        val consumptionResult = com.google.firebase.messaging.v_2(5)

        val mismatchedTiles = HashMap<Any?, Any?>()
        // A null database throws here, before any transaction has begun.
        val dbHandle = targetNotification.getDatabase()!!
        dbHandle.beginTransaction()
        try {
            val targetSum = dbHandle.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", emptyArray())
            val summary = EventStoreWriter.withCursor(targetSum, MenuStateChangeListener(targetNotification, mismatchedTiles, 6, consumptionResult)) as MetricsSummary
            dbHandle.setTransactionSuccessful()
            return summary
        } finally {
            dbHandle.endTransaction()
        }
    }

    /**
     * Each bind sets a fresh click listener, which replaces the one left by an earlier bind of the
     * same view.
     */
    override fun bindData(view: ImageView, data: Any?) {
        val mediaInfo: MediaInfo? = data as MediaInfo?
        val adapter = target as MyAlbumViewHolder
        GlideUtil.load(mediaInfo, view)
        // 点击图片
        view.setOnClickListener(AlbumItemClickListener2(adapter, 1))
    }

    override fun onBack(data: Any?) {
        when (kind) {
            11 -> {
                val info = data as TaskInfo
                val fragment = target as UserCpFragment
                fragment.viewModel().requestTaskData(info)
            }
            // Here data may be null. A null pay way is stored and the price is refreshed anyway.
            23 -> {
                val payWay = data as Int?
                val dialog = target as GoldPayFragmentDialog
                dialog.payWay = payWay
                dialog.refreshPrice()
            }
            // The cast throws on null. The price is refreshed only once a product is selected, but
            // updatePayWay always runs with the stored value.
            24 -> {
                val payWay = data as Int
                val activity = target as VipMemberActiveActivity
                activity.payWay = payWay
                if (activity.selectedProduct != null) {
                    activity.refreshPrice()
                }
                activity.updatePayWay(activity.payWay)
            }
            else -> {
                val payWay = data as Int
                val dialog = target as VipMemberDialog
                dialog.payWay = payWay
                if (dialog.selectedProduct != null) {
                    dialog.refreshPrice()
                }
                dialog.updatePayWay(dialog.payWay)
            }
        }
    }

    override fun onCancel() {
        SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)
    }

    /**
     * The activity is cast before delivery, so a wrong host type throws before anything is
     * delivered. A null static callback skips delivery, but the activity still finishes.
     */
    override fun onClick() {
        val host = target as ActivityHost
        val callback = ThemeColors.selectionCallback
        val activity = host.activity as AlbumActivity
        callback?.handleSelection(ThemeColors.selectionResult)
        activity.finish()
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val v = target as View
        return InputConnectionCompat.a(v, inputContentInfo, flags, opts)
    }

    /**
     * Kinds other than 16 and 17 cancel the scheduled future without interrupting it if it is
     * already running.
     */
    override fun onComplete(task: Task2) {
        when (kind) {
            16 -> com.google.firebase.messaging.f0_2.b(target as Intent)
            17 -> (target as h0_2).b.c(null)
            else -> {
                val f = target as ScheduledFuture<*>
                f.cancel(false)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            9 -> {
                // MyFollow tabs: follow/fans tabs
                val activity = target as MyFollowActivity
                // Position 0 is the follow tab, and every later position gets the fans title.
                tab.text = if (position == 0) {
                    activity.getString(R.string.my_follow)
                } else {
                    activity.getString(R.string.my_fans)
                }
            }
            10 -> {
                // Tag edit tabs: dynamic category tabs
                val activity = target as TagEditActivity
                // With no tags loaded, the tab keeps its current text. Otherwise position must be
                // a valid index into the categories.
                val categories = activity.tags
                if (categories != null) {
                    tab.text = (categories[position] as AttractiveTagData.CategoryTag).name
                }
            }
            19 -> {
                // PrinoLia tab: title with count
                val dialog = target as MyPrinoLiaBottomDialog
                val res = dialog.prinoLiaRes
                // Counts are looked up one-based, so position 0 asks for tab 1. Without gift-wall
                // data the title shows a count of 0.
                val tabIndex = position + 1
                val count = res?.getTabCount(tabIndex) ?: 0
                tab.text = dialog.getString(dialog.tabTitles[position], count)
            }
            else -> {
                val fragment = target as RoomRankTabFragment
                // Position indexes the titles directly, so there must be no more tabs than
                // RANK_TAB_TITLES entries.
                tab.text = fragment.getString(RoomRankTabFragment.RANK_TAB_TITLES[position])
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(target as ConstructorProvider, requestKey, result)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.e(target as NavController, item)
    }

    override fun onResult(result: Any?) {
        val dialog = target as ResultDialog
        dialog.dismiss()
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)
    }

    /**
     * Kind 13 draws through MaskableFrameLayout, and every other kind draws through
     * NavigationView.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            13 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }
}
