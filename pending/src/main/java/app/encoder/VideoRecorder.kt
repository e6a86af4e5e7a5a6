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
     * One permit, taken by the teardown task on the encoder thread.
     */
    val semaphore: Semaphore = Semaphore(1)

    // 在编码线程中释放编码器，等待信号量后再释放 muxer
    fun release() {
        // The encoder is torn down on its own thread, and this call blocks before releasing the
        // muxer.
        handler?.post(ReleaseTask(this, 1))
        semaphore.acquireUninterruptibly(1)
        muxer?.release()
        muxer = null
    }
}
