/*
 * Dialog for entering a room code, used both for the lock-password flow (mode 0) and for entering
 * a locked room (any other mode). The title and confirm text follow the mode, the confirm button
 * starts disabled, and LockRoomConfirmListener does the work when confirm is clicked. Each show()
 * resets the code input so that a reopened dialog starts empty.
 */
package analytics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SmsCodeInputView;
import chat.albemex.android.databinding.DialogLockRoomLayoutBinding;

import app.callback2.MultiCallbackAdapter;
import app.dialog.actions.OutsideTouchDialog;
import app.dispatch.DispatchRunnable;

public final class LockRoomDialog extends OutsideTouchDialog {
    public final DialogLockRoomLayoutBinding binding;

    public LockRoomDialog(Context context, int roomId, int mode, GiftTask callback) {
        super(context);
        // The binding is inflated before setContentView and kept in a public field because
        // LockRoomConfirmListener reads the code view through it.
        this.binding = DialogLockRoomLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(this.binding.getRoot());
        this.binding.dialogLockRoomTitle.setText(mode == 0 ? R.string.dialog_lock_room_title : R.string.dialog_lock_room_enter_title);
        this.binding.btnConfirm.setText(mode == 0 ? R.string.dialog_lock_room_confirm_password : R.string.dialog_lock_room_confirm_enter);
        // Confirm starts disabled, and this class never re-enables it itself. The input listener
        // registered next is given this dialog.
        this.binding.btnConfirm.setEnabled(false);
        this.binding.etRoomCode.setOnInputListener(new MultiCallbackAdapter(this, 14));
        this.binding.btnConfirm.setOnClickListener(new LockRoomConfirmListener(this, mode, roomId, callback));
    }

    @Override
    public final void show() {
        super.show();
        // Reset the code input and give it focus
        SmsCodeInputView etRoomCode = this.binding.etRoomCode;
        // The reset runs only once the code view has created its input view; otherwise show()
        // leaves the input untouched. Codes are cleared before refreshCodeViews so the boxes
        // redraw empty.
        if (etRoomCode.inputView != null) {
            etRoomCode.codes.clear();
            etRoomCode.refreshCodeViews();
            View inputView = etRoomCode.inputView;
            inputView.setFocusable(true);
            inputView.setFocusableInTouchMode(true);
            inputView.requestFocus();
            // A follow-up task is posted on the input view to run 300 ms after focus has been
            // requested.
            etRoomCode.inputView.postDelayed(new DispatchRunnable(etRoomCode, 23), 300L);
        }
    }
}
