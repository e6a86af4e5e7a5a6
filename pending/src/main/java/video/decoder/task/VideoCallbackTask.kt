/*
 * Delivers a start or completion event on whichever thread runs it; on completion it also invokes
 * decoder.f with the same flag after notifying the event listener held in decoder.b.
 */
package video.decoder.task

import com.yy.yyeva.decoder.a_2

class VideoCallbackTask(
    private val decoder: a_2,
    private val flag: Boolean,
    private val mode: Int // 0 = onVideoComplete, otherwise onVideoStart
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                decoder.b.eventListener?.onVideoComplete(flag)
                decoder.f?.invoke(flag)
            }
            else -> {
                decoder.b.eventListener?.onVideoStart(flag)
            }
        }
    }
}
