/*
 * Runs one step of the decoder's render lifecycle on the handler thread it is posted to, chosen by
 * mode. Modes 0 and 1 forward destroy and restart events, and 2 tears down the current surface and
 * reports completion. Mode 3 destroys native render state and, when the decoder owns them, stops
 * its handler threads, while any other value draws the next frame. Mode 2 can chain into mode 3 by
 * posting a new task to decoder.c's handler, so on that path the surface is released before the
 * render is destroyed.
 */
package video.decoder.task

import android.os.Handler
import app.encoder.EncodeFrameTask
import com.yy.yyeva.decoder.a_2
import com.yy.yyeva.util.EvaJniUtil

class VideoRenderTask(
    private val decoder: a_2,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // onVideoDestroy
                decoder.b.eventListener?.onVideoDestroy()
            }
            1 -> {
                // onVideoRestart
                decoder.b.eventListener?.onVideoRestart()
            }
            2 -> {
                // clear the frame and release the surface texture
                EvaJniUtil.renderClearFrame(decoder.b.textureId)
                // Failures while releasing are ignored, so the completion steps below still run.
                try {
                    decoder.l?.release()
                    // With l cleared, later frame tasks draw nothing, since the render branch acts
                    // only when l is non-null.
                    decoder.l = null
                    EvaJniUtil.releaseTexture(decoder.b.textureId)
                } catch (e: Throwable) {
                }
                decoder.i_2 = false
                decoder.onVideoComplete(false)
                // Destruction follows only when decoder.n is true, and it is queued on decoder.c's
                // handler rather than run inline.
                if (decoder.n) {
                    decoder.c.handler?.post(VideoRenderTask(decoder, 3))
                }
                decoder.b.rendering = false
            }
            3 -> {
                // release the render resources and stop the threads
                decoder.u?.close()
                (decoder.b.mixer.items as List<com.yy.yyeva.mix.a_2>).forEach {
                    // Each mixer item's lock object is notified before its mix render is
                    // destroyed, waking any thread waiting on it.
                    synchronized(it.b) {
                        (it.b as Object).notifyAll()
                    }
                    EvaJniUtil.mixRenderDestroy(it.a.b)
                }
                EvaJniUtil.destroyRender(decoder.b.textureId)
                if (decoder.b.recording) {
                    decoder.b.recorder.release()
                }
                // Reset to -1 once the render for this texture id has been destroyed.
                decoder.b.textureId = -1
                decoder.onVideoDestroy()
                if (decoder.b.ownsThreads) {
                    // Pending messages are removed before quitSafely, so no queued task runs after
                    // the render is destroyed; the threads and handlers are then nulled, and later
                    // posts through the safe calls do nothing.
                    decoder.c.handler?.removeCallbacksAndMessages(null)
                    decoder.d.handler?.removeCallbacksAndMessages(null)
                    decoder.c.thread?.quitSafely()
                    decoder.c.thread = null
                    decoder.d.thread?.quitSafely()
                    decoder.d.thread = null
                    decoder.c.handler = null
                    decoder.d.handler = null
                    decoder.e.removeCallbacksAndMessages(null)
                }
                decoder.f = null
            }
            else -> {
                // render the next frame
                try {
                    // Nothing is drawn when no surface texture is held, for example after mode 2
                    // released it.
                    decoder.l?.let { surface ->
                        surface.updateTexImage()
                        EvaJniUtil.renderFrame(decoder.b.textureId)
                        decoder.b.mixer.update()
                        if (decoder.b.recording) {
                            val recorder = decoder.b.recorder
                            // The frame timestamp is read here on the render thread and handed to
                            // the encode task posted on the recorder's own handler.
                            val timestamp = surface.timestamp
                            (recorder.handler as Handler?)?.post(EncodeFrameTask(recorder, timestamp))
                        }
                        EvaJniUtil.renderSwapBuffers(decoder.b.textureId)
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }
}
