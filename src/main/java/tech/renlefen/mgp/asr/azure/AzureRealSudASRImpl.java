/*
 * Connects the Azure Speech SDK to the BaseRealSudASRImpl contract. startASR builds a
 * SpeechRecognizer that reads from a fresh MicrophoneStream, pushAudio copies the caller's audio
 * into that stream, and stopASR tears the recognizer down. Recognizer events are posted to the UI
 * thread: partial text goes to onRecognizingResult, and cancel or session-stop events call
 * stopASR. SDK futures are awaited on a thread pool. The isRunning flag makes a repeated start or
 * stop skip the SDK work, and reco, audioInput and microphoneStream are replaced on each start.
 */
package tech.renlefen.mgp.asr.azure;

import com.microsoft.cognitiveservices.speech.CancellationReason;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionCanceledEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.asr.base.BaseRealSudASRImpl;
import tech.renlefen.mgp.asr.base.model.InitASRParamModel;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.logger.SudLogger;

public class AzureRealSudASRImpl extends BaseRealSudASRImpl {

    private static final String FILE_TAG = "AzureRealSudASRImpl";

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private final String _TAG = "SudMGP " + this.getClass().getSimpleName();

    private MicrophoneStream microphoneStream;

    private SpeechConfig speechConfig;

    private SpeechRecognizer reco;

    private AudioConfig audioInput;

    /**
     * A cached pool adds threads as needed, and each pending setOnTaskCompletedListener call holds
     * one thread while it waits.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * True from a successful startASR until stopASR, and cleared again if setup throws.
     */
    private boolean isRunning;

