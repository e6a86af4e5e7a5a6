/*
 * Click handler for the private-room invite dialog. Action 0 only dismisses. Any other action
 * closes the dialog at once with dismissNow, then requests an RTC token for the invited room,
 * passing false as the second argument.
 */
package analytics;

import android.view.View;

import app.bitmap.RoomActions;

import chat.albemex.android.im.room.RoomDialogHelper$ReceiveInvitePrivateRoomDialog;

public final class ReceiveInviteClickListener implements View.OnClickListener {
    public final int action;
    public final RoomDialogHelper$ReceiveInvitePrivateRoomDialog dialog;

    public ReceiveInviteClickListener(RoomDialogHelper$ReceiveInvitePrivateRoomDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                this.dialog.dismiss();
                return;
            }

            default: {
                RoomDialogHelper$ReceiveInvitePrivateRoomDialog dialog = this.dialog;
                dialog.dismissNow();
                RoomActions.requestRtcToken(dialog.invite.roomId, false);
            }
        }
    }
}
