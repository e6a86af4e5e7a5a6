/*
 * Serves as one listener object for many screens. The constructor pairs a target with a kind
 * number, and each callback method casts target to the type that its kind expects before acting on
 * it. handleSelection, onBack and onConfigureTab branch on kind. loadImage,
 * onNavigationItemSelected and onResult cast target without looking at kind. If target's type does
 * not match the branch that is reached, the cast throws ClassCastException, so each instance must
 * be built with a kind and a target that agree.
 */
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
import androidx.fragment.app.FragmentResultListener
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
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.albemex.sdk.model.AttractiveTagData
import com.albemex.sdk.model.MediaInfo
import com.albemex.sdk.model.TaskInfo
import com.albemex.sdk.util.GlideUtil
import com.canhub.cropper.CropImageContractOptions as CropImageRequest
import app.pay.list.PayMethodDialog as ResultDialog
import com.stfalcon.imageviewer.loader.ImageLoader as ImageDataBinder
import io.github.tellerel.AlbumActivity
import io.github.tellerel.ImageItem
import io.github.tellerel.SelectionResult
import me.hgj.jetpackmvvm.interfaces.CallBack
import me.hgj.jetpackmvvm.interfaces.CommCallBack
import app.activity.result.AlbumDragController
import app.activity.result.ImagePermissionRequester
import results.ResultListener
import app.callbacks.AlbumItemClickListener2
import app.callbacks.MyAlbumViewHolder
import app.widget.ChildDrawingOrderCallback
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
) : NavigationBarView.OnItemSelectedListener,
    ImageDataBinder<Any?>,
    ChildDrawingOrderCallback,
    TabLayoutMediator.TabConfigurationStrategy,
    CallBack,
    CommCallBack,
    ResultListener {

    /** Kind 21: the fragment that opened RelationshipActionDialog (ResponseDispatcher kind 13). */
    val fragment: Any get() = target

    // 处理结果返回
    override fun handleSelection(arguments: SelectionResult?) {
        // Kind 6 crops a single chosen image, and every other kind forwards the whole selection.
        // Both branches assert that arguments is non-null, so a null result throws.
        when (kind) {
            /**
             * 选中图片后进入裁剪
             */
            6 -> {
                // Only the first selected item is stored and cropped, and any further items are
                // ignored. An empty list makes items[0] throw before the try block is reached.
                val launcher = target as ImagePermissionRequester
                // 选中的图片
                launcher.albumConfig = arguments!!.items[0] as ImageItem

                // Any Exception thrown while building the options or launching the crop is caught
                // and dropped, so the selection then ends without a crop.
                try {
                    // 启动图片裁剪
                    val options = CropImageOptions()
                    // The crop keeps a fixed aspect ratio, always shows guidelines, and resizes
                    // the output to fit the requested size.
                    options.fixAspectRatio = true
                    options.guidelines = CropImageView.Guidelines.ON
                    options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT
                    // The stored image's uri and these options are wrapped into the request type
                    // that cropLauncher accepts.
                    val intent = CropImageRequest(
                        launcher.albumConfig.uri,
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
                // The picker's list is handed unchanged, in its own order, to the adapter's list
                // callback.
                val adapter = target as AlbumDragController
                val arrayList = arguments!!.items
                adapter.listCallback.onListResult(arrayList)
            }
        }
    }

    /**
     * This runs for every kind, so target must be a MyAlbumViewHolder. data may be null, because
     * the cast allows it, and the value goes to GlideUtil.load as it is.
     */
    override fun loadImage(view: ImageView, data: Any?) {
        val mediaInfo: MediaInfo? = data as MediaInfo?
        val adapter = target as MyAlbumViewHolder
        // After loading, the click listener is set to AlbumItemClickListener2 built with the
        // holder and 1. That replaces any click listener the view had before.
        GlideUtil.load(mediaInfo, view)
        // 点击图片
        view.setOnClickListener(AlbumItemClickListener2(adapter, 1))
    }

    /**
     * data is a TaskInfo for kind 11 and a pay-method Int for the other kinds. Kind 23 accepts a
     * nullable Int but then asserts it, while 24 and the default cast straight to Int, so a null
     * value throws in all three.
     */
    override fun onBack(data: Any?) {
        when (kind) {
            11 -> {
                val info = data as TaskInfo
                val fragment = target as UserCpFragment
                fragment.viewModel.requestTaskData(info)
            }
            23 -> {
                val payWay = data as Int?
                val dialog = target as GoldPayFragmentDialog
                dialog.payMethod = payWay!!
                dialog.refreshPayMethod()
            }
            24 -> {
                val payWay = data as Int
                val activity = target as VipMemberActiveActivity
                activity.selectedChannel = payWay
                // Goods are re-rendered only once an option is selected. The pay-method display is
                // updated either way, using the channel just stored.
                if (activity.selectedOption != null) {
                    activity.renderGoods()
                }
                activity.updatePayMethod(activity.selectedChannel)
            }
            else -> {
                val payWay = data as Int
                val dialog = target as VipMemberDialog
                dialog.channel = payWay
                // The order matches kind 24: store the channel, refresh the options only if one is
                // selected, then update the pay-method display.
                if (dialog.selectedOption != null) {
                    dialog.refreshGoodsOptions()
                }
                dialog.updatePayMethod(dialog.channel)
            }
        }
    }

    /**
     * position is used directly as an index into each kind's list or array, so the number of tabs
     * must not exceed their size.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            9 -> {
                // MyFollow tabs: follow/fans tabs
                val activity = target as MyFollowActivity
                // Position 0 gets the follow title, and every other position gets the fans title.
                tab.text = if (position == 0) {
                    activity.getString(R.string.my_follow)
                } else {
                    activity.getString(R.string.my_fans)
                }
            }
            10 -> {
                // Tag edit tabs: dynamic category tabs
                val activity = target as TagEditActivity
                val categories = activity.tags
                // While tags is null the tab keeps its current text. Otherwise each entry must be
                // a CategoryTag, or the cast throws.
                if (categories != null) {
                    tab.text = (categories[position] as AttractiveTagData.CategoryTag).name
                }
            }
            19 -> {
                // PrinoLia tab: title with count
                val dialog = target as MyPrinoLiaBottomDialog
                val res = dialog.prinoLiaRes
                // Counts are looked up by a 1-based tab index while titles use position. For
                // example, position 0 shows tabTitles[0] formatted with getTabCount(1), and a null
                // prinoLiaRes shows 0.
                val tabIndex = position + 1
                val count = res?.getTabCount(tabIndex) ?: 0
                tab.text = dialog.getString(dialog.tabTitles[position], count)
            }
            else -> {
                val fragment = target as RoomRankTabFragment
                tab.text = fragment.getString(RoomRankTabFragment.RANK_TAB_TITLES[position])
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // target must be a NavController. The Boolean returned here is whatever NavigationUI
        // reports for the item.
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }

    /**
     * Any result, including null, simply dismisses the dialog, and the value itself is never read.
     */
    override fun onResult(result: Any?) {
        val dialog = target as ResultDialog
        dialog.dismiss()
    }
}
