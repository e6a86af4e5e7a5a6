/*
 * Handles clicks for the create-room dialog, with behaviour chosen by the action number given at
 * construction. Action 0 submits the typed name, action 1 requests a random room name, and any
 * other value closes the keyboard or the dialog.
 */
package analytics;

import android.text.TextUtils;
import android.view.View;

import app.redpacket.ui.ResponseDispatcher;

import chat.albemex.android.im.room.RoomDialogHelper$CreateRoomDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.albemex.sdk.AlbeMexManager;

public final class CreateRoomClickListener implements View.OnClickListener {
    public final int action;
    public final RoomDialogHelper$CreateRoomDialog dialog;

    public CreateRoomClickListener(RoomDialogHelper$CreateRoomDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RoomDialogHelper$CreateRoomDialog dialog = this.dialog;
                String text = dialog.binding.dialogCreateRoomEdit.getText().toString();
                // An empty name is ignored and the dialog stays open. Otherwise the name is put in
                // the view's tag before the dialog's listener receives that view, and then the
                // dialog closes.
                if (!TextUtils.isEmpty(text)) {
                    view.setTag(text);
                    dialog.listener.onClick(view);
                    dialog.dismiss();
                    return;
                }
                return;
            }

            case 1: {
                RoomDialogHelper$CreateRoomDialog dialog = this.dialog;
                dialog.getClass();
                AlbeMexManager.getRandomRoomName(new ResponseDispatcher(dialog, 12));
                return;
            }

            default: {
                RoomDialogHelper$CreateRoomDialog dialog = this.dialog;
                // A tap while the soft keyboard is showing only hides the keyboard; the dialog
                // closes only on a tap with the keyboard hidden.
                if (KeyboardUtils.isSoftInputVisible(dialog.requireActivity())) {
                    KeyboardUtils.hideSoftInput(dialog.binding.dialogCreateRoomEdit);
                } else {
                    dialog.dismiss();
                }
            }
        }
    }
}
