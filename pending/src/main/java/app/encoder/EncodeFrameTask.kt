/*
 * Drains the recorder's encoder session, if one exists, with a false flag, then passes the
 * recorder status and render timestamp to native code.
 */
package app.encoder

import com.yy.yyeva.util.EvaJniUtil

class EncodeFrameTask(private val recorder: VideoRecorder, private val renderTimestamp: Long) : Runnable {
    override fun run() {
        try {
            recorder.session?.run { drainEncoder2(false) }
        } catch (e: Exception) {
            "encodeFrameInThread $e"
        }
        // Still runs when draining throws, because the exception is caught above.
        EvaJniUtil.recordRender(recorder.status, renderTimestamp)
    }
}
