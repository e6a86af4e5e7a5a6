/*
 * Handles the date picker's finish and cancel buttons in UserRegisterActivity. Action 0 confirms
 * and then dismisses the picker; any other action only dismisses it.
 */
package app.register;

import android.view.View;

import chat.albemex.android.login.UserRegisterActivity;

public final class RegisterButtonClickListener implements View.OnClickListener
{
    public final int actionType;
    public final UserRegisterActivity activity;

    public RegisterButtonClickListener(UserRegisterActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                // confirm runs before dismiss, while the picker is still showing.
                activity.datePicker.confirm();
                activity.datePicker.dismiss();
                break;
            default:
                activity.datePicker.dismiss();
        }
    }
}
