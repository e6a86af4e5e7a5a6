/*
 * Queues banners and shows them one at a time as floating windows. A single Main-thread coroutine
 * drains the shared list, re-sorting it before each pick so banners added mid-show take their
 * place, and each show suspends for the banner's duration before dismissing it.
 */
package chat.albemex.android.gift

import app.ui.ActivityTracker
import app.util3.BannerViewInfo

import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.common.util.appScope

import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import overlay.OverlayUtil

import com.lzf.easyfloat.EasyFloat

import java.util.concurrent.TimeUnit

object GlobalBannerManager {
    val pendingBanners = ArrayList<BannerViewInfo>()
    /**
     * Blocks a second drain coroutine; it is reset once the queue is empty, so a later enqueue
     * starts a new loop.
     */
    var looping = false

    fun enqueue(banner: BannerViewInfo) {
        pendingBanners.add(banner)
        ensureLoop()
    }

    fun ensureLoop() {
        if (looping) return
        looping = true
        appScope.launch(Dispatchers.Main) {
            while (isActive && pendingBanners.isNotEmpty()) {
                pendingBanners.sort()
                val block = pendingBanners.removeFirstOrNull() ?: break
                showBannerInternal(block)
            }
            looping = false
        }
    }


    suspend fun showBannerInternal(banner: BannerViewInfo) {
        // With no current activity, the banner, already removed from the queue, is dropped.
        val act = ActivityTracker.currentActivity ?: return
        val hasPermission = OverlayUtil.canShowTips(AlbeMexAPP.instance)
        // With overlay permission the float is bound to the application and stays over other
        // screens; otherwise it lives only in the current activity.
        val displayMode = if (hasPermission) {
            ShowPattern.FOREGROUND
        } else {
            ShowPattern.CURRENT_ACTIVITY
        }
        val builder = EasyFloat.with(
            if (hasPermission) AlbeMexAPP.instance
            else act
        )
        builder.setLayout(banner.layoutId, banner.viewCreatedListener)
        builder.setShowPattern(displayMode)
        builder.setSidePattern(SidePattern.LEFT)
        builder.setTag(banner.tag)
        builder.setDragEnable(false)
        // Gravity 49 is top plus horizontal center; the y offset is 10% of screen height, e.g.
        // 2400 px gives 240.
        builder.setGravity(49, 0, (act.resources.displayMetrics.heightPixels * 0.1f).toInt())
        builder.show()
        // 播放内容的时间
        val cacheTime = TimeUnit.SECONDS.toMillis(banner.duration.toLong())
        // Duration is in seconds, e.g. 5 gives 5000 ms; suspending here keeps the next banner from
        // showing early.
        delay(cacheTime)
        EasyFloat.dismiss(banner.tag)
    }
}
