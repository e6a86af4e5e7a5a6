package logfile;

import java.io.File;

import app.callbacks.FileLoggerBuilder;
import app.util2.LogExpiration;

import logcleaner.LogCleaner;
import loginternal.InternalLog;
import lognaming.FragmentHost;
import logoutput.LogAppender;
import logwrapper.FileCallbackWrapper;
import logwriter.LogWriter;

/**
 * Appends each record as one line to a file in the log folder. When the file name changes (a new
 * day), the old file is closed, expired files are removed and the new file is opened.
 */
public final class XLogger implements LogAppender {
    public final File folder;
    public final FragmentHost fragmentHost;
    public final FileCallbackWrapper callbackWrapper;
    public final LogExpiration expiration;
    public final LogCleaner cleaner;
    public final LogWriter writer;

    public XLogger(FileLoggerBuilder builder) {
        this.folder = new File(builder.folderPath);
        this.fragmentHost = builder.fragmentHost;
        this.callbackWrapper = builder.callbackWrapper;
        this.expiration = builder.expiration;
        this.cleaner = builder.cleaner;
        this.writer = builder.writer;
    }

    @Override
    public final synchronized void println(int level, String tag, String msg) {
        long now = System.currentTimeMillis();
        String name = fragmentHost.fileName(level, now);
        File opened = writer.getOpenedFile();
        if (opened == null || !opened.getName().equals(name)) {
            if (!folder.exists() && !folder.mkdirs()) {
                InternalLog.instance.print("Cannot create log folder " + folder);
                return;
            }
            writer.close();
            cleaner.clean(folder, expiration, name);
            if (!writer.open(new File(folder, name))) {
                return;
            }
        }
        writer.append(callbackWrapper.flatten(now, level, tag, msg));
    }
}
