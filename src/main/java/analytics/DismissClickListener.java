/*
 * Click handler for RoomSettingDialog. Action 0 requests the mic for the dialog's stored position
 * and then dismisses; any other action only dismisses.
 */
package analytics;

import android.view.View;

import chat.albemex.android.im.room.RoomHelper;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final RoomSettingDialog dialog;

    public DismissClickListener(RoomSettingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RoomSettingDialog dialog = this.dialog;
                MicPosition info = dialog.roomInfo;
                // With no roomInfo the mic request is skipped, but the dialog still closes.
                if (info != null) {
                    RoomHelper.requestMic(info.position);
                }
                dialog.dismiss();
                return;
            }

            default: {
                this.dialog.dismiss();
            }
        }
    }
}
