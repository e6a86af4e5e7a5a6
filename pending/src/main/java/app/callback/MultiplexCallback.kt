package app.callback

import altengineloader.AltPackageLoader
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnDetach
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import app.activity.result.ResultCallback
import app.activity.result.TaskContinuation
import app.activity.result.TaskResultListener
import app.callback3.ResponseDispatcher
import app.callbacks.DependencyContainer
import app.callbacks.MyAlbumViewHolder
import app.dispatch.AppIdRunnable
import app.dispatch.ToggleHolder
import appsettings.AppSettings
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.FeedImageLayout
import chat.albemex.android.common.wigdet.SystemBarView
import chat.albemex.android.databinding.TemplateCommonBannerBinding
import chat.albemex.android.gift.ActionClickListener
import chat.albemex.android.im.model.banner.DynamicBannerInfo
import chat.albemex.android.im.model.banner.RichItem
import chat.albemex.android.ui.room.AudioRoomActivity
import chat.albemex.android.ui.mine.relationship.RelationshipSettingActivity
import chat.albemex.android.ui.square.RecommendFragment
import clickaction.ViewClickDispatcher
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.material.navigation.NavigationView
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.AlbeMexUserCache
import com.albemex.sdk.model.MediaInfo
import com.albemex.sdk.model.MomentRes
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.room.InteractiveGame
import com.albemex.sdk.model.user.RelationshipInfo
import com.albemex.sdk.util.AndroidUtil
import com.albemex.sdk.util.GlideUtil
import com.galbelix.common.utils.SizeUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.util.DataStoreUtil
import component.ComponentEntry
import component.DigestUpdater
import app.fensatix.FensaTix
import chat.albemex.android.common.fragment.ActiveAware
import dialog.BaseDialog
import dialog.OnDialogClickListener
import download.DownloadSource
import download.SlaveDownload
import engineloader.PrimaryPackageLoader
import eventstore.DbFunction
import eventstore.MetadataEntry
import eventstore.SqlEventStore
import eventstore.StoredEvent
import gamepreload.PackagePreloadTask
import imageloader.ItemImageLoader
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import libversion.ComponentHook
import libversion.VersionReader
import loadtype.LoadType
import mapping.Mapper
import observer.Observer2
import observer.ObserverEvent
import permission.NotificationSettingsLauncher
import permission.SettingsLauncher
import pkgloader.PackageLoader
import pkgrequest.PackageRequest
import preload.PackageCheckCallback
import preloadcb.PreloadPackageCallback
import report.ReportEvent
import reviewflow.ReviewRunnable
import roomgame.GameStartCallback
import sdkcore.SdkCore
import sdkcore.SdkToggles
import sync.GuardedBlock
import tech.renlefen.logger.LogUtils
import tech.renlefen.mgp.core.GameInfo
import tech.renlefen.mgp.core.ISudListenerPreloadMGPkg
import tech.renlefen.mgp.logger.SudLogger
import transport.TransportTarget
import transport.TransportTargetImpl
import uithread.UiThread
import upload.EventUploader
import versioninfo.VersionEntry
import viewbind.ViewBindAction

