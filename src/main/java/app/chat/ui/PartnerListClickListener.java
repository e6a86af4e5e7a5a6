package app.chat.ui;

import android.view.View;

import chat.albemex.android.ui.message.PartnerListActivity;

/**
 * Title bar buttons of the partner list: action 0 closes the screen, 1 shows the tips popup.
 */
public final class PartnerListClickListener implements View.OnClickListener {
    public final PartnerListActivity activity;
    public final int action;

    public PartnerListClickListener(PartnerListActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.finish();
        } else {
            activity.showTipsPopup();
        }
    }
}
