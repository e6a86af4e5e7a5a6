/*
 * Closes a dialog when a request's response arrives. Type 0 only dismisses it; any other type
 * first shows the response's msg as a toast if the request failed.
 */
package app.room.ui;

import android.app.Dialog;

import chat.albemex.android.im.room.RoomDialogHelper$UpdateRoomModeDialog;

import app.common.CommonUtils;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;

public final class DialogDismissCallback implements AlbeMexCallback {
    private final int type;
    private final Dialog dialog;

    public DialogDismissCallback(Dialog dialog, int type) {
        super();
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(AlbeMexResponse res) {
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                int defaultMode = RoomDialogHelper$UpdateRoomModeDialog.DEFAULT_MODE;
                // Only a failed response produces a toast; on success the dialog just closes.
                if (!res.isSuccess()) {
                    CommonUtils.showToast(res.msg);
                }

                dialog.dismiss();
                break;
        }
    }
}
