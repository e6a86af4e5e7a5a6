/*
 * Applies SDK responses to the settings screen, chosen by a kind fixed at construction. Kind 0
 * sets the in-app notification switch from the returned UserConfig. Kind 1 shows or hides the four
 * account-binding views based on ThirdAccountInfo. Kind 2 re-enables the notification switch and
 * shows the server message if the update failed. Any other kind closes the progress dialog and
 * shows the message whatever the result. Kinds 0 and 1 do nothing when the response fails.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import chat.albemex.android.ui.mine.SettingActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserConfig;
import com.albemex.sdk.model.user.ThirdAccountInfo;

import app.common.CommonUtils;

public final class SettingResponseCallback implements AlbeMexCallback {
    public final SettingActivity activity;
    public final int kind;

    public SettingResponseCallback(SettingActivity settingActivity, int i) {
        this.kind = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onResponse(final AlbeMexResponse albeMexResponse) {
        final SettingActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                if (albeMexResponse.isSuccess()) {
                    final UserConfig userConfig = (UserConfig)albeMexResponse.data;
                    activity.binding.switchNotifyInApp.setChecked(userConfig.inAppNotifyEnabled);
                    return;
                }
                return;
            }
            case 1: {
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                if (albeMexResponse.isSuccess()) {
                    final String mAccount = ((ThirdAccountInfo)albeMexResponse.data).getBindAccount();
                    // There are three display states. When the show flag is false, all four views
                    // are hidden. When the flag is true and no account is bound, the row, the
                    // arrow and the empty placeholder show. When the flag is true and an account
                    // is bound, the row, the arrow and the value text show, with the text set to
                    // that account.
                    if (!((ThirdAccountInfo)albeMexResponse.data).show_bind_account_button) {
                        activity.binding.settingItemAccountBind.setVisibility(View.GONE);
                        activity.binding.settingItemAccountBindArrow.setVisibility(View.GONE);
                        activity.binding.settingItemAccountBindEmpty.setVisibility(View.GONE);
                        activity.binding.settingItemAccountBindValue.setVisibility(View.GONE);
                        return;
                    }
                    // TextUtils.isEmpty treats both a null and a zero-length account as not bound.
                    if (TextUtils.isEmpty(mAccount)) {
                        activity.binding.settingItemAccountBind.setVisibility(View.VISIBLE);
                        activity.binding.settingItemAccountBindArrow.setVisibility(View.VISIBLE);
                        activity.binding.settingItemAccountBindEmpty.setVisibility(View.VISIBLE);
                        activity.binding.settingItemAccountBindValue.setVisibility(View.GONE);
                        return;
                    }
                    activity.binding.settingItemAccountBind.setVisibility(View.VISIBLE);
                    activity.binding.settingItemAccountBindArrow.setVisibility(View.VISIBLE);
                    activity.binding.settingItemAccountBindEmpty.setVisibility(View.GONE);
                    activity.binding.settingItemAccountBindValue.setVisibility(View.VISIBLE);
                    activity.binding.settingItemAccountBindValue.setText(mAccount);
                    return;
                }
                return;
            }
            case 2:
                // The switch is re-enabled before the result is checked, so it becomes usable
                // again whether the update succeeded or failed.
                activity.binding.switchNotifyInApp.setEnabled(true);
                if (!albeMexResponse.isSuccess()) {
                    CommonUtils.showToast(albeMexResponse.msg);
                    return;
                }
                return;
            default: {
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                // In the default kind this runs for every response, so the toast appears on
                // success and on failure alike.
                activity.hideProgressDialog();
                CommonUtils.showToast(albeMexResponse.msg);
            }
        }
    }
}
