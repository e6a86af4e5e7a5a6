package callbacks;

import android.app.Dialog;
import android.view.View;

import chat.albemex.android.ui.mine.BlackListActivity;

import com.albemex.sdk.model.UserData;

/**
 * Confirm button of the remove-from-blacklist dialog: closes the dialog and takes the user off the
 * blacklist.
 */
public final class BlackConfirmListener implements View.OnClickListener {
    public final BlackListActivity activity;
    public final UserData user;
    public final int action;
    public final Dialog dialog;

    public BlackConfirmListener(BlackListActivity activity, UserData user, int action, Dialog dialog) {
        this.activity = activity;
        this.user = user;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.removeFromBlacklist(user);
    }
}
