/*
 * Shows a bottom dialog of six number wheels and keeps the chosen date inside the options' start
 * and end dates. The constructor builds the dialog and gives the hour, minute and second wheels
 * fixed adapters. updateWheel sets the year adapter and turns every wheel to the selected date.
 * Year and month listeners then rebuild the month and day wheels. Each wheel's adapter counts up
 * from its minimum, so the number shown is min plus the current index. The year wheel gets its
 * adapter only in updateWheel, so until then value reads the year as 0.
 */
package picker;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import chat.albemex.android.R;

import options.PickerOptions;

/**
 * A bottom popup with wheels for year, month, day, hours, minutes and seconds (those the options'
 * type shows), kept inside the options' start and end dates. {@link #confirm()} hands the chosen
 * date to the options' date host.
 */
public class DatePickerPopup {
    /**
     * The options this popup reads its range, labels, selected date and date host from, each time
     * the wheels are rebuilt or a date is confirmed.
     */
    public final PickerOptions pickerOptions;

    private final Dialog dialog;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView hour;
    private final WheelView minute;
    private final WheelView second;

    public DatePickerPopup(PickerOptions options) {
        pickerOptions = options;
        View content = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        if (options.layoutListener != null) {
            options.layoutListener.setupLayout(content);
        }
        year = content.findViewById(R.id.year);
        month = content.findViewById(R.id.month);
        day = content.findViewById(R.id.day);
        hour = content.findViewById(R.id.hour);
        minute = content.findViewById(R.id.min);
        second = content.findViewById(R.id.second);
        // The order matches options.type, whose flags at 0 to 5 show or hide year, month, day,
        // hour, minute and second.
        WheelView[] wheels = {year, month, day, hour, minute, second};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        // These three ranges never depend on the date, so they are set once here, unlike year,
        // month and day.
        hour.setAdapter(new NumberAdapter(0, 23, options.labelHours));
        minute.setAdapter(new NumberAdapter(0, 59, options.labelMinutes));
        second.setAdapter(new NumberAdapter(0, 59, options.labelSeconds));
        // A new year or month changes which months and days exist, so the wheels below it are
        // rebuilt around the value they showed.
        year.setOnItemSelectedListener(index -> updateMonthAndDay(value(month), value(day)));
        // A month change keeps the year, so only the days are rebuilt, for example to 1 to 29 when
        // February 2024 is picked.
        month.setOnItemSelectedListener(index -> updateDay(value(day)));

        dialog = new Dialog(options.context);
        // The title bar is dropped before setContentView so the content fills the whole dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(options.outsideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A full-width window at the bottom sized to its content makes the dialog a bottom
            // sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Turns the wheels to the options' selected date (today when none), kept inside the range.
     */
    public void updateWheel() {
        Calendar date = Calendar.getInstance();
        if (pickerOptions.selectedDate != null) {
            date.setTimeInMillis(pickerOptions.selectedDate.getTimeInMillis());
        }
        // Clamping here makes the wheels start inside the range even if the selected date lies
        // outside it.
        if (pickerOptions.startDate != null && date.before(pickerOptions.startDate)) {
            date.setTimeInMillis(pickerOptions.startDate.getTimeInMillis());
        }
        if (pickerOptions.endDate != null && date.after(pickerOptions.endDate)) {
            date.setTimeInMillis(pickerOptions.endDate.getTimeInMillis());
        }
        // Without a start or end date the years run from 1900 to 2100.
        int firstYear = pickerOptions.startDate != null ? pickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int lastYear = pickerOptions.endDate != null ? pickerOptions.endDate.get(Calendar.YEAR) : 2100;
        year.setAdapter(new NumberAdapter(firstYear, lastYear, pickerOptions.labelYear));
        select(year, date.get(Calendar.YEAR));
        // Calendar counts months from 0, and the wheels from 1, so March (2) becomes 3.
        updateMonthAndDay(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        select(hour, date.get(Calendar.HOUR_OF_DAY));
        select(minute, date.get(Calendar.MINUTE));
        select(second, date.get(Calendar.SECOND));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Hands the date the wheels show to the date host.
     */
    public void confirm() {
        Calendar date = Calendar.getInstance();
        // clear() drops the current time's milliseconds and other fields, so the result carries
        // only the six wheel values.
        date.clear();
        date.set(value(year), value(month) - 1, value(day), value(hour), value(minute), value(second));
        pickerOptions.dateHost.onDateSelected(date.getTime());
    }

    private void updateMonthAndDay(int wantedMonth, int wantedDay) {
        int y = value(year);
        // Only in the start date's year are earlier months cut: with a start of 15 March 2024 and
        // year 2024 the months are 3 to 12.
        int first = isYearOf(pickerOptions.startDate, y) ? pickerOptions.startDate.get(Calendar.MONTH) + 1 : 1;
        int last = isYearOf(pickerOptions.endDate, y) ? pickerOptions.endDate.get(Calendar.MONTH) + 1 : 12;
        // The month adapter is replaced before updateDay runs, because updateDay reads the month
        // back from it.
        month.setAdapter(new NumberAdapter(first, last, pickerOptions.labelMonth));
        select(month, wantedMonth);
        updateDay(wantedDay);
    }

    private void updateDay(int wantedDay) {
        int y = value(year);
        int m = value(month);
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(y, m - 1, 1);
        int first = isMonthOf(pickerOptions.startDate, y, m) ? pickerOptions.startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int last = isMonthOf(pickerOptions.endDate, y, m)
                ? pickerOptions.endDate.get(Calendar.DAY_OF_MONTH)
                : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setAdapter(new NumberAdapter(first, last, pickerOptions.labelDay));
        select(day, wantedDay);
    }

    private static boolean isYearOf(Calendar bound, int y) {
        return bound != null && bound.get(Calendar.YEAR) == y;
    }

    private static boolean isMonthOf(Calendar bound, int y, int m) {
        return isYearOf(bound, y) && bound.get(Calendar.MONTH) + 1 == m;
    }

    /**
     * Turns the wheel to the number, or to its nearest end when the number is outside.
     */
    private static void select(WheelView wheel, int number) {
        NumberAdapter adapter = (NumberAdapter) wheel.getAdapter();
        // The index is clamped to the adapter: with months 3 to 12, asking for 1 gives index 0
        // (March) and 15 gives index 9 (December).
        int index = Math.max(0, Math.min(number - adapter.min, adapter.max - adapter.min));
        wheel.setCurrentItem(index);
    }

    private static int value(WheelView wheel) {
        NumberAdapter adapter = (NumberAdapter) wheel.getAdapter();
        // An item's index plus the minimum gives its number: index 4 with min 1900 is 1904.
        return adapter == null ? 0 : adapter.min + wheel.getCurrentItem();
    }

    /**
     * The numbers from min to max, each followed by the label.
     */
    private static final class NumberAdapter implements WheelAdapter<String> {
        final int min;
        final int max;
        private final String label;

        NumberAdapter(int min, int max, String label) {
            this.min = min;
            this.max = max;
            this.label = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            // Each item is the number and the label joined, so with label "h" index 5 from 0 reads
            // "5h".
            return (min + index) + label;
        }

        @Override
        public int indexOf(String o) {
            // Matches the full text, label included, so a bare number never matches when a label
            // is set.
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
