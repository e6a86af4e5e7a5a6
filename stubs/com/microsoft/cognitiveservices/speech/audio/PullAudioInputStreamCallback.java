// Stand-in for the Azure Speech SDK's PullAudioInputStreamCallback (SDK not usable here).
package com.microsoft.cognitiveservices.speech.audio;

/**
 * Audio the recognizer pulls; read returns 0 at the end of the stream.
 */
public abstract class PullAudioInputStreamCallback {
    public abstract int read(byte[] dataBuffer);

    public abstract void close();
}
