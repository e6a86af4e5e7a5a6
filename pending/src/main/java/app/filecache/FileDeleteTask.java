/*
 * Deletes the file or directory tree named fileName inside the cache's directory, which is the
 * path followed by the name. Every mode value takes the same deletion path. Because deleteQuietly
 * swallows any failure, a missing or undeletable target ends the task silently.
 */
package app.filecache;

import java.io.File;

public final class FileDeleteTask implements Runnable {
    public final int mode;
    public final AppKVStore cache;
    public final String fileName;

    public FileDeleteTask(AppKVStore cache, String fileName, int sequence) {
        mode = sequence;
        this.cache = cache;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                FileUtils.deleteQuietly(new File(cache.path + cache.name, fileName));
                return;
            case 1:
                FileUtils.deleteQuietly(new File(cache.path + cache.name, fileName));
                return;
            case 2:
                FileUtils.deleteQuietly(new File(cache.path + cache.name, fileName));
                return;
            default:
                FileUtils.deleteQuietly(new File(cache.path + cache.name, fileName));
                return;
        }
    }
}
