/*
 * Click handler for the profile screen: code 0 closes the birthday picker, code 1 finishes the
 * activity, and any other code confirms the picker's choice and then closes it.
 * UserProfilePickerListener wires codes 2 and 0 to the picker's finish and cancel buttons.
 */
package app.callbacks;

import android.view.View;

import chat.albemex.android.ui.mine.UserProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final UserProfileActivity activity;

    public ProfileClickListener(UserProfileActivity userProfileActivity, int action) {
        this.action = action;
        this.activity = userProfileActivity;
    }

    public final void onClick(View view) {
        UserProfileActivity userProfileActivity = this.activity;
        switch (action) {
            case 0:
                userProfileActivity.birthdayPicker.dismiss();
                return;
            case 1:
                int defaultIndex = UserProfileActivity.DEFAULT_INDEX;
                userProfileActivity.finish();
                return;
            default:
                userProfileActivity.birthdayPicker.confirm();
                userProfileActivity.birthdayPicker.dismiss();
                return;
        }
    }
}
