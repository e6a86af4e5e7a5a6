package app.picker;

import android.view.View;

/**
 * Sets up the custom layout of a {@link picker.DatePickerPopup} (its confirm and cancel buttons)
 * once the layout is inflated.
 */
public interface DatePickerViewSetup {
    void setupLayout(View v);
}
