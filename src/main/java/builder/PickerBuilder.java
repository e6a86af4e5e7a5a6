package builder;

import android.content.Context;

import app.picker.DatePickerHost;

import options.PickerOptions;
import picker.DatePickerPopup;

/**
 * Collects the {@link PickerOptions} of a date picker; {@link #build()} makes its popup.
 */
public class PickerBuilder {
    public final PickerOptions options;

    public PickerBuilder(Context context, DatePickerHost dateHost) {
        options = new PickerOptions(context, dateHost);
    }

    public DatePickerPopup build() {
        return new DatePickerPopup(options);
    }
}
