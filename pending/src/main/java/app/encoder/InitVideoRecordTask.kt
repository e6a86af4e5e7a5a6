/*
 * Sets up a hardware AVC encoder that takes its input from a Surface, and hands that surface to
 * native code so rendered frames feed the encoder. The session is put on the recorder before the
 * codec exists, and its controller id stays -1 until configuration finishes.
 */
package app.encoder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.yy.yyeva.util.EvaJniUtil

/**
 * 初始化硬编码
 */
class InitVideoRecordTask(
    private val recorder: VideoRecorder,
    private val controllerId: Int,
    private val width: Int,
    private val height: Int
) : Runnable {
    override fun run() {
        // 提前初始化 session
        val session = EncoderSession().apply {
            this.controllerId = -1
        }
        recorder.session = session
        "initVideoRecord controllerId $controllerId"
        // 宽高处理成8的倍数
        val alignHeight = (height + 7) / 8 * 8
        // Rounds up to a multiple of 8; for example, 1081 becomes 1088, and exact multiples stay
        // unchanged.
        val alignWidth = (width + 7) / 8 * 8
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, alignWidth, alignHeight)
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        // Four bits per aligned pixel; for example, 720x1280 gives 3,686,400 bits per second.
        format.setInteger(MediaFormat.KEY_BIT_RATE, alignWidth * alignHeight * 4)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30)
        // Requests a key frame every 5 seconds.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5)
        val surfaceForEncoder = session.run {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            codec?.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec?.createInputSurface()
        }
        session.controllerId = controllerId
        // Throws if the codec was not created or returned no surface.
        EvaJniUtil.initVideoRecord(controllerId, surfaceForEncoder!!)
    }
}
