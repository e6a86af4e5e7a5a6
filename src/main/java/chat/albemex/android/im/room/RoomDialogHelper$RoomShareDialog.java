/*
 * Bottom sheet offering two share targets, family and friend. Both buttons go to onClick, which
 * passes the dialog and the tapped view to the callback and then dismisses the sheet.
 */
package chat.albemex.android.im.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import chat.albemex.android.databinding.DialogRoomShareLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albemex.sdk.R;

import app.room.ui.ActionCallback;

public class RoomDialogHelper$RoomShareDialog extends BottomSheetDialog implements View.OnClickListener {
    public final ActionCallback callback;

    public RoomDialogHelper$RoomShareDialog(Context context, ActionCallback callback) {
        super(context, R.style.AlbeMexBottomDialog);
        DialogRoomShareLayoutBinding binding = DialogRoomShareLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.shareFamilyBtn.setOnClickListener(this);
        binding.shareFriendBtn.setOnClickListener(this);
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        ActionCallback actionCallback = this.callback;
        // A null callback is allowed; the tap is then ignored apart from closing the sheet.
        if (actionCallback != null) {
            actionCallback.onAction(this, v);
        }
        // Dismissal follows the callback, so the callback runs while the dialog is still showing.
        dismiss();
    }
}
