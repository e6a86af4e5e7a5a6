// Stand-in for Tencent AAI's PcmAudioDataSource (SDK not served).
package com.tencent.aai.audio.data;

import com.tencent.aai.exception.ClientException;

/**
 * 16 kHz mono PCM the recognizer reads; read returns a negative count at the end of the audio.
 */
public interface PcmAudioDataSource {
    int read(short[] audioPcmData, int length);

    void start() throws ClientException;

    void stop();

    int maxLengthOnceRead();
}
