/*
 * Handles the server reply after the user agrees to or refuses a mic request in the request
 * manager dialog. The tapped view is re-enabled whatever the outcome. On success the user is
 * removed from the dialog's list, the list is redrawn, and an agreement also shows a success
 * toast. A failure shows the server message instead.
 */
package analytics;

import android.view.View;

import chat.albemex.android.R;
import chat.albemex.android.im.room.RequestMicManagerDialog;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.RoomMicApplyList;

import app.common.CommonUtils;

import java.util.ArrayList;

public final class MicApplyResponseCallback implements AlbeMexCallback {
    public final RequestMicManagerDialog.UserViewHolder holder;
    public final View view;
    public final RoomMicApplyList.MicApplyUser applyUser;
    public final boolean agreed;

    public MicApplyResponseCallback(RequestMicManagerDialog.UserViewHolder userViewHolder, View view, RoomMicApplyList.MicApplyUser micApplyUser, boolean z) {
        this.holder = userViewHolder;
        this.view = view;
        this.applyUser = micApplyUser;
        this.agreed = z;
    }

    @Override // com.albemex.sdk.AlbeMexCallback
    public final void onResponse(AlbeMexResponse albeMexResponse) {
        // The view is re-enabled before the result is checked, so both success and failure let it
        // be tapped again.
        this.view.setEnabled(true);
        if (albeMexResponse.isSuccess()) {
            RequestMicManagerDialog dialog = this.holder.owner();
            // The redraw happens only if the user was still in the list, so a second reply for the
            // same user finds nothing to remove and skips the update. The dialog receives a copy
            // rather than its own items list.
            if (dialog.items.remove(this.applyUser)) {
                dialog.updateApplyList(new ArrayList<>(dialog.items));
            }
            if (this.agreed) {
                CommonUtils.showToastById(R.string.up_mic_success);
            }
        } else {
            CommonUtils.showToast(albeMexResponse.msg);
        }
    }
}