/** Shared callback whose behaviour is selected by [kind]. */
class MultiplexCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : NavigationView.OnNavigationItemSelectedListener, OnDialogClickListener, DigestUpdater,
    TaskResultListener, TaskContinuation, AlbeMexUserCache.UserHolderCallback, PackageCheckCallback, ItemImageLoader,
    ComponentHook, Mapper, OnApplyWindowInsetsListener, GuardedBlock, DbFunction, ViewBindAction, Observer2 {

    override fun onFileReady(file: File) {
        val slave = first as SlaveDownload
        // Source and file are set before onReady runs, so the runnable sees both.
        slave.source = second as DownloadSource?
        slave.file = file
        slave.onReady?.run()
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            13 -> {
                val preferences = o as Preferences
                return DataStoreUtil.c(first, second as Preferences.Key<Any?>, preferences)
            }
            else -> {
                // Loads events of the target's priority first, tops the batch up from the other
                // priorities, then attaches each event's stored metadata.
                val database = o as SQLiteDatabase
                val store = first as SqlEventStore
                val config = store.config
                val limit = config.loadBatchSize
                val target = second as TransportTarget
                val targetImpl = target as TransportTargetImpl
                val list = store.queryEvents(database, targetImpl, limit)
                for (priority in Priority.values()) {
                    if (priority != targetImpl.priority) {
                        // Each later priority may only fill what is left of the batch size. For
                        // example, with loadBatchSize 200 and 150 events from the target's own
                        // priority, the next priority gets at most 50, and the loop stops once the
                        // list holds 200.
                        val remaining = config.loadBatchSize - list.size
                        if (remaining <= 0) {
                            break
                        }
                        list.addAll(store.queryEvents(database, target.withPriority(priority), remaining))
                    }
                }
                val map = HashMap<Long, MutableSet<MetadataEntry>>()
                // Builds the filter from the loaded ids. For example, ids 3, 7 and 9 give
                // "event_id IN (3,7,9)"; a comma is written only between ids.
                val builder = StringBuilder("event_id IN (")
                for (i in 0 until list.size) {
                    builder.append((list[i] as StoredEvent).id)
                    if (i < list.size - 1) {
                        builder.append(',')
                    }
                }
                builder.append(')')
                val cursor = database.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    builder.toString(),
                    null,
                    null,
                    null,
                    null
                )
                try {
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        // Metadata rows are grouped by event id, so an event with several rows
                        // gets all of them.
                        var set = map[eventId]
                        if (set == null) {
                            set = HashSet()
                            map[eventId] = set
                        }
                        set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                    }
                } finally {
                    cursor.close()
                }
                // A list iterator lets each rebuilt event replace its entry in place, so the
                // priority-first order of the batch is kept.
                val iterator = list.listIterator()
                while (iterator.hasNext()) {
                    val storedEvent = iterator.next() as StoredEvent
                    // Events with no stored metadata are returned unchanged.
                    if (!map.containsKey(storedEvent.id)) {
                        continue
                    }
                    val eventBuilder = storedEvent.event.toBuilder()
                    val id = storedEvent.id
                    for (entry in map[id]!!) {
                        eventBuilder.addMetadata(entry.name, entry.value)
                    }
                    val rebuilt = eventBuilder.build()
                    // The rebuilt event keeps the original id and target, so later deletes by id
                    // still match.
                    iterator.set(StoredEvent(id, storedEvent.target as TransportTargetImpl, rebuilt))
                }
                return list
            }
        }
    }

    override fun resolveTraced(l: DependencyContainer): Any? {
        when (kind) {
            5 -> {
                // The context comes from the container, and the version is read with it.
                val context = l.get(Context::class.java) as Context
                val version = (second as VersionReader<Context>).read(context)
                return VersionEntry(first as String, version)
            }
            else -> {
                val tag = first as String
                val entry = second as ComponentEntry
                try {
                    // The trace section is closed in finally, so it ends even when the factory
                    // throws.
                    Trace.beginSection(tag)
                    return entry.factory.resolveTraced(l)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    override fun bindView(view: View) {
        val info = first as DynamicBannerInfo
        val group = view as ViewGroup
        val binding = TemplateCommonBannerBinding.bind(group[0])
        val background = info.background
        val bannerWidth: Int
        val bannerHeight: Int
        if (background != null) {
            bannerWidth = SizeUtil.dpToPx(background.width)
            bannerHeight = SizeUtil.dpToPx(background.height)
            GlideUtil.load(background.image, binding.ivBg)
        } else {
            // Without a background, a 326 x 74 dp banner with the built-in image is used.
            bannerWidth = SizeUtil.dpToPx(326)
            bannerHeight = SizeUtil.dpToPx(74)
            binding.ivBg.setImageResource(R.drawable.bg_big_gift)
        }
        binding.root.updateLayoutParams<FrameLayout.LayoutParams> {
            width = bannerWidth
            height = bannerHeight
        }
        val firstAvatar = info.avatars.getOrNull(0)
        if (firstAvatar != null) {
            val request = com.bumptech.glide.Glide.with(AlbeMexAPP.instance).load(firstAvatar)
            request.circleCrop()
                .into(binding.iv1)
        }
        val secondAvatar = info.avatars.getOrNull(1)
        if (secondAvatar != null) {
            val request = com.bumptech.glide.Glide.with(AlbeMexAPP.instance).load(secondAvatar)
            request.circleCrop()
                .into(binding.iv2)
        }
        // Visibility depends on the string, not on the load: an empty avatar string is still
        // requested but its view stays hidden.
        binding.iv1.isVisible = !firstAvatar.isNullOrEmpty()
        binding.iv2.isVisible = !secondAvatar.isNullOrEmpty()
        RichItem.showRichContent(binding.tvMessage, info.richText)
        // The message scroll starts one second after binding. It is removed on detach so it never
        // runs against a detached view.
        val scrollTask = DispatchRunnable(binding, 23)
        binding.tvWrapper.postDelayed(scrollTask, 1000L)
        val tvWrapper = binding.tvWrapper
        tvWrapper.doOnDetach { tvWrapper.removeCallbacks(scrollTask) }
        // The pair is optional; without it the room button is hidden. Its second element is the
        // button's image URL.
        val roomAction = second as Pair<*, *>?
        binding.goRoom.isVisible = roomAction != null
        if (roomAction != null) {
            GlideUtil.load(roomAction.second as String?, binding.goRoom)
            binding.goRoom.setOnClickListener(ActionClickListener(roomAction, 1))
        }
    }

    override fun clearCacheEntry(task: ResultCallback<*>): Any? {
        val cache = first as com.google.firebase.messaging.j
        val key = second as String
        // The entry is removed while holding the cache's lock. The task is returned as is so the
        // chain continues with it.
        synchronized(cache) {
            (cache.b as ArrayMap<String, *>).remove(key)
            return task
        }
    }

    override fun onPreloadChecked(name: String?, isInstalled: Boolean, flag: Boolean) {
        val preloadUrl: String?
        val task = first as PackagePreloadTask
        // Results that arrive after the task has stopped are ignored.
        if (!task.running) return
        val tag = PackagePreloadTask.TAG
        SudLogger.d(tag, "preload isGameInstalled isInstalled=$isInstalled")
        // An installed package counts as preloaded: every listener is told of success and the task
        // finishes without downloading.
        if (isInstalled) {
            LogUtils.file("SudGamePkgPreloadTask", "preload gamepackage is installed")
            SudLogger.d(tag, "preload gamepackage is installed")
            for (listener in task.listeners as ArrayList<ISudListenerPreloadMGPkg>) {
                listener.onPreloadSuccess(task.gameId)
            }
            task.finish()
        } else {
            val gameInfo = second as GameInfo
            // Only engine 1 takes its URL from eUrl. Every other engine gets an empty URL and ends
            // in the failure branch with code -1.
            if (1 == gameInfo.engine) {
                preloadUrl = gameInfo.eUrl
            } else {
                preloadUrl = ""
            }
            if (!preloadUrl.isNullOrEmpty()) {
                val request = PackageRequest().apply {
                    engine = gameInfo.engine
                    loadType = LoadType.PreloadPackageGamePackage
                    gameId = gameInfo.mgId
                    url = preloadUrl
                    version = gameInfo.version
                    hash = gameInfo.hash
                }
                val event = ReportEvent("checkoutGamePkg").apply {
                    put(gameInfo.engine, "engine")
                    put(4, "package_type")
                    gameIdText = gameInfo.mgId.toString()
                }
                val callback = PreloadPackageCallback(task, event, false)
                val loaders = task.loaders
                val engine = request.engine
                val loader: PackageLoader = if (1 == engine) {
                    loaders.defaultLoader as PrimaryPackageLoader
                } else {
                    if (5 != engine) return
                    loaders.altLoader as AltPackageLoader
                }
                loader.load(request, callback)
            } else {
                task.fail(-1, "null == gameInfo.eUrl || gameInfo.eUrl.isEmpty()")
            }
        }
    }

    override fun execute(): Any? = when (kind) {
        22 -> {
            val store = (first as EventUploader).eventStore as SqlEventStore
            val ids = second as Iterable<*>
            // No statement is run for an empty id set.
            if (ids.iterator().hasNext()) {
                val sql = "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(ids)
                store.getDatabase().compileStatement(sql).execute()
            }
            null
        }
        else -> {
            val uploader = first as EventUploader
            for (entry in (second as Map<*, *>).entries) {
                // Each map entry records its count of dropped events under its key, always with
                // the invalid-payload reason.
                val count = (entry.value as Int).toLong()
                val reason = LogEventDropped.Reason.INVALID_PAYLOD
                val key = entry.key as String
                (uploader.metricsStore as SqlEventStore).recordDropped(count, reason, key)
            }
            null
        }
    }

    /**
     * Each event goes to the first observer and then to the second.
     */
    override fun dispatchEvent(event: ObserverEvent) {
        (first as Observer2).dispatchEvent(event)
        (second as Observer2).dispatchEvent(event)
    }

    override fun loadMediaImage(view: ImageView, item: Any?) {
        val media = item as MediaInfo
        val context = first as Context
        val feedImageLayout = second as FeedImageLayout
        com.bumptech.glide.Glide.with(context).load(media.url)
            .placeholder(R.drawable.moment_img_empty_icon).into(view)
        view.setOnClickListener(ViewClickDispatcher(feedImageLayout, 0))
    }

    override fun onDialogButtonClick(view: View, dialog: BaseDialog) {
        when (kind) {
            3 -> {
                val requester = first as NotificationSettingsLauncher
                val intent = Intent()
                val context = second as Context?
                try {
                    // Both branches open the same settings screen. Before Android O the package
                    // and uid go in the "app_package" and "app_uid" extras.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, AndroidUtil.getPackageName(context))
                    } else {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra("app_package", AndroidUtil.getPackageName(context))
                        intent.putExtra("app_uid", context!!.applicationInfo.uid)
                    }
                    // The dialog is dismissed before launching. Any exception in this block is
                    // ignored.
                    dialog.dismiss()
                    requester.resultLauncher.launch(intent)
                } catch (e2: Exception) {
                }
            }
            4 -> {
                val requester = first as SettingsLauncher
                // Only confirm opens the app's details screen; the dialog closes on every button.
                if (view.id == R.id.confirm_btn) {
                    val parse = Uri.parse("package:" + AndroidUtil.getPackageName(second as Context?))
                    try {
                        requester.resultLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, parse))
                    } catch (e: Exception) {
                    }
                }
                dialog.dismiss()
            }
            8 -> {
                val myAlbumViewHolder = first as MyAlbumViewHolder
                // The dialog closes on any button; only confirm deletes.
                dialog.dismiss()
                if (view.id == R.id.confirm_btn) {
                    val albumActivity = myAlbumViewHolder.activity
                    if (albumActivity.mediaList.remove(second as MediaInfo)) {
                        val newList = albumActivity.mediaList
                        val mediaInfo: MediaInfo? = if (newList.isEmpty()) null else newList[0]
                        // Puts the add placeholder back at the head when fewer than 9 items remain
                        // and the head is not already a placeholder. For example, deleting one of
                        // 9 photos leaves 8 and adds EMPTY_DATA, giving 9 entries. An emptied list
                        // gets the placeholder too.
                        if (newList.size < 9 && (mediaInfo == null || !mediaInfo.isEmpty())) {
                            newList.add(0, MediaInfo.EMPTY_DATA)
                        }
                        // A new list instance is submitted, because passing the same mutated list
                        // again would compare equal to itself and skip the update.
                        albumActivity.albumAdapter.submitList(ArrayList(newList))
                    }
                }
            }
            15 -> {
                val relationshipSettingActivity = first as RelationshipSettingActivity
                if (view.id == R.id.confirm_btn) {
                    val relationshipInfo = second as RelationshipInfo?
                    if (relationshipInfo != null) {
                        relationshipSettingActivity.showProgressDialog()
                        AlbeMexManager.giveUpRelationship(
                            relationshipInfo.id,
                            ResponseDispatcher(12, relationshipSettingActivity, relationshipInfo)
                        )
                    }
                }
            }
            17 -> {
                val audioRoomActivity = first as AudioRoomActivity
                // The game starts whichever dialog button was pressed.
                AlbeMexManager.startGame(
                    audioRoomActivity.mRoomId,
                    (second as InteractiveGame.GameInfo).id,
                    1,
                    GameStartCallback(0)
                )
            }
            else -> {
                val adapter = first as RecommendFragment.RecommendAdapter
                // The moment is deleted only on confirm, and the progress dialog shows while the
                // request runs.
                if (view.id == R.id.confirm_btn) {
                    adapter.`this$0`.showProgressDialog()
                    val data = second as MomentRes.MomentItemData
                    AlbeMexManager.deleteMoment(data.id, ResponseDispatcher(21, adapter, data))
                }
            }
        }
    }

    fun startTracking() {
        if (FensaTix.isCrashing(ToggleHolder::class.java)) {
            return
        }
        try {
            val appId = second as String
            val settings = first as AppSettings?
            val featureEnabled = settings != null && settings.featureEnabled
            val autoLogEnabled: Boolean
            // If SdkToggles is already marked as crashing, auto logging is treated as off and the
            // toggles are not loaded.
            if (!FensaTix.isCrashing(SdkToggles::class.java)) {
                autoLogEnabled = try {
                    SdkToggles.load()
                    SdkToggles.autoLogSetting.isEnabled()
                } catch (th: Throwable) {
                    FensaTix.handle(th, SdkToggles::class.java)
                    false
                }
            } else {
                autoLogEnabled = false
            }
            // Starts the task at most once, and only when both switches allow it.
            if (featureEnabled && autoLogEnabled) {
                if (FensaTix.isCrashing(ToggleHolder)) {
                    return
                }
                try {
                    if (ToggleHolder.started) return
                    // The flag is set before the task is queued, so a later call returns early
                    // even if queuing throws.
                    ToggleHolder.started = true
                    SdkCore.getExecutor().execute(AppIdRunnable(appId, 0))
                } catch (th2: Throwable) {
                    FensaTix.handle(th2, ToggleHolder)
                }
            }
        } catch (th3: Throwable) {
            FensaTix.handle(th3, ToggleHolder::class.java)
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val flag = first as Lifecycle?
        val systemBarView = second as SystemBarView
        // A known lifecycle that is below CREATED leaves the view untouched. A null lifecycle
        // still applies the insets.
        if (flag?.currentState?.isAtLeast(Lifecycle.State.CREATED) == false) {
            return insets
        }
        val systemBarsIgnoringVisibility = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val layoutParams = systemBarView.layoutParams
        // A bar at the bottom takes the bottom system-bar inset as its height; any other takes the
        // top inset.
        layoutParams.height = if (systemBarView.atBottom) {
            systemBarsIgnoringVisibility.bottom
        } else {
            systemBarsIgnoringVisibility.top
        }
        // Assigning the params back makes the view lay out again with the new height.
        systemBarView.layoutParams = layoutParams
        // Insets are returned unconsumed so later views still receive them.
        return insets
    }

    override fun onComplete(task: ResultCallback<*>) {
        when (kind) {
            10 -> (first as com.google.firebase.messaging.h).a(second as Intent)
            else -> {
                val dialog = first as ActiveAware
                // A review is posted only when the task succeeds; the dialog is dismissed either
                // way.
                if (task.isSuccessful()) {
                    UiThread.post(ReviewRunnable(1, task, second as com.google.android.play.core.review.b))
                }
                dialog.dismiss()
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.a(first as NavController, second as NavigationView, item)
    }

    override fun onUserReady(holder: RecyclerView.ViewHolder?, data: UserData?) {
        val atomicBoolean = second as AtomicBoolean?
        MessageContentHolder.a(first as TUIMessageBean?, atomicBoolean, holder as MessageContentHolder?, data)
    }
}
