// Stand-in for the Azure Speech SDK's AudioConfig (SDK not usable here): where a recognizer's audio comes from.
package com.microsoft.cognitiveservices.speech.audio;

public final class AudioConfig {
    public final PullAudioInputStreamCallback stream;

    private AudioConfig(PullAudioInputStreamCallback stream) {
        this.stream = stream;
    }

    public static AudioConfig fromStreamInput(PullAudioInputStreamCallback callback) {
        return new AudioConfig(callback);
    }

    /** Releases the config; the stream is its owner's to close, and nothing else is held here. */
    public void close() {
    }
}
