/*
 * Server reply handler for LockRoomConfirmListener's requests: type 0 for verifying a code and
 * type 1 for setting a lock. On success it runs the caller's GiftTask and closes the code dialog.
 * On failure it shows the server message as a toast and leaves the dialog open for another try.
 * Both types take the same steps.
 */
package analytics;

import android.app.Dialog;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;

import app.common.CommonUtils;

public final class LockRoomResponseCallback implements AlbeMexCallback {
    public final int type;
    public final LockRoomDialog lockRoomDialog;
    public final Dialog loadingDialog;
    public final GiftTask callback;

    public LockRoomResponseCallback(LockRoomDialog lockRoomDialog, Dialog dialog, GiftTask callback, int i) {
        this.type = i;
        this.lockRoomDialog = lockRoomDialog;
        this.loadingDialog = dialog;
        this.callback = callback;
    }

    @Override // com.albemex.sdk.AlbeMexCallback
    public final void onResponse(AlbeMexResponse albeMexResponse) {
        switch (this.type) {
            case 0:
                // The loading dialog is dismissed before either outcome is handled, so it never
                // remains over the dialog.
                this.loadingDialog.dismiss();
                if (albeMexResponse.isSuccess()) {
                    // The caller's onSuccess runs before the dismissal, so if it throws, the code
                    // dialog stays open.
                    this.callback.onSuccess();
                    this.lockRoomDialog.dismiss();
                } else {
                    CommonUtils.showToast(albeMexResponse.msg);
                }
                return;
            default:
                this.loadingDialog.dismiss();
                if (albeMexResponse.isSuccess()) {
                    this.callback.onSuccess();
                    this.lockRoomDialog.dismiss();
                } else {
                    CommonUtils.showToast(albeMexResponse.msg);
                }
                return;
        }
    }
}
