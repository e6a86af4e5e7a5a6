/*
 * Delivers one recognition text from the hub to its ASR session as a Runnable, so the hand-off
 * runs on whichever thread executes it. Both branches log the text to file and under the session's
 * tag, then pass it to onRecognizingResult. Type 0 labels the text a slice result and any other
 * type labels it a segment result; the label is the only difference between them.
 */
package app.asr;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;

import app.manager.ServiceHub;

public final class MessageTask implements Runnable {
    public final int type;
    public final String text;
    public final ServiceHub hub;

    public MessageTask(ServiceHub hub, String text, int type) {
        this.type = type;
        this.hub = hub;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ServiceHub serviceHub = this.hub;
                String sliceText = this.text;
                LogUtils.file("TxRealSudASRImpl", "onSliceSuccess:" + sliceText);
                // The hub's delegate must hold an AsrSession, or this cast throws
                // ClassCastException.
                AsrSession asrSession = (AsrSession) serviceHub.delegate;
                SudLogger.d(asrSession.tag, "onSliceSuccess: " + sliceText);
                asrSession.onRecognizingResult(sliceText);
                return;
            default:
                ServiceHub segmentHub = this.hub;
                String segmentText = this.text;
                LogUtils.file("TxRealSudASRImpl", "onSegmentSuccess:" + segmentText);
                AsrSession segmentSession = (AsrSession) segmentHub.delegate;
                SudLogger.d(segmentSession.tag, "onSegmentSuccess: " + segmentText);
                segmentSession.onRecognizingResult(segmentText);
                return;
        }
    }
}
