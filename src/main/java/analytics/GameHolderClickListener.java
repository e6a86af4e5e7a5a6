/*
 * Click handler for a game message row in the chat room list that passes the row's user id to the
 * holder's callback. The type is stored, but both branches take the same steps, so any value
 * behaves alike.
 */
package analytics;

import android.view.View;

import chat.albemex.android.im.room.ChatRoomMessageAdapter;

import me.hgj.jetpackmvvm.interfaces.CallBack;

public final class GameHolderClickListener implements View.OnClickListener {
    public final int type;
    public final ChatRoomMessageAdapter.GameHolder holder;

    public GameHolderClickListener(ChatRoomMessageAdapter.GameHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The callback is read from the holder at click time rather than at construction,
                // so a callback set on the holder later is still used. A null callback makes the
                // click do nothing.
                CallBack callBack = this.holder.callback;
                if (callBack != null) {
                    callBack.onBack(this.holder.userId);
                }
                return;
            }
            default: {
                CallBack callBack = this.holder.callback;
                if (callBack != null) {
                    callBack.onBack(this.holder.userId);
                }
                return;
            }
        }
    }
}
