package logwriter;

import android.os.Build;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import loginternal.InternalLog;

/**
 * Writes log lines to the open log file, chosen by kind.
 */
public final class LogWriter {
    public final int kind;
    /**
     * When set, a file that is created empty starts with a line naming the device.
     */
    public final boolean writeHeader;
    private File file;
    private BufferedWriter out;

    public LogWriter(int kind, boolean writeHeader) {
        this.kind = kind;
        this.writeHeader = writeHeader;
    }

    public final File getOpenedFile() {
        return file;
    }

    public final boolean open(File target) {
        switch (kind) {
            case 26: {
                // Appends, so a restart on the same day keeps the lines written before it.
                close();
                boolean isNew = !target.exists() || target.length() == 0;
                try {
                    out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(target, true), StandardCharsets.UTF_8));
                    file = target;
                    if (isNew && writeHeader) {
                        append(">>> " + Build.MANUFACTURER + " " + Build.MODEL + ", SDK " + Build.VERSION.SDK_INT + "\n");
                    }
                    return true;
                } catch (IOException e) {
                    InternalLog.instance.print("Cannot open log file " + target + ": " + e);
                    out = null;
                    file = null;
                    return false;
                }
            }
            default:
                throw new IllegalStateException("Unknown writer kind " + kind);
        }
    }

    public final void append(String text) {
        if (out == null) {
            return;
        }
        try {
            out.write(text);
            // Flushed per line, so a line is on disk even if the process dies right after.
            out.flush();
        } catch (IOException e) {
            InternalLog.instance.print("Cannot write log file " + file + ": " + e);
        }
    }

    public final void close() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
        out = null;
        file = null;
    }
}
