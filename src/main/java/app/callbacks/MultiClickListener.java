/*
 * Click listener whose target, data and extra objects are read differently for each action code.
 * Code 0 removes a user from the blacklist and closes its dialog. Code 2 reads the selected mode
 * from the room-mode dialog, then either warns that the mode is already current, asks for
 * confirmation when leaving mode 8, or sends the room update at once, and finally closes the mode
 * dialog. Codes above 2 show a tips dialog with the popup hint from an invite response. Each
 * object must match the type its branch casts it to.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import app.common.CommonUtils;
import app.dialog.actions.OnDialogButtonClickListener;
import app.room.ui.DialogDismissCallback;
import app.task.ItemChildClickCallback;
import app.util3.StringUtil;

import analytics.BaseRoomInfo;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomDialogHelper$UpdateRoomModeDialog;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import chat.albemex.android.ui.mine.BlackListActivity;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.InviteVipPendent;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.RoomRequest;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object data;
    public final Object extra;
    public final Object target;

    public MultiClickListener(Object target, Object data, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    public final void onClick(View view) {
        Object data = this.data;
        Object extra = this.extra;
        Object target = this.target;
        switch (action) {
            case 0:
                int defaultValue = BlackListActivity.defaultValue;
                ((BlackListActivity) target).removeFromBlacklist((UserData) data);
                ((Dialog) extra).dismiss();
                return;
            case 1:
                throw new UnsupportedOperationException("TUIKit internal: not in this build");
            case 2:
                // Stays 0 if no view in the dialog is selected.
                int selectedMode = 0;
                int index = 0;
                // Find the mode whose view is currently selected.
                while (true) {
                    RoomDialogHelper$UpdateRoomModeDialog dialog = (RoomDialogHelper$UpdateRoomModeDialog) target;
                    SparseArray modes = dialog.modes;
                    // Linear scan over the SparseArray of mode key to view, where the first
                    // selected view wins. Example: keys 1, 4 and 8 with the view for 4 selected
                    // give selectedMode 4.
                    if (index >= modes.size()) {
                        break;
                    } else if (((View) modes.valueAt(index)).isSelected()) {
                        selectedMode = modes.keyAt(index);
                        break;
                    } else {
                        index++;
                    }
                }
                BaseRoomInfo baseRoomInfo = (BaseRoomInfo) data;
                // Choosing the current mode only shows a toast naming it, and no request is sent.
                if (baseRoomInfo.getRoomMode() == selectedMode) {
                    CommonUtils.showToast(AlbeMexAPP.instance.getString(R.string.toast_already_current_mode, StringUtil.getModeName(baseRoomInfo.getRoomMode())));
                } else if (baseRoomInfo.getRoomMode() == 8) {
                    AlbeMexAPP albeMexAPP = AlbeMexAPP.instance;
                    int messageId = R.string.dialog_switch_mode_from_game_mode;
                    String message = albeMexAPP.getString(messageId);
                    // Copied into a final local so the lambda can capture it, because selectedMode
                    // is reassigned in the loop.
                    final int newMode = selectedMode;
                    OnDialogButtonClickListener modeSwitchListener = (confirmView, confirmDialog) -> {
                        // Only the confirm button sends the change; the title is sent unchanged.
                        if (confirmView.getId() == R.id.confirm_btn) {
                            // The progress dialog is built from the confirm button's context and
                            // handed to DialogDismissCallback along with the update request.
                            Dialog progress = CommonUtils.createProgressDialog(confirmView.getContext());
                            progress.show();
                            RoomRequest.RoomUpdateReq req = new RoomRequest.RoomUpdateReq(baseRoomInfo.roomId);
                            req.title = baseRoomInfo.getRoomName();
                            req.room_mode = newMode;
                            AlbeMexManager.modifyRoomInfo(req, new DialogDismissCallback(progress, 1));
                        }
                        // Runs for both buttons, so any other button just closes the confirm
                        // dialog.
                        confirmDialog.dismiss();
                    };
                    CommonUtils.showConfirmDialog((Context) extra, message, modeSwitchListener).show();
                } else {
                    // In this branch, extra is the Context used for the progress dialog.
                    Dialog progress = CommonUtils.createProgressDialog((Context) extra);
                    progress.show();
                    RoomRequest.RoomUpdateReq req = new RoomRequest.RoomUpdateReq(baseRoomInfo.roomId);
                    req.title = baseRoomInfo.getRoomName();
                    req.room_mode = selectedMode;
                    AlbeMexManager.modifyRoomInfo(req, new DialogDismissCallback(progress, 1));
                }
                ((RoomDialogHelper$UpdateRoomModeDialog) target).dismiss();
                return;
            default:
                AlbeMexChatActivity albeMexChatActivity = (AlbeMexChatActivity) target;
                albeMexChatActivity.getClass();
                // extra must be an AlbeMexResponse whose data is an InviteVipPendent; its
                // popup_hint becomes the dialog message, and the single button uses the confirm
                // string.
                CommonUtils.createTipsDialog(albeMexChatActivity, null, ((InviteVipPendent) ((AlbeMexResponse) extra).data).popup_hint, null, albeMexChatActivity.getString(R.string.btn_confirm), 17, new ItemChildClickCallback((UserData) data, 26)).show();
                return;
        }
    }
}
