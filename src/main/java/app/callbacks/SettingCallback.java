/*
 * Serves the settings screen in two roles: as the listener of its in-app notification switch, and
 * as the button listener of a dialog whose cancel_btn deletes the user's account.
 */
package app.callbacks;

import android.view.View;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UPSwitchButton;
import chat.albemex.android.ui.mine.SettingActivity;

import com.albemex.sdk.UserManager;

import app.dialog.actions.OnDialogButtonClickListener;
import app.dialog.actions.OutsideTouchDialog;
import app.widget.SwitchListener;

public final class SettingCallback implements SwitchListener, OnDialogButtonClickListener {

    public final SettingActivity activity;

    public SettingCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(UPSwitchButton button, boolean enable) {
        SettingActivity a = activity;
        // The switch is disabled before the request goes out, so it cannot be toggled again until
        // something re-enables it.
        a.binding.switchNotifyInApp.setEnabled(false);
        UserManager.updateUserSetting(enable, new SettingResponseCallback(a, 2));
    }

    @Override
    public void onDialogButtonClick(View view, OutsideTouchDialog dialog) {
        SettingActivity a = activity;
        // Only the button with id cancel_btn starts account destruction, after showing a progress
        // dialog. Any button closes the dialog.
        if (view.getId() == R.id.cancel_btn) {
            a.showProgressDialog();
            UserManager.destroyUser(new SettingResponseCallback(a, 3));
        }
        dialog.dismiss();
    }
}
