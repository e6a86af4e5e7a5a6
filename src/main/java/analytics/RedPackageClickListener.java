/*
 * Click handler for a red package message row that sends the holder's uid to the callback given at
 * construction. The type is stored, but both branches take the same steps, so any value behaves
 * alike.
 */
package analytics;

import android.view.View;

import app.room.ui.ActionCallback;

import chat.albemex.android.im.room.ChatRoomMessageAdapter;

import me.hgj.jetpackmvvm.interfaces.CallBack;

public final class RedPackageClickListener implements View.OnClickListener {
    public final int type;
    public final ChatRoomMessageAdapter.RedPackageHolder redPackageHolder;
    public final CallBack callBack;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallBack callBack = this.callBack;
        // The holder's uid is read at click time, so it reflects whatever the holder holds when
        // tapped. A null callback makes the click do nothing.
        ChatRoomMessageAdapter.RedPackageHolder redPackageHolder = this.redPackageHolder;
        switch (this.type) {
            case 0:
                if (callBack != null) {
                    callBack.onBack(redPackageHolder.uid);
                }
                return;
            default:
                if (callBack != null) {
                    callBack.onBack(redPackageHolder.uid);
                }
                return;
        }
    }

    /**
     * An ActionCallback is accepted and stored in the CallBack field, which compiles only because
     * ActionCallback is a CallBack.
     */
    public RedPackageClickListener(ChatRoomMessageAdapter.RedPackageHolder redPackageHolder, ActionCallback callBack, int type) {
        this.type = type;
        this.redPackageHolder = redPackageHolder;
        this.callBack = callBack;
    }
}
