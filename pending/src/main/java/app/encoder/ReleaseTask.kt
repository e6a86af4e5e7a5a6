/*
 * Tears down encoding when the action is anything but 0. It stops native recording, drains the
 * session with end flag true, stops and releases the codec, then quits the handler looper and the
 * encode thread. VideoRecorder.release posts this task with action 1 and blocks until the permit
 * comes back.
 */
package app.encoder

import android.media.MediaCodec
import com.yy.yyeva.util.EvaJniUtil

class ReleaseTask(private val recorder: VideoRecorder, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                MediaCodec.BufferInfo()
            }
            else -> {
                // Releases the one permit that release() waits for once the teardown is done.
                recorder.semaphore.run {
                    recorder.session?.run {
                        EvaJniUtil.stopRecord(controllerId)
                        // Draining comes before stop() and release(); clearing codec means later
                        // code sees no encoder.
                        drainEncoder2(true)
                        codec?.run { stop() }
                        codec?.run { release() }
                        codec = null
                    }
                    recorder.handler?.run {
                        looper?.quitSafely()
                    }
                    recorder.handler = null
                    recorder.encodeThread?.quitSafely()
                    recorder.encodeThread = null
                    // Reached whether or not a session or handler exists.
                    release()
                }
            }
        }
    }
}
