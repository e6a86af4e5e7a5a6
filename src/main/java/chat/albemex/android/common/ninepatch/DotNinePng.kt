/*
 * Applies chat-bubble backgrounds to views: a bubble with an image for the message side gets a
 * nine-patch background loaded asynchronously, and otherwise the view falls back to a padded
 * default drawable. applyBubbleBackground records every bubble it sees in NinePathLoader.cacheSet,
 * persists that set, and then hands off to loadNinePatchPng or restores the default.
 * loadNinePatchPng starts one coroutine per view, and applyNinePatchPng loads the bitmap through
 * NinePathLoader before switching the background on the main thread. View tags hold the shared
 * state: the url being loaded, what is currently applied, and the running job, so stale or
 * repeated requests are dropped.
 */
@file:JvmName("NinePatchBubbles")

package chat.albemex.android.common.ninepatch

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import chat.albemex.android.R
import chat.albemex.android.common.util.appScope
import chat.albemex.android.common.util.sAppKV
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.user.ChatBubble
import com.albemex.sdk.util.GsonUtil
import com.galbelix.common.ext.AttachedViewJob
import com.galbelix.common.ext.asLifecycleOwner
import app.coroutine.NinePatchBitmap
import app.coroutine.PaddedDrawable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Glide 加载气泡 协程异常处理
 */
val bubbleBackgroundHolder = CoroutineExceptionHandler { _, _ -> }

/**
 * 默认的边框（聊天气泡）
 */
val defaultBubblePadding = Rect(66, 54, 66, 54)

/**
 * 默认的边框（聊天气泡）矩形（3 倍）
 */
val DEFAULT_BUBBLE_PADDING_RECT by lazy {
    // The default padding with each side multiplied by three, for example left 66 becomes 198.
    Rect(
        defaultBubblePadding.left * 3,
        defaultBubblePadding.top * 3,
        defaultBubblePadding.right * 3,
        defaultBubblePadding.bottom * 3
    )
}


// 取中间的拉伸区间
fun computeDivision(size: Int): Div {
    // For an even size such as 10, middle is 5 and the result is Div(4, 6); for an odd size such
    // as 9, middle is 4 and the result is Div(4, 5).
    return if (size % 2 == 0) {
        val middle = size / 2
        Div(middle - 1, middle + 1)
    } else {
        val middle = (size - 1) / 2
        Div(middle, middle + 1)
    }
}

/**
 * 设置聊天气泡背景，包含加载过一次的聊天气泡背景，需要及时更新
 */
fun View.applyBubbleBackground(
    user: UserData,
    myMessage: Boolean,
    textColor: Int,
    bg: Int,
    padding: Rect
) {
    // A null bubble skips straight to the default-background path below.
    val bubble = user.bubble
    // 存聊天气泡 数据（不包含图片）
    if (bubble != null) {
        // 存缓存，不论是我的还是别人的
        if (!NinePathLoader.cacheSet.contains(bubble)) {
            // The unlocked contains check is only a fast filter; the check-and-add is repeated
            // under the lock so a bubble is added and persisted once.
            appScope.launch(Dispatchers.Default) {
                val containsBubble = synchronized(NinePathLoader.cacheSet) {
                    NinePathLoader.cacheSet.contains(bubble).also {
                        if (!it) {
                            NinePathLoader.cacheSet.add(bubble)
                        }
                    }
                }

                if (!containsBubble) {
                    // 直接存数据库
                    synchronized(NinePathLoader.cacheSet) {
                        // The whole set is serialized on each new bubble, not just the added
                        // entry.
                        sAppKV.putString("cache_bubble_key", GsonUtil.toJson(NinePathLoader.cacheSet.toList()))
                    }
                }
            }
        }

        // Own messages use the right image and others the left; a blank image for that side falls
        // through to the default background.
        if (myMessage && bubble.rightImg.isNotBlank()) {
            loadNinePatchPng(
                bubble = bubble,
                left = false,
                bg = bg,
                fallbackPadding = padding
            )
            return
        }

        if (!myMessage && bubble.leftImg.isNotBlank()) {
            loadNinePatchPng(
                bubble = bubble,
                left = true,
                bg = bg,
                fallbackPadding = padding
            )
            return
        }
    }
    // 没数据 or 没用自己的
    // 已是默认背景则跳过
    setTag(R.id.nine_patch_task_tag, null)
    // The tag holds the drawable resource id last applied by the default path, so an identical
    // default is not rebuilt.
    if (getTag(R.id.view_background_drawable_tag) == bg) {
        return
    }
    if (this is TextView) {
        setTextColor(textColor)
    }
    // 恢复为默认
    background = AppCompatResources.getDrawable(
        context,
        bg
    )?.let {
        PaddedDrawable(it, padding)
    }
    setTag(R.id.view_background_drawable_tag, bg)
}


