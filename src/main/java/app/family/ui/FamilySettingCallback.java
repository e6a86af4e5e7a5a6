/*
 * Handles server responses for the family settings screen, with the type code choosing the
 * request. Type 0 binds loaded family info on success. Type 1 stores new family info on success
 * and hides the progress dialog in either case. Type 2 hides the dialog, then finishes the
 * activity or toasts the error. Any other type loads the new avatar URL into the avatar view or
 * toasts the error, and then hides the dialog.
 */
package app.family.ui;

import app.common.CommonUtils;
import chat.albemex.android.ui.family.FamilySettingActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.family.FamilyInfo;

public final class FamilySettingCallback implements AlbeMexCallback {
    public final int type;
    public final FamilySettingActivity activity;

    public FamilySettingCallback(FamilySettingActivity familySettingActivity, int i) {
        this.type = i;
        this.activity = familySettingActivity;
    }

    @Override // com.albemex.sdk.AlbeMexCallback
    public final void onResponse(AlbeMexResponse albeMexResponse) {
        switch (this.type) {
            case 0:
                FamilySettingActivity familySettingActivity = this.activity;
                int i = FamilySettingActivity.ZERO_VALUE;
                familySettingActivity.getClass();
                if (albeMexResponse.isSuccess()) {
                    // A failure leaves the screen as it was, and this path hides no progress
                    // dialog.
                    familySettingActivity.bindFamilyInfo((FamilyInfo) albeMexResponse.data);
                    return;
                }
                return;
            case 1:
                FamilySettingActivity familySettingActivity2 = this.activity;
                int i2 = FamilySettingActivity.ZERO_VALUE;
                familySettingActivity2.getClass();
                if (albeMexResponse.isSuccess()) {
                    // Only the stored field changes; the views are not rebound from the new info
                    // here.
                    familySettingActivity2.familyInfo = (FamilyInfo) albeMexResponse.data;
                }
                familySettingActivity2.hideProgressDialog();
                return;
            case 2:
                FamilySettingActivity familySettingActivity3 = this.activity;
                int i3 = FamilySettingActivity.ZERO_VALUE;
                // The dialog is hidden before either outcome, so it does not stay up after the
                // activity finishes.
                familySettingActivity3.hideProgressDialog();
                if (albeMexResponse.isSuccess()) {
                    familySettingActivity3.finish();
                    return;
                } else {
                    CommonUtils.showToastOnMain(familySettingActivity3, albeMexResponse.msg);
                    return;
                }
            default:
                FamilySettingActivity familySettingActivity4 = this.activity;
                int i4 = FamilySettingActivity.ZERO_VALUE;
                familySettingActivity4.getClass();
                if (albeMexResponse.isSuccess()) {
                    com.bumptech.glide.Glide.with(familySettingActivity4).load(((FamilyInfo) albeMexResponse.data).avatarUrl).into(familySettingActivity4.binding.avatar);
                } else {
                    CommonUtils.showToastOnMain(familySettingActivity4, albeMexResponse.msg);
                }
                familySettingActivity4.hideProgressDialog();
                return;
        }
    }
}