    public AzureRealSudASRImpl(String key, String region, InitASRParamModel paramModel) {
        super(paramModel);
        try {
            LogUtils.file(FILE_TAG, "speechRegion:" + region);
            SudLogger.d(_TAG, "speechRegion:" + region);
            // If this throws, speechConfig stays null, and the next startASR fails at
            // setSpeechRecognitionLanguage and reports the error through displayException.
            speechConfig = SpeechConfig.fromSubscription(key, region);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    private MicrophoneStream createMicrophoneStream() {
        // Closing any earlier stream makes its pending read end, so only one stream ever receives
        // pushed audio.
        releaseMicrophoneStream();
        microphoneStream = new MicrophoneStream();
        return microphoneStream;
    }

    private void releaseMicrophoneStream() {
        if (microphoneStream != null) {
            microphoneStream.close();
            microphoneStream = null;
        }
    }

    @Override
    public void startASR(String mainLanguage) {
        super.startASR(mainLanguage);
        LogUtils.file(FILE_TAG, "startASR:" + mainLanguage + " :" + isRunning);
        SudLogger.d(_TAG, "startASR:" + mainLanguage + " :" + isRunning);
        if (isRunning) {
            return;
        }

        // Set before setup so that a start arriving mid-setup returns early. The catch below
        // resets it so a later start can retry.
        isRunning = true;
        try {
            // Audio is fed from the pushed microphone data.
            audioInput = AudioConfig.fromStreamInput(createMicrophoneStream());

            speechConfig.setSpeechRecognitionLanguage(mainLanguage);

            reco = new SpeechRecognizer(speechConfig, audioInput);
            // The recognizer is captured so the cancel and stop handlers can tell whether they
            // still belong to the current session.
            final SpeechRecognizer currentReco = reco;
            // Fires for each partial hypothesis on an SDK thread. The text is handed to
            // onRecognizingResult on the UI thread.
            reco.recognizing.addEventListener((s, e) -> ThreadUtils.postUITask(() -> {
                if (e == null || e.getResult() == null) {
                    return;
                }
                String text = e.getResult().getText();
                LogUtils.file(FILE_TAG, "Intermediate result received:" + text);
                SudLogger.d(_TAG, "Intermediate result received: " + text);
                onRecognizingResult(text);
            }));
            // Success only logs. A failed start reaches displayException through the helper.
            setOnTaskCompletedListener(reco.startContinuousRecognitionAsync(),
                    result -> ThreadUtils.postUITask(() -> {
                        LogUtils.file(FILE_TAG, "recognize success ");
                        SudLogger.d(_TAG, "recognize success ");

                    }));
            reco.canceled.addEventListener((s, e) -> ThreadUtils.postUITask(() -> {
                // After stopASR clears reco, or a newer start replaces it, events from this
                // recognizer are dropped, so they cannot stop a later session.
                if (reco != currentReco) {
                    return;
                }
                // Stops before logging and even when the event args are null.
                stopASR();
                if (e == null) {
                    return;
                }
                LogUtils.file(FILE_TAG, "CANCELED: Reason=" + e.getReason());
                SudLogger.d(_TAG, "CANCELED: Reason=" + e.getReason());
                if (e.getReason() == CancellationReason.Error) {
                    LogUtils.file(FILE_TAG, "CANCELED: ErrorCode=" + e.getErrorCode());
                    LogUtils.file(FILE_TAG, "CANCELED: ErrorDetails=" + e.getErrorDetails());

                    SudLogger.d(_TAG, "CANCELED: ErrorCode=" + e.getErrorCode());
                    SudLogger.d(_TAG, "CANCELED: ErrorDetails=" + e.getErrorDetails());
                }
            }));

            // When a cancel has already run stopASR, reco is null, so this later session-stop
            // event fails the identity check and does nothing.
            reco.sessionStopped.addEventListener((s, e) -> ThreadUtils.postUITask(() -> {
                if (reco != currentReco) {
                    return;
                }
                stopASR();
                LogUtils.file(FILE_TAG, "Session stopped event.");
                SudLogger.d(_TAG, "Session stopped event.");
            }));

        } catch (Exception ex) {
            isRunning = false;
            displayException(ex);
        }
    }

    public interface OnTaskCompletedListener<T> {
        void onCompleted(T taskResult);
    }

    /**
     * Blocks a pool thread on task.get(). If the task fails, the listener is skipped and the error
     * is passed to displayException on the UI thread.
     */
    private <T> void setOnTaskCompletedListener(Future<T> task, OnTaskCompletedListener<T> listener) {
        // task.get() blocks this pool thread. The listener then runs on that same thread, so
        // listeners post their own UI work.
        executorService.submit(() -> {
            try {
                T result = task.get();
                listener.onCompleted(result);
            } catch (Exception e) {
                ThreadUtils.postUITask(() -> displayException(e));
            }
            return null;
        });
    }

    @Override
    public void pushAudio(ByteBuffer buf, int len) {
        // Audio is dropped when no stream exists (before start or after stop) or when len is zero
        // or negative.
        if (microphoneStream != null && buf != null) {
            if (len > 0) {
                try {
                    byte[] d = new byte[len];
                    // Copies len bytes from buf's current position and advances it. For example,
                    // 3200 bytes is 100 ms of 16 kHz 16-bit mono. If fewer bytes remain, the
                    // exception is caught and the chunk is lost.
                    buf.get(d, 0, d.length);
                    microphoneStream.write(d);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void stopASR() {
        super.stopASR();
        LogUtils.file(FILE_TAG, "stopASR：" + isRunning);
        SudLogger.d(_TAG, "stopASR：" + isRunning);
        if (!isRunning) {
            return;
        }
        isRunning = false;
        if (reco != null) {

            // The stream is released before the stop request, so the SDK's blocked read returns
            // with whatever it has gathered.
            releaseMicrophoneStream();

            // Copies are needed because a new startASR can reassign reco and audioInput before the
            // stop future completes. Both are closed on the pool thread only after stopping
            // finishes.
            final SpeechRecognizer stoppingReco = reco;
            final AudioConfig stoppingAudio = audioInput;
            setOnTaskCompletedListener(reco.stopContinuousRecognitionAsync(),
                    result -> {
                        stoppingReco.close();
                        stoppingAudio.close();
                        ThreadUtils.postUITask(() -> {
                            LogUtils.file(FILE_TAG, "Continuous recognition stopped.");
                            SudLogger.d(_TAG, "Continuous recognition stopped.");

                        });
                    });
            // Clearing reco makes late cancel or session-stop events from this recognizer fail
            // their identity check.
            reco = null;
        }
    }
}
