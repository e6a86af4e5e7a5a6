/*
 * Formats and parses dates with shared static SimpleDateFormat instances, most using the device's
 * default locale and time zone. The parsing helpers return the current date instead of throwing.
 * Report time is always rendered in the Asia/Shanghai zone through a lazily built formatter.
 * getTimezoneNum derives a whole-hour offset from the default zone's short display name.
 */
package com.albemex.sdk.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    /**
     * yyyy年MM月dd日
     */
    private static final SimpleDateFormat SDF_CN = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    /**
     * yyyy年(换行)MM月dd日
     */
    private static final SimpleDateFormat SDF_MOMENT_CN = new SimpleDateFormat("yyyy年'\n'MM月dd日", Locale.getDefault());
    /**
     * MM月dd日
     */
    private static final SimpleDateFormat SDF_MM_DD = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    /**
     * yyyy-MM-dd
     */
    private static final SimpleDateFormat SDF_DEFAULT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * yyyy-MM-dd'T'HH:mm:ss'Z'
     */
    private static final SimpleDateFormat SDF_UTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    /**
     * HH:mm
     */
    private static final SimpleDateFormat SDF_HH_MM = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * mm:ss
     */
    public static final SimpleDateFormat SDF_MM_SS = new SimpleDateFormat("mm:ss", Locale.getDefault());

    /**
     * 格式化时间
     * @param calendar 时间实例
     * @return formatted String
     */
    public static String format(Calendar calendar) {
        // Gives a four-digit year, two-digit month and two-digit day joined by hyphens, in the
        // default time zone.
        return SDF_DEFAULT.format(calendar.getTime());
    }

    public static String formatCN(Calendar calendar) {
        return SDF_CN.format(calendar.getTime());
    }

    /**
     * 计算年龄
     */
    public static int getAge(Date birthDay) {
        // Year numbers are subtracted, less one while this year's birthday has not yet come.
        Calendar cal = Calendar.getInstance();
        Calendar birCal = Calendar.getInstance();
        birCal.setTime(birthDay);
        int age = cal.get(Calendar.YEAR) - birCal.get(Calendar.YEAR);
        // Compares the month first and the day only when the months match: born on day 15 of a
        // month, on day 14 of that same month a year difference of 24 becomes 23.
        if (cal.get(Calendar.MONTH) < birCal.get(Calendar.MONTH)
                || (cal.get(Calendar.MONTH) == birCal.get(Calendar.MONTH)
                && cal.get(Calendar.DAY_OF_MONTH) < birCal.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     *  获取日期 时间 for Moment
     *  @param timestamp 日期
     *  @return  [日期, HH:mm]
     */
    public static String[] getDateAndTimeStrForMoment(long timestamp) {
        String[] datetime = new String[2];
        Date date = new Date(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar now = Calendar.getInstance();
        // Dates in the current calendar year omit the year; other years show the year on its own
        // line above the month and day.
        if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            datetime[0] = SDF_MM_DD.format(date);
        } else {
            datetime[0] = SDF_MOMENT_CN.format(date);
        }
        // The time is always 24-hour HH:mm in the default zone.
        datetime[1] = SDF_HH_MM.format(date);
        return datetime;
    }
    public static SimpleDateFormat SDF_REPORT_TIME = null;

    private static SimpleDateFormat getReportTimeFormatter() {
        // Built on first use and kept in the public static field, with a fixed Asia/Shanghai zone
        // so the text does not follow the device zone.
        if (null == SDF_REPORT_TIME) {
            SDF_REPORT_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            SDF_REPORT_TIME.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        }
        return SDF_REPORT_TIME;
    }

    public static String getReportTimeNow() {
        try {
            return getReportTimeFormatter().format(new Date());
        } catch (Exception e) {
            // Any formatting failure gives an empty string.
            return "";
        }
    }

    public static int getTimezoneNum() {
        try {
            String timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);

            // A name like GMT+08:00 becomes +08:00, then +08 after the split, then 08, which
            // parses as 8. GMT-05:00 gives -5, and GMT+05:30 gives 5 because the minutes are
            // dropped.
            String cleanedTimezone = timezone.replace("GMT", "");
            String[] parts = cleanedTimezone.split(":");
            String hoursPart = parts[0];

            cleanedTimezone= hoursPart.replace("+", "");
            if (!TextUtils.isEmpty(cleanedTimezone)) {
                // A bare GMT leaves empty text and returns 0. A name with no GMT form fails to
                // parse, and the catch also returns 0.
                return Integer.parseInt(cleanedTimezone);
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将UTC时间字符串转换
     */
    public static Date parseUTCTime(String string) {
        try {
            DateFormat format = SDF_UTC;
            // The zone is set on every call because the pattern's Z is a quoted literal that
            // carries no offset, so input is read as UTC.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(string);
        } catch (Exception e) {
            // Unparseable or null input gives the current time rather than null.
            return new Date();
        }
    }

    /**
     * 将字符串转化为时间格式
     * @param string format : yyyy-MM-dd
     * @return Date
     */
    public static Date string2Date(String string) {
        try {
            // Parses the leading yyyy-MM-dd in the default zone; failure gives the current time.
            return SDF_DEFAULT.parse(string);
        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * 格式化时间
     * @param date 时间实例
     * @return formatted String
     */
    public static String format(Date date) {
        return SDF_DEFAULT.format(date);
    }
}
