package app.bitmap;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's clock helpers: the current time, today as a yyyyMMdd number, and the date formats
 * of the record and list screens.
 */
public abstract class TimeClock {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static long now() {
        return System.currentTimeMillis();
    }

    /** Today as yyyyMMdd, e.g. 20261216. */
    public static int currentDate() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    public static int currentDay() {
        return currentDate();
    }

    public static int todayDate() {
        return currentDate();
    }

    /** Time of day for today's items, "yesterday" for yesterday's, the date for older ones. */
    public static String formatTime(Context context, long millis) {
        if (DateUtils.isToday(millis)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        }
        if (DateUtils.isToday(millis + DateUtils.DAY_IN_MILLIS)) {
            return DateUtils.getRelativeTimeSpanString(millis, now(), DateUtils.DAY_IN_MILLIS).toString();
        }
        return dateFormat.format(new Date(millis));
    }
}
