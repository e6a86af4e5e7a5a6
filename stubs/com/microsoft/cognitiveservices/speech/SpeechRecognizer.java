// Stand-in for the Azure Speech SDK's SpeechRecognizer (native SDK and remote service not usable here).
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.util.EventHandlerImpl;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Continuous recognition pulls the audio it is given on its own thread, but it cannot recognize
 * speech, so it raises no recognizing event. The end of the audio stream cancels it with EndOfStream;
 * either way the session then stops, as in the real SDK.
 */
public final class SpeechRecognizer {
    /** 100 ms of 16 kHz 16-bit mono audio. */
    private static final int CHUNK = 3200;

    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognizing = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechRecognitionCanceledEventArgs> canceled = new EventHandlerImpl<>();
    public final EventHandlerImpl<SessionEventArgs> sessionStopped = new EventHandlerImpl<>();

    private final AudioConfig audioConfig;
    private volatile Session session;

    public SpeechRecognizer(SpeechConfig speechConfig, AudioConfig audioConfig) {
        if (speechConfig == null || audioConfig == null) {
            throw new IllegalArgumentException("speechConfig and audioConfig must not be null");
        }
        this.audioConfig = audioConfig;
    }

    public Future<Void> startContinuousRecognitionAsync() {
        if (session == null) {
            session = new Session();
            new Thread(session, "SpeechRecognizer").start();
        }
        return CompletableFuture.completedFuture(null);
    }

    public Future<Void> stopContinuousRecognitionAsync() {
        Session current = session;
        session = null;
        if (current != null) {
            current.stop();
        }
        return CompletableFuture.completedFuture(null);
    }

    /** Releases the recognizer; a session still running stops. */
    public void close() {
        stopContinuousRecognitionAsync();
    }

    private final class Session implements Runnable {
        private final String id = UUID.randomUUID().toString();
        private volatile boolean stopped;

        @Override
        public void run() {
            byte[] buffer = new byte[CHUNK];
            while (!stopped) {
                if (audioConfig.stream.read(buffer) <= 0) {
                    if (!stopped) {
                        canceled.fireEvent(SpeechRecognizer.this, new SpeechRecognitionCanceledEventArgs(
                                CancellationReason.EndOfStream, CancellationErrorCode.NoError, ""));
                    }
                    stop();
                }
            }
        }

        synchronized void stop() {
            if (!stopped) {
                stopped = true;
                sessionStopped.fireEvent(SpeechRecognizer.this, new SessionEventArgs(id));
            }
        }
    }
}
