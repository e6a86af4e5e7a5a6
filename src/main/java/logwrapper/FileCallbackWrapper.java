package logwrapper;

import logcallback.FileCallback;

/**
 * Builds the text written to the file for one record: the formatted line and its line break.
 */
public final class FileCallbackWrapper {
    public final FileCallback callback;

    public FileCallbackWrapper(FileCallback callback) {
        this.callback = callback;
    }

    public final String flatten(long timeMillis, int level, String tag, String msg) {
        // A null message is written as "null" rather than failing the write.
        return callback.format(timeMillis, level, tag, String.valueOf(msg)) + '\n';
    }
}
