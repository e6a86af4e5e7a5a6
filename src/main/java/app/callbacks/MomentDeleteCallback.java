/*
 * Response callback for deleting a moment: on success it removes the item from the adapter's list
 * and notifies the adapter, then dismisses the dialog passed in, whether the request succeeded or
 * not.
 */
package app.callbacks;

import android.app.Dialog;

import chat.albemex.android.ui.mine.MomentUpdateAdapter;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.MomentRes;

public final class MomentDeleteCallback implements AlbeMexCallback {
    public final Dialog dialog;
    public final MomentUpdateAdapter.MomentViewHolder holder;
    public final MomentRes.MomentItemData item;
    public final int position;

    public MomentDeleteCallback(MomentUpdateAdapter.MomentViewHolder momentViewHolder, MomentRes.MomentItemData momentItemData, int position, Dialog dialog) {
        this.holder = momentViewHolder;
        this.item = momentItemData;
        this.position = position;
        this.dialog = dialog;
    }

    public final void onResponse(AlbeMexResponse albeMexResponse) {
        int typeMoment = MomentUpdateAdapter.MomentViewHolder.TYPE_MOMENT;
        MomentUpdateAdapter.MomentViewHolder momentViewHolder = this.holder;
        momentViewHolder.getClass();
        if (albeMexResponse.isSuccess()) {
            MomentUpdateAdapter momentUpdateAdapter = momentViewHolder.adapter;
            // The item is looked up again when the response arrives, so the removed row matches
            // the item even if earlier rows moved; indexOf gives -1 when it is no longer in the
            // list, and then nothing is removed.
            int index = momentUpdateAdapter.momentList.indexOf(this.item);
            if (index >= 0) {
                momentUpdateAdapter.momentList.remove(index);
                // Uses the item's current position in the list.
                momentUpdateAdapter.notifyItemRemoved(index);
            }
        }
        this.dialog.dismiss();
    }
}
