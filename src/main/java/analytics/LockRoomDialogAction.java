/*
 * Function that takes an Activity and opens a LockRoomDialog in mode 1, so its confirm button
 * verifies an entry code rather than setting a lock. The argument must be an Activity, or the cast
 * throws.
 */
package analytics;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class LockRoomDialogAction implements Function1 {
    public final int roomId;
    public final int mode;
    public final GiftTask callback;

    public LockRoomDialogAction(int roomId, GiftTask callback) {
        this.roomId = roomId;
        this.mode = 1;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        new LockRoomDialog(activity, this.roomId, this.mode, this.callback).show();
        return null;
    }
}
