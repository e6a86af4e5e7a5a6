/*
 * Routes a view's attach and detach events to a target chosen by kind. Kind 0 casts target to
 * VideoPreviewItem and acts only on detach, where it tears down the player and surface. Any other
 * kind casts target to ImeAnimationHelper, setting up its insets on attach and unhooking and
 * releasing it on detach.
 */
package io.github.tellerel

import android.os.Message
import android.view.View
import androidx.core.view.ViewCompat
import chat.albemex.android.common.wigdet.keyboard.ImeAnimationHelper

class AttachStateListener(
    val target: Any,
    val kind: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {}
            else -> (target as ImeAnimationHelper).setupInsets()
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val item = target as VideoPreviewItem
                val released = PreviewItem.VideoState.RELEASE
                // The state check makes teardown run once, so a repeated detach finds RELEASE and
                // skips it.
                if (item.state != released) {
                    item.state = released
                    val player = item.player
                    if (player != null) {
                        // 5: release message for the player thread
                        val message = Message.obtain(player.handler)
                        message.what = 5
                        message.sendToTarget()
                    }
                    item.surface?.release()
                    item.surface = null
                    item.player = null
                }
            }
            else -> {
                val helper = target as ImeAnimationHelper
                // Both hooks are cleared before release(true), so the helper is cut off from the
                // view first.
                ViewCompat.setOnApplyWindowInsetsListener(helper.mAttachView, null)
                if (helper.animationCallbackEnabled) {
                    ViewCompat.setWindowInsetsAnimationCallback(helper.mAttachView, null)
                }
                helper.release(true)
            }
        }
    }
}
