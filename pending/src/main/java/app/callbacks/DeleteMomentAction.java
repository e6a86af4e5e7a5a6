package app.callbacks;

import android.app.Dialog;
import android.view.View;

import chat.albemex.android.R;
import chat.albemex.android.ui.mine.MomentUpdateAdapter;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.MomentRes;

import app.common.CommonUtils;
import app.dialog.actions.OnDialogButtonClickListener;
import app.dialog.actions.OutsideTouchDialog;
import app.task.ShowRechargeDialogClickListener;
import app.event.EventEnvelope;
import app.action.TaskAction;

/**
 * Both fields are untyped and cast on use. As a dialog listener, holder must be a MomentViewHolder
 * and moment a MomentItemData. As a TaskAction, holder must be a ShowRechargeDialogClickListener
 * and moment an EventEnvelope, or the casts throw.
 */
public final class DeleteMomentAction implements OnDialogButtonClickListener, TaskAction {

    public final Object holder;

    public final Object moment;

    public final int position;

    public DeleteMomentAction(int i, Object obj, Object obj2) {
        holder = obj;
        moment = obj2;
        position = i;
    }

    @Override
    public Object execute() {
        // Dispatch takes the index one past position; for example, position 2 sends 3.
        int index = position + 1;
        ShowRechargeDialogClickListener action = (ShowRechargeDialogClickListener) holder;
        action.listener.dispatch((EventEnvelope) moment, index, false);
        return null;
    }

    @Override
    public void onDialogButtonClick(View view, OutsideTouchDialog dialog) {
        MomentUpdateAdapter.MomentViewHolder a = (MomentUpdateAdapter.MomentViewHolder) holder;
        // Only confirm_btn deletes. The progress dialog, position and holder are handed to
        // MomentDeleteCallback for use when the response arrives.
        if (view.getId() == R.id.confirm_btn) {
            Dialog progress = CommonUtils.createProgressDialog(view.getContext());
            progress.show();
            MomentRes.MomentItemData data = (MomentRes.MomentItemData) moment;
            AlbeMexManager.deleteMoment(data.id, new MomentDeleteCallback(a, data, position, progress));
        }
        // The confirmation dialog closes on any button, even while the deletion is still pending.
        dialog.dismiss();
    }
}
