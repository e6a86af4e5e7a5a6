package app.callbacks;

import app.util2.LogExpiration;

import logcleaner.LogCleaner;
import lognaming.FragmentHost;
import logwrapper.FileCallbackWrapper;
import logwriter.LogWriter;

/**
 * Settings of the file logger: the folder, how files are named, how lines look, how long files
 * are kept, what removes them and what writes them.
 */
public final class FileLoggerBuilder {
    public String folderPath;
    public FragmentHost fragmentHost;
    public FileCallbackWrapper callbackWrapper;
    public LogExpiration expiration;
    public LogCleaner cleaner;
    public LogWriter writer;
}
