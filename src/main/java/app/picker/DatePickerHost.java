package app.picker;

import java.util.Date;

/**
 * Receives the date a {@link picker.DatePickerPopup} confirms.
 */
public interface DatePickerHost {
    void onDateSelected(Date date);
}
