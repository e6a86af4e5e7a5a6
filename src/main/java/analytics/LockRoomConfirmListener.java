/*
 * Confirm-button handler of LockRoomDialog. It hides the keyboard, reads the entered code, shows a
 * progress dialog and sends the code to the server, either to verify entry to a locked room or to
 * set a lock. The reply goes to a LockRoomResponseCallback, which closes the progress dialog.
 */
package analytics;

import android.app.Dialog;
import android.view.View;

import chat.albemex.android.databinding.DialogLockRoomLayoutBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.albemex.sdk.AlbeMexManager;

import app.common.CommonUtils;

public final class LockRoomConfirmListener implements View.OnClickListener {
    public final LockRoomDialog lockRoomDialog;
    public final int mode;
    public final int roomId;
    public final GiftTask callback;

    public LockRoomConfirmListener(LockRoomDialog lockRoomDialog, int mode, int roomId, GiftTask callback) {
        this.lockRoomDialog = lockRoomDialog;
        this.mode = mode;
        this.roomId = roomId;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LockRoomDialog lockRoomDialog = this.lockRoomDialog;
        DialogLockRoomLayoutBinding binding = lockRoomDialog.binding;
        KeyboardUtils.hideSoftInput(binding.etRoomCode);
        String code = binding.etRoomCode.getCode();
        // The progress dialog is shown before the request and handed to the response callback,
        // which is the place that dismisses it.
        Dialog loadingDialog = CommonUtils.createProgressDialog(lockRoomDialog.getContext());
        loadingDialog.show();
        // Mode 1 verifies the code for entering the room. Mode 0 calls toggleRoomLocked with flag
        // 1 and the code, and tags its callback as type 1.
        if (this.mode == 1) {
            AlbeMexManager.verifyLockRoom(this.roomId, code, new LockRoomResponseCallback(lockRoomDialog, loadingDialog, this.callback, 0));
        } else if (this.mode == 0) {
            AlbeMexManager.toggleRoomLocked(this.roomId, 1, code, new LockRoomResponseCallback(lockRoomDialog, loadingDialog, this.callback, 1));
        }
    }
}
