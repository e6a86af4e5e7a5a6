/*
 * Handles the server's answer to a make-CP check started from a view. It re-enables that view,
 * then either opens the make-CP dialog on the current activity or shows a message as a toast. The
 * view is held weakly; if it is gone before the reply arrives, nothing happens at all, including
 * the toast.
 */
package app.bitmap;

import android.view.View;

import app.common.CommonUtils;
import app.ui.ActivityTracker;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.CheckMakeCpRes;

import java.lang.ref.WeakReference;

public final class CheckCpCallback implements AlbeMexCallback {
    public final WeakReference viewRef;
    public final int roomId;
    public final int targetUserId;

    public CheckCpCallback(WeakReference viewRef, int roomId, int targetUserId) {
        this.viewRef = viewRef;
        this.roomId = roomId;
        this.targetUserId = targetUserId;
    }

    @Override
    public void onResponse(AlbeMexResponse response) {
        if (viewRef.get() != null) {
            ((View) viewRef.get()).setEnabled(true);
            // There are two toast paths: a failed request shows response.msg, while a successful
            // reply that says no shows data.msg.
            if (response.isSuccess()) {
                CheckMakeCpRes data = (CheckMakeCpRes) response.data;
                if (data.is_possible) {
                    // Mode 0 of ShowMakeCpAction opens the dialog with this room and target user.
                    ActivityTracker.runOnCurrentActivity(new ShowMakeCpAction(roomId, targetUserId, 0));
                } else {
                    CommonUtils.showToast(data.msg);
                }
            } else {
                CommonUtils.showToast(response.msg);
            }
        }
    }
}