/**
 * 加载 9-patch 聊天气泡背景
 */
fun View.loadNinePatchPng(
    bubble: ChatBubble,
    left: Boolean,
    bg: Int,
    fallbackPadding: Rect
) {
    // The bubble's padding for the chosen side is copied and each side tripled, matching the
    // scaling of DEFAULT_BUBBLE_PADDING_RECT.
    val (url, pd) = if (left) {
        bubble.leftImg to bubble.leftPadding.run {
            Rect(this).apply {
                this.left = 3 * this.left
                right = 3 * right
                top = 3 * top
                bottom = 3 * bottom
            }
        }
    } else {
        bubble.rightImg to bubble.rightPadding.run {
            Rect(this).apply {
                this.left = 3 * this.left
                right = 3 * right
                top = 3 * top
                bottom = 3 * bottom
            }
        }
    }

    // The holder is handed to applyNinePatchPng, which fills it from the loader and reads it back
    // in a later coroutine.
    val bmp = Ref.ObjectRef<NinePatchBitmap?>()
    // 相同的任务不执行，设置新的任务 or 设置相同的图片
    if (
        getTag(R.id.nine_patch_task_tag) != url &&
        (getTag(R.id.view_background_drawable_tag) != url || background == null)) {
        // The load is skipped when this url is already pending or already applied, unless the
        // background has since been cleared.
        val parent = this.parent as? ViewGroup
        val currentTask = getTag(R.id.nine_patch_task) as? Job
        // Cancelling the previous job keeps an older url's result from landing on a reused view.
        currentTask?.cancel()
        setTag(R.id.nine_patch_task_tag, url)
        val job = (Dispatchers.Main.immediate + bubbleBackgroundHolder).let {
            val lifecycleOwner = findViewTreeLifecycleOwner()
            // The scope comes from the view tree's lifecycle owner, then from an Activity found by
            // unwrapping ContextWrapper base contexts, and finally from appScope.
            val scope = lifecycleOwner?.lifecycleScope ?: run {
                // 从 ContextWrapper 链中找到 Activity
                var activity: Activity? = null
                var context: Context? = this.context
                while (context != null) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    if (context !is ContextWrapper) {
                        break
                    }
                    context = context.baseContext
                }
                activity?.let {
                    it.asLifecycleOwner()
                }?.lifecycleScope ?: appScope
            }
            // UNDISPATCHED on Main.immediate runs the start of the load synchronously in this
            // call, and the exception handler silently swallows failures.
            scope.launch(it, CoroutineStart.UNDISPATCHED) {
                applyNinePatchPng(url, this@loadNinePatchPng, parent, bg, pd, bubble, bmp, fallbackPadding, left)
            }
        }
        setTag(R.id.nine_patch_task, AttachedViewJob(this, job))
    }
}

/**
 * 加载 9-patch PNG图片 并设置为气泡背景
 * @param url png 图片地址
 * @param view 要设置 PNG 图片背景的View
 * @param parent 要设置 PNG 图片背景的View 的父布局
 * @param bg 失败时 的 默认背景，保留
 * @param padding 失败时 的 默认padding，需要重置
 */
private suspend fun applyNinePatchPng(
    url: String,
    view: View,
    parent: ViewGroup?,
    bg: Int,
    pd: Rect,
    bubble: ChatBubble,
    bmp: Ref.ObjectRef<NinePatchBitmap?>,
    padding: Rect,
    isLeft: Boolean
) {
    // The task tag may already point to a newer url, in which case this run does nothing.
    if (view.getTag(R.id.nine_patch_task_tag) != url) return
    bmp.element = NinePathLoader.load(url, pd)
    // 图片缓存的初始化不影响ui显示
    appScope.launch(Dispatchers.Main.immediate) {
        // The tag is checked again after the suspension, because the view may have been rebound
        // while loading.
        if (view.getTag(R.id.nine_patch_task_tag) != url) return@launch
        if (bmp.element == null) {
            // 加载失败，设置默认
            view.background = AppCompatResources.getDrawable(view.context, bg)?.let {
                PaddedDrawable(it, padding)
            }
            view.setTag(R.id.view_background_drawable_tag, bg)
            // The task tag is cleared only on failure, so a later call with the same url retries.
            // After success it stays set and repeated calls for that url are skipped.
            view.setTag(R.id.nine_patch_task_tag, null)

            return@launch
        }

        val ninePathDrawable = NinePathDrawable(bmp.element!!)
        view.background = ninePathDrawable
        view.setTag(R.id.view_background_drawable_tag, url)
    }
}
