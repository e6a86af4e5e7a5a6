/*
 * Forwards a tap on a gift message row to the holder's callback, passing the user's id. Nothing
 * happens when the holder has no callback.
 */
package analytics;

import android.view.View;

import chat.albemex.android.im.room.ChatRoomMessageAdapter;

import com.albemex.sdk.model.UserData;

import me.hgj.jetpackmvvm.interfaces.CallBack;

public final class GiftClickListener implements View.OnClickListener {
    public final int action;
    public final ChatRoomMessageAdapter.ChatRoomGiftHolder holder;
    public final UserData user;

    public GiftClickListener(ChatRoomMessageAdapter.ChatRoomGiftHolder holder, UserData user, int action) {
        this.action = action;
        this.holder = holder;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CallBack callback = this.holder.callback;
                if (callback != null) {
                    UserData user = this.user;
                    // Action 0 also accepts a null user and then skips the callback. The other
                    // action reads user.userid directly, so it needs a non-null user.
                    if (user != null) {
                        callback.onBack(user.userid);
                    }
                }
                return;
            }

            default: {
                CallBack callback = this.holder.callback;
                if (callback != null) {
                    callback.onBack(this.user.userid);
                }
            }
        }
    }
}
