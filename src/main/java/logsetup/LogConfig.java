package logsetup;

/**
 * Tag and lowest level of the records that are printed. Levels are those of android.util.Log
 * (2 VERBOSE to 6 ERROR); a record below logLevel is dropped.
 */
public final class LogConfig {
    public String tag = "X-LOG";
    public int logLevel = 2;

    public final LogConfig build() {
        LogConfig config = new LogConfig();
        // An empty tag would make logcat records unreadable, so it falls back to the default.
        config.tag = tag == null || tag.isEmpty() ? "X-LOG" : tag;
        config.logLevel = logLevel;
        return config;
    }

    public final boolean isLoggable(int level) {
        return level >= logLevel;
    }
}
