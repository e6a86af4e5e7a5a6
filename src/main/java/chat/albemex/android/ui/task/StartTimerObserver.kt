/*
 * Drives a delay's lifecycle registry from outer lifecycle events. On startEvent it resumes the
 * registry and records the start time. On stopEvent it pauses the registry and reports the online
 * duration. Any other event does nothing.
 */
package chat.albemex.android.ui.task

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import com.galbelix.common.utils.ActiveDelay
import kotlin.jvm.internal.Ref

internal class StartTimerObserver(
    private val startEvent: Lifecycle.Event,
    private val delay: ActiveDelay,
    private val startTime: Ref.LongRef,
    private val stopEvent: Lifecycle.Event,
    private val stopTime: Ref.LongRef,
    private val tag: String,
    private val remain: Long,
) : (Lifecycle.Event) -> Unit {
    override fun invoke(event: Lifecycle.Event) {
        when (event) {
            startEvent -> {
                with(delay.registry) {
                    handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }
                // elapsedRealtime is monotonic and keeps counting through deep sleep, so clock
                // changes do not skew the duration.
                startTime.element = SystemClock.elapsedRealtime()
            }

            stopEvent-> {
                with(delay.registry) {
                    handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // startTime and stopTime are shared refs, so values written here are visible to
                // every holder of the same refs.
                reportOnlineDuration(startTime, stopTime, tag, remain)
            }

            else -> {}
        }
    }
}
