/*
 * Turns one SDK response into UI follow-up, with the branch fixed by the mode given at
 * construction. Only the private-room branch touches shared state: it sets the static accepted
 * flag, then cancels and clears the static countdown timer held on QuickChatViewBinder.
 */
package chat.albemex.android.im.viewholder;

import android.os.CountDownTimer;
import android.view.View;

import app.bitmap.RoomActions;
import app.common.CommonUtils;
import app.notify.QuickChatViewBinder;

import com.lzf.easyfloat.EasyFloat;
import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.NewbieAcceptPrivateRoomRes;


/**
 * One AlbeMexCallback serving several callers. Mode 0 hands off to AutoQuestionHolder, mode 1
 * re-enables the view and toasts a failure, and any other value handles a private-room accept.
 */
public final class ModeResponseCallback implements AlbeMexCallback {
    public final int mode;
    public final View view;

    public ModeResponseCallback(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        switch (mode) {
            case 0:
                AutoQuestionHolder.enableViewCallback(view, response);
                break;
            case 1:
                if (!response.isSuccess()) {
                    CommonUtils.showToast(response.msg);
                }
                // Runs after the optional toast, so the view is re-enabled on success and on
                // failure alike.
                view.setEnabled(true);
                break;
            default:
                view.setEnabled(true);
                if (response.isSuccess()) {
                    // On success the payload is cast straight to the private-room accept result,
                    // and the RTC token request uses its room id with false as the second
                    // argument.
                    NewbieAcceptPrivateRoomRes res = (NewbieAcceptPrivateRoomRes) response.data;
                    RoomActions.requestRtcToken(res.private_room_id, false);
                    QuickChatViewBinder.privateRoomAccepted = true;
                }
                // The timer is cancelled and the static field set to null, so later readers see no
                // pending countdown.
                CountDownTimer countDownTimer = QuickChatViewBinder.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    QuickChatViewBinder.timer = null;
                }
                // Dismissing the floating notification and reporting the click happen whether or
                // not the accept succeeded.
                EasyFloat.dismiss("tag_private_room_notification");
                QuickChatViewBinder.reportClick("接听");
                break;
        }
    }
}
