package confirm;

import android.view.View;

import app.dialog.actions.OnDialogButtonClickListener;
import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.R;
import chat.albemex.android.ui.family.FamilyMemberListActivity;

import com.albemex.sdk.model.family.FamilyMemberItem;

/**
 * Buttons of the kick / cancel-admin prompt on the family member list: confirm carries out the
 * action for the member, cancel only closes the prompt.
 */
public final class ConfirmListener implements OnDialogButtonClickListener {
    public final int action;
    public final FamilyMemberListActivity activity;
    public final FamilyMemberItem item;

    public ConfirmListener(int action, FamilyMemberListActivity activity, FamilyMemberItem item) {
        this.action = action;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onDialogButtonClick(View view, OutsideTouchDialog dialog) {
        dialog.dismiss();
        if (view.getId() == R.id.confirm_btn) {
            activity.handleMemberAction(item);
        }
    }
}
