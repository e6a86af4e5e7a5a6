/*
 * Runnable carrying a target object and a type code chosen by its creator; AsrSession posts type 0
 * from pushAudio.
 */
package app.asr;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Retries the start with the session's stored language, then clears pendingTask so
                // pushAudio can post another start later.
                AsrSession asrSession = (AsrSession) this.target;
                asrSession.startASR(asrSession.mLanguage);
                asrSession.pendingTask = null;
                return;
            case 1:
                throw new UnsupportedOperationException("Glide internal: not in this build");
            case 2:
                throw new UnsupportedOperationException("Sud MGP internal: not in this build");
            case 3:
                throw new UnsupportedOperationException("no app code creates this kind; record.RecordTimer exists nowhere");
            default:
                throw new UnsupportedOperationException("gms cloudmessaging internal: not in this build");
        }
    }
}
