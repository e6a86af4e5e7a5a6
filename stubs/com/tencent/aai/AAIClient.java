// Stand-in for Tencent AAI's AAIClient (SDK not served, remote real-time speech service).
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.audio.data.PcmAudioDataSource;
import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

/**
 * A recognition reads the request's PCM source on its own thread and reports recording start, volume
 * and stop; it cannot recognize speech, so when the audio ends the final result is empty text and no
 * slice or segment result is ever reported. A cancelled recognition ends without a result, as in the
 * real SDK.
 */
public class AAIClient {
    private volatile Recognition current;

    /**
     * The app id, project id and context are ignored, and the credential provider is never asked
     * to sign, because this stub sends nothing to the speech service. Only a missing secretId or
     * provider fails here.
     */
    public AAIClient(Context context, int appid, int projectId, String secretId, AbsCredentialProvider credentialProvider)
            throws ClientException {
        if (secretId == null || secretId.isEmpty() || credentialProvider == null) {
            throw new ClientException("secretId and credentialProvider are required");
        }
    }

    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
            AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        cancelAudioRecognize();
        Recognition recognition = new Recognition(request, resultListener, stateListener,
                configuration != null ? configuration.minVolumeCallbackTime : 80);
        current = recognition;
        new Thread(recognition, "AAIClient").start();
    }

    public void cancelAudioRecognize() {
        Recognition recognition = current;
        current = null;
        if (recognition != null) {
            recognition.cancelled = true;
        }
    }

    private static final class Recognition implements Runnable {
        private final AudioRecognizeRequest request;
        private final AudioRecognizeResultListener resultListener;
        private final AudioRecognizeStateListener stateListener;
        private final int volumeInterval;
        volatile boolean cancelled;

        Recognition(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                AudioRecognizeStateListener stateListener, int volumeInterval) {
            this.request = request;
            this.resultListener = resultListener;
            this.stateListener = stateListener;
            this.volumeInterval = volumeInterval;
        }

        @Override
        public void run() {
            PcmAudioDataSource source = request.getPcmAudioDataSource();
            try {
                source.start();
            } catch (ClientException e) {
                if (resultListener != null) {
                    resultListener.onFailure(request, e, null, null);
                }
                return;
            }
            if (stateListener != null) {
                stateListener.onStartRecord(request);
            }
            short[] buffer = new short[Math.max(1, source.maxLengthOnceRead())];
            long lastVolumeAt = Long.MIN_VALUE / 2;
            while (!cancelled) {
                int n = source.read(buffer, buffer.length);
                if (n < 0) {
                    break;
                }
                long now = System.nanoTime() / 1_000_000;
                if (n > 0 && stateListener != null && now - lastVolumeAt >= volumeInterval) {
                    lastVolumeAt = now;
                    stateListener.onVoiceVolume(request, volume(buffer, n));
                }
            }
            source.stop();
            if (stateListener != null) {
                stateListener.onStopRecord(request);
            }
            if (!cancelled && resultListener != null) {
                resultListener.onSuccess(request, "");
            }
        }

        /** The RMS of the samples as 0..100 of full scale. */
        private static int volume(short[] samples, int count) {
            double sum = 0;
            for (int i = 0; i < count; i++) {
                sum += (double) samples[i] * samples[i];
            }
            return (int) Math.min(100, Math.round(Math.sqrt(sum / count) * 100 / 32768));
        }
    }
}
