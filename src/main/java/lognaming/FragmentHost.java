package lognaming;

import android.util.Log;

import java.util.Date;

import logformat.LogFormatter;

/**
 * Names the log file a record goes to, chosen by kind.
 */
public final class FragmentHost {
    public final int kind;
    /**
     * When set, each level gets its own file ("2024-05-17-E"); otherwise all levels of a day share
     * one file.
     */
    public final boolean perLevel;
    public LogFormatter formatter;

    public FragmentHost(int kind, boolean perLevel) {
        this.kind = kind;
        this.perLevel = perLevel;
    }

    public final String fileName(int level, long timeMillis) {
        switch (kind) {
            case 25: {
                // The file is named after the record's day, so a new file starts at midnight.
                String name = formatter.get().format(new Date(timeMillis));
                return perLevel ? name + "-" + levelLetter(level) : name;
            }
            default:
                throw new IllegalStateException("Unknown file naming kind " + kind);
        }
    }

    private static String levelLetter(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            default:
                return "E";
        }
    }
}
