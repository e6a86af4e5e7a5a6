package app.account;

/**
 * How often the third-account binding tip was shown: the day it was last shown and the shows on
 * that day. MultiResponseCallback loads them from the "last_show_date_times" preference while
 * lastShowDate is null and saves them back after each show.
 */
public final class BindTipShowCount {
    /** The day of the last show as TimeClock.currentDate() gives it, or null before loading. */
    public static Integer lastShowDate;
    public static int showTimes;

    private BindTipShowCount() {
    }
}
