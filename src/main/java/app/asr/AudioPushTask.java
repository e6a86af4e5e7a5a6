package app.asr;

import com.tencent.aai.audio.data.PcmAudioDataSource;

import tech.renlefen.mgp.asr.base.utils.ByteArrayBlockingQueue;

/**
 * The PCM source of one recognition: AsrSession.pushAudio puts the game's 16 kHz mono 16-bit
 * little-endian bytes into queue, and the recognizer reads them back as samples. Once active is
 * cleared (the byte offered then wakes a blocked read) the source reports the end of the audio.
 */
public final class AudioPushTask implements PcmAudioDataSource {
    /** 40 ms of audio at 16 kHz. */
    private static final int SAMPLES_ONCE_READ = 640;

    public volatile boolean active = true;
    /** Two seconds of audio; what does not fit is dropped. */
    public volatile ByteArrayBlockingQueue queue = new ByteArrayBlockingQueue(64000);

    @Override
    public int read(short[] audioPcmData, int length) {
        ByteArrayBlockingQueue q = queue;
        if (!active || q == null) {
            return -1;
        }
        int samples = Math.min(length, audioPcmData.length);
        if (samples <= 0) {
            return 0;
        }
        byte[] bytes = new byte[samples * 2];
        try {
            int count = q.takeBuffer(bytes, 0);
            if (!active) {
                return -1;
            }
            // A sample is two bytes, so an odd count waits for the other half.
            if (count % 2 != 0) {
                bytes[count++] = q.take();
            }
            for (int i = 0; i < count / 2; i++) {
                audioPcmData[i] = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
            }
            return count / 2;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    /** Audio is queued from the moment the pusher exists, so there is nothing to open. */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
        active = false;
    }

    @Override
    public int maxLengthOnceRead() {
        return SAMPLES_ONCE_READ;
    }
}
