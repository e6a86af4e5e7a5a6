/*
 * Buffers pushed PCM audio in a byte queue and serves it to the Azure SDK as a pull stream. write
 * appends bytes, read fills the SDK's buffer from the queue, and close ends reading. The format is
 * 16 kHz, 16-bit, mono.
 */
package tech.renlefen.mgp.asr.azure;

import com.microsoft.cognitiveservices.speech.audio.AudioStreamFormat;
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;

import tech.renlefen.mgp.asr.base.utils.ByteArrayBlockingQueue;

public class MicrophoneStream extends PullAudioInputStreamCallback {

    private final String _TAG = "SudMGP " + this.getClass().getSimpleName();

    private final static int SAMPLE_RATE = 16000;

    /**
     * Capacity is 16000 × 2 bytes × 10 = 320000 bytes, or ten seconds of audio in this format.
     */
    private ByteArrayBlockingQueue queue = new ByteArrayBlockingQueue(SAMPLE_RATE * 2 * 10);

    public AudioStreamFormat getFormat() {
        return format;
    }

    private final AudioStreamFormat format = AudioStreamFormat.getWaveFormatPCM(SAMPLE_RATE, (short) 16, (short) 1);

    @Override
    public int read(byte[] dataBuffer) {
        int ret = 0;
        try {
            // Calls takeBuffer at offset ret until the whole buffer is filled. After close sets
            // queue to null, the NullPointerException is caught and read returns the bytes
            // gathered so far.
            while (ret < dataBuffer.length) {
                ret += queue.takeBuffer(dataBuffer, ret);
            }
        } catch (NullPointerException ne) {

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public void close() {
        if (queue != null) {
            // Offers one byte and then clears the field, so the next read iteration finds queue
            // null and ends.
            queue.offer((byte) 0);
            queue = null;
        }
    }

    public void write(byte[] buffers) {
        if (buffers != null && buffers.length != 0) {
            queue.offerBuffer(buffers);
        }
    }
}
