package app.encoder

import android.media.MediaMuxer
import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Semaphore

/**
 * 视频回放记录保存到文件
 */
class VideoRecorder {
    var status: Int = -1
    var session: EncoderSession? = null
    var muxer: MediaMuxer? = null
    var handler: Handler? = null
    var encodeThread: HandlerThread? = null
    /**
     * No permits at first; the teardown task on the encoder thread releases one.
     */
    val semaphore: Semaphore = Semaphore(0)

    // 在编码线程中释放编码器，等待信号量后再释放 muxer
    fun release() {
        // The encoder is torn down on its own thread, and this call blocks before releasing the
        // muxer.
        if (handler?.post(ReleaseTask(this, 1)) == true) {
            semaphore.acquireUninterruptibly(1)
        }
        muxer?.release()
        muxer = null
    }
}
