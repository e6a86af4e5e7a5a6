package options;

import android.content.Context;

import java.util.Calendar;

import app.picker.DatePickerHost;
import app.picker.DatePickerViewSetup;

/**
 * Settings of a {@link picker.DatePickerPopup}: the selectable range and the date shown, the
 * layout and its setup, and which wheels show with which labels.
 */
public class PickerOptions {
    public final Context context;
    /**
     * Gets the date when the popup confirms.
     */
    public final DatePickerHost dateHost;

    public Calendar startDate;
    public Calendar endDate;
    /**
     * The date the wheels show when the popup is updated; today when null.
     */
    public Calendar selectedDate;

    /**
     * Needs the wheels year, month, day, hour, min and second (ids of those names).
     */
    public int layoutRes;
    public DatePickerViewSetup layoutListener;

    /**
     * Text size of the wheels in sp.
     */
    public int textSize = 17;
    public boolean cyclic = false;
    /**
     * Which of year, month, day, hours, minutes and seconds show.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;
    public float lineSpacingMultiplier = 1.6f;
    /**
     * Whether a touch outside the popup closes it.
     */
    public boolean outsideCancelable = true;

    public PickerOptions(Context context, DatePickerHost dateHost) {
        this.context = context;
        this.dateHost = dateHost;
    }
}
