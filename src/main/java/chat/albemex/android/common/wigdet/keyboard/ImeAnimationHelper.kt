/*
 * Tracks soft keyboard visibility and height for one attached view and turns each change into a
 * start, height and end sequence sent to an internal KeyboardEvent and to the optional callback.
 * setupInsets must run after attachView is set. Its insets listener feeds setImeVisible, which
 * either animates the height with its own ValueAnimator or jumps straight to it. On API 30 and
 * above with enabled false, setImeVisible stops before any height work. The system insets
 * animation callback then drives setHeight instead, flagged by pendingHide.
 */
package chat.albemex.android.common.wigdet.keyboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.Window
import android.view.animation.BaseInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import app.insets.AttachStateListener
import app.insets.KeyboardEvent
import flow.EventFlowFactory
import app.insets.ImeTarget

class ImeAnimationHelper {
    var visible = false
    /**
     * Height of the keyboard as last shown; a hide leaves it unchanged and targets 0 instead.
     */
    var imeHeight = 0
    /**
     * True while a system insets animation, begun with enabled false, is driving the height; onEnd
     * and finishAnimation clear it.
     */
    var pendingHide = false
    /**
     * Last height sent to the callback and the animator's start value, so an interrupted animation
     * resumes from where it stopped.
     */
    var currentHeight = 0
    var callback: ImeCallbacks? = null
    /**
     * Passed to WindowInsetsAnimationCompat.Callback, whose constructor takes the dispatch mode.
     */
    var typeMask = 0
    lateinit var attachView: View
    private val supportsInsetsAnimation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    /**
     * Reset from supportsInsetsAnimation on every setImeVisible call that gets past its early
     * returns, so an outside write lasts only until the next change.
     */
    var useInsetsAnimation = supportsInsetsAnimation
    var enabled = true
    /**
     * Built on first use without locking, so it must be touched from one thread only; values are
     * Ints because startAnimation uses setIntValues.
     */
    val imeAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ValueAnimator().apply {
            addUpdateListener { setHeight(it.animatedValue as Int, false) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    notifyStart(false)
                }

                override fun onAnimationEnd(animation: Animator) {
                    notifyEnd(false)
                }
            })
        }
    }
    private val keyEvent by lazy(LazyThreadSafetyMode.NONE) { KeyboardEvent() }

    val stateFlow = EventFlowFactory.create(visible)

    /**
     * A running animation is ended at its target when force is true, or cancelled at its current
     * height otherwise; either way the animator calls onAnimationEnd and so notifyEnd. Otherwise a
     * pending system-driven change is closed: with force the height snaps to imeHeight or 0, then
     * notifyEnd is sent once.
     */
    fun finishAnimation(force: Boolean) {
        val animator = imeAnimator
        if (animator.isRunning) {
            if (force) {
                animator.end()
            } else {
                animator.cancel()
            }
            return
        }
        if (pendingHide) {
            pendingHide = false
            if (force) {
                setHeight(if (visible) imeHeight else 0, false)
            }
            notifyEnd(false)
        }
    }

    fun hideIme(window: Window?) {
        val insetsController = window?.let { WindowCompat.getInsetsController(it, window.decorView) }
            ?: ViewCompat.getWindowInsetsController(attachView)
        insetsController?.hide(WindowInsetsCompat.Type.ime())
    }

    fun setImeVisible(height: Int, visible: Boolean) {
        // A hide while already hidden is dropped, whatever its height.
        if (!visible && !this.visible) {
            return
        }
        // Repeated identical reports from the insets listener produce no notifications.
        if (visible == this.visible && height == imeHeight) {
            return
        }

        // Stops the current animation first so the next one starts from the height it reached.
        finishAnimation(force = false)

        val preVisible = this.visible
        this.visible = visible
        stateFlow.value = visible
        if (visible) {
            imeHeight = height
        }
        useInsetsAnimation = supportsInsetsAnimation
        // Below API 30 every change animates: 0 to 800 on show uses the decelerate curve for 200
        // ms, 800 to 0 on hide the accelerate curve, and 800 to 900 while shown the linear curve
        // for 120 ms.
        if (!useInsetsAnimation) {
            val interpolator = when {
                !preVisible && this.visible -> decelerateInterpolator
                preVisible && !this.visible -> accelerateInterpolator
                else -> linearInterpolator
            }
            startAnimation(if (this.visible) imeHeight else 0, interpolator)
            return
        }
        if (!enabled) {
            return
        }
        // With insets animation available, only a height change while shown animates; a show or
        // hide jumps to the final height with a full start, height, end sequence.
        if (preVisible && this.visible) {
            val interpolator = when {
                !preVisible && this.visible -> decelerateInterpolator
                preVisible && !this.visible -> accelerateInterpolator
                else -> linearInterpolator
            }
            startAnimation(height, interpolator)
        } else {
            notifyStart(false)
            setHeight(if (this.visible) imeHeight else 0, false)
            notifyEnd(false)
        }
    }

    private fun startAnimation(targetValue: Int, interpolator: BaseInterpolator) {
        // Durations are chosen by interpolator instance, so only the companion objects reach the
        // 285 and 200 ms cases.
        val duration = when (interpolator) {
            fastOutSlowInInterpolator -> 285L
            decelerateInterpolator, accelerateInterpolator -> 200L
            else -> 120L
        }
        finishAnimation(force = false)
        val animator = imeAnimator
        // With no distance to cover, the notifications go only to keyEvent and currentHeight is
        // left as it is.
        if (targetValue == currentHeight) {
            notifyStart(true)
            setHeight(targetValue, true)
            notifyEnd(true)
        } else {
            animator.interpolator = interpolator
            animator.duration = duration
            animator.setIntValues(currentHeight, targetValue)
            animator.start()
        }
    }

    fun isAnimating(): Boolean {
        return pendingHide || imeAnimator.isRunning
    }

    /**
     * Requires attachView to be set; the view's padding is captured once here and the listener
     * always rebuilds padding from that capture.
     */
    fun setupInsets() {
        val view = attachView
        val padding = ImeTarget(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        if (view.isAttachedToWindow) {
            ViewCompat.setOnApplyWindowInsetsListener(
                view
            ) { v, insets ->
                val navHidden =
                    !insets.isVisible(WindowInsetsCompat.Type.navigationBars())
                val insetsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                val insetsIme = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val adjustedInsets = insets.getInsets(WindowInsetsCompat.Type.systemGestures()).bottom
                // The bar inset is dropped when the navigation bar is visible and the gesture
                // inset matches it: with both at 48 the bottom is 0, with gestures at 60 it stays
                // 48.
                val bottomInset = if (!navHidden && adjustedInsets == insetsBottom) {
                    0
                } else {
                    insetsBottom
                }
                val absoluteInsetsBottom = bottomInset
                val absoluteInsetsIme = insetsIme
                setImeVisible(absoluteInsetsBottom + absoluteInsetsIme, visible = insets.isVisible(WindowInsetsCompat.Type.ime()))
                val imeBottom = bottomInset + insetsIme
                // Bottom padding grows by the combined inset and returns to the captured value
                // when that sum is 0.
                if (imeBottom > 0) {
                    v.setPadding(padding.start, padding.top, padding.end, padding.bottom + imeBottom)
                } else {
                    v.setPadding(padding.start, padding.top, padding.end, padding.bottom)
                }
                // Insets are returned unconsumed so children still receive them.
                insets
            }
            // Forces a first dispatch so padding and state are set without waiting for a change.
            view.requestApplyInsets()
        } else {
            // Before attachment, the view, its captured padding and this helper go to
            // AttachStateListener.
            view.addOnAttachStateChangeListener(AttachStateListener(view, view, padding, this))
        }
        if (supportsInsetsAnimation) {
            // Drives the height from the system IME animation while the own animation is disabled
            ViewCompat.setWindowInsetsAnimationCallback(
                attachView,
                object : WindowInsetsAnimationCompat.Callback(typeMask) {
                    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                        // Only IME animations are taken over, and only while enabled is false, the
                        // case where setImeVisible returned early.
                        if (!enabled && (animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
                            pendingHide = true
                            notifyStart(false)
                        }
                    }

                    override fun onProgress(
                        insets: WindowInsetsCompat,
                        runningAnimations: MutableList<WindowInsetsAnimationCompat>
                    ): WindowInsetsCompat {
                        if (pendingHide) {
                            setHeight(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom, false)
                        }
                        return insets
                    }

                    override fun onEnd(animation: WindowInsetsAnimationCompat) {
                        if (pendingHide) {
                            pendingHide = false
                            notifyEnd(false)
                        }
                    }
                }
            )
        }
    }

    fun showIme(window: Window?) {
        // Prefers the window's controller; without a window it uses the one found from attachView,
        // and with neither nothing happens.
        val insetsController = window?.let { WindowCompat.getInsetsController(it, window.decorView) }
            ?: ViewCompat.getWindowInsetsController(attachView)
        insetsController?.show(WindowInsetsCompat.Type.ime())
    }

    /**
     * keyEvent is always notified; the callback is skipped when withInsetsAnimation is true.
     */
    fun notifyEnd(withInsetsAnimation: Boolean) {
        keyEvent.tertiary()
        if (!withInsetsAnimation) {
            callback?.tertiary?.invoke()
        }
    }

    fun notifyStart(withInsetsAnimation: Boolean) {
        keyEvent.primary()
        keyEvent.secondary()
        if (!withInsetsAnimation) {
            callback?.primary?.invoke()
        }
    }

    /**
     * Only calls with withInsetsAnimation false move currentHeight, so the next animation's start
     * value ignores heights sent with true.
     */
    fun setHeight(height: Int, withInsetsAnimation: Boolean) {
        keyEvent.secondary(height)
        if (!withInsetsAnimation) {
            currentHeight = height
            callback?.secondary?.invoke(height)
        }
    }

    private companion object {
        private val decelerateInterpolator = PathInterpolator(0f, 0f, 0.2f, 1f)
        private val fastOutSlowInInterpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
        private val accelerateInterpolator = PathInterpolator(0.4f, 0f, 1f, 1f)
        private val linearInterpolator = LinearInterpolator()
    }
}
