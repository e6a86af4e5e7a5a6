/*
 * Click listener that closes the newbie charge screen. The mode is stored at construction, and in
 * every mode a click finishes the activity.
 */
package app.pay.list;

import android.app.Activity;
import android.view.View;

import chat.albemex.android.ui.pay.NewbieChargeActivity;

public final class NewbieCloseListener implements View.OnClickListener {

    public final NewbieChargeActivity activity;
    public final int mode;

    public NewbieCloseListener(NewbieChargeActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Held as a plain Activity because only finish() is needed.
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                int channel = NewbieChargeActivity.DEFAULT_CHANNEL;
                activity.finish();
                break;
            default:
                channel = NewbieChargeActivity.DEFAULT_CHANNEL;
                activity.finish();
                break;
        }

    }
}
