// Stand-in for the Sud MGP SDK's BaseRealSudASRImpl (SDK not served).
package tech.renlefen.mgp.asr.base;

import java.nio.ByteBuffer;

import tech.renlefen.mgp.asr.base.model.InitASRParamModel;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * The base of its speech recognizers. It keeps whether recognition is wanted; recognized text is
 * logged (the stand-in game takes none).
 */
public abstract class BaseRealSudASRImpl {
    private static final String TAG = "SudMGP BaseRealSudASRImpl";

    public final InitASRParamModel paramModel;
    /** True between startASR and stopASR. */
    public boolean isIntentRunning;
    public Object matchASREvent;
    public String mLanguage;

    public BaseRealSudASRImpl(InitASRParamModel paramModel) {
        this.paramModel = paramModel;
    }

    public void setMatchASREvent(Object event) {
        this.matchASREvent = event;
    }

    public void startASR(String language) {
        mLanguage = language;
        isIntentRunning = true;
    }

    public void stopASR() {
        isIntentRunning = false;
    }

    public abstract void pushAudio(ByteBuffer buffer, int length);

    public void onRecognizingResult(String text) {
        SudLogger.d(TAG, "recognized: " + text);
    }

    public void displayException(Exception e) {
        SudLogger.e(TAG, String.valueOf(e));
    }
}
