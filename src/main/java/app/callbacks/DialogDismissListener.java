/*
 * Click listener that dismisses the dialog it was built with, whatever the action code; code 1
 * also reports an analytics event for abandoning a top-up discount tip, sending a fixed button
 * name as its one parameter.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import chat.albemex.android.ui.family.FamilySettingActivity;
import chat.albemex.android.ui.mine.BlackListActivity;
import chat.albemex.android.ui.pay.OfficialChargeGuideDialog;

import com.albemex.sdk.analytics.AnalyticsHelper;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    /**
     * Must not be null, since every branch calls dismiss on it.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                int defaultValue = BlackListActivity.defaultValue;
                dialog.dismiss();
                return;
            case 1:
                int initialFlag = OfficialChargeGuideDialog.INITIAL_FLAG;
                dialog.dismiss();
                // Reported after the dismissal, with the event name, one parameter key and its
                // value.
                AnalyticsHelper.reportEvent("click_topup_discount_abandon_tip", "button_name", "放弃优惠");
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                int zeroValue = FamilySettingActivity.ZERO_VALUE;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
