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

/**
 * Both fields are untyped and cast on use. As a dialog listener, holder must be a MomentViewHolder
 * and moment a MomentItemData, or the casts throw. execute is the datatransport side, left out.
 */
public final class DeleteMomentAction implements OnDialogButtonClickListener {

    public final Object holder;

    public final Object moment;

    public final int position;

    public DeleteMomentAction(int i, Object obj, Object obj2) {
        holder = obj;
        moment = obj2;
        position = i;
    }

    public Object execute() {
        throw new UnsupportedOperationException("datatransport internal: not in this build");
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
