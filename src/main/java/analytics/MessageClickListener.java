/*
 * Click handler for a chat message row that hands the row's userId to the supplied callback. Both
 * action values take the same path, and nothing is passed on when the callback is null.
 */
package analytics;

import android.view.View;

import app.room.ui.ActionCallback;

import chat.albemex.android.im.room.ChatRoomMessageAdapter;

import me.hgj.jetpackmvvm.interfaces.CallBack;

public final class MessageClickListener implements View.OnClickListener {
    public final int action;
    public final ChatRoomMessageAdapter.ChatRoomMessageViewHolder holder;
    public final CallBack callback;

    /**
     * The ActionCallback is stored as a CallBack. onBack receives the holder's userId as read at
     * click time, not at construction.
     */
    public MessageClickListener(ChatRoomMessageAdapter.ChatRoomMessageViewHolder holder, ActionCallback callback, int action) {
        this.action = action;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        CallBack callback = this.callback;
        ChatRoomMessageAdapter.ChatRoomMessageViewHolder holder = this.holder;
        switch (action) {
            case 0: {
                if (callback != null) {
                    callback.onBack(holder.userId);
                } else {
                    int defaultType = ChatRoomMessageAdapter.ChatRoomMessageViewHolder.DEFAULT_STATE;
                    holder.getClass();
                }
                return;
            }

            default: {
                if (callback != null) {
                    callback.onBack(holder.userId);
                } else {
                    int defaultType = ChatRoomMessageAdapter.ChatRoomMessageViewHolder.DEFAULT_STATE;
                    holder.getClass();
                }
            }
        }
    }
}
