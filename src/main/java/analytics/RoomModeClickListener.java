/*
 * Click handler for the room-mode dialog. Action 0 marks the tapped view as selected and every
 * other view in the dialog's modes array as not selected, giving a single choice; any other action
 * closes the dialog.
 */
package analytics;

import android.util.SparseArray;
import android.view.View;

import chat.albemex.android.im.room.RoomDialogHelper$UpdateRoomModeDialog;

public final class RoomModeClickListener implements View.OnClickListener {
    public final int action;
    public final RoomDialogHelper$UpdateRoomModeDialog dialog;

    public RoomModeClickListener(RoomDialogHelper$UpdateRoomModeDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RoomDialogHelper$UpdateRoomModeDialog dialog = this.dialog;
        switch (this.action) {
            case 0: {
                int index = 0;
                // The loop rereads modes and its size on each pass and returns once index reaches
                // the size, so an empty array selects nothing.
                while (true) {
                    SparseArray modes = dialog.modes;
                    if (index >= modes.size()) {
                        return;
                    }

                    View modeView = (View) modes.valueAt(index);
                    modeView.setSelected(view == modeView);
                    index++;
                }
            }

            default: {
                int defaultMode = RoomDialogHelper$UpdateRoomModeDialog.DEFAULT_MODE;
                dialog.dismiss();
            }
        }
    }
}
