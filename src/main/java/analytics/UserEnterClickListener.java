/*
 * Click handler on a user-entered-room message row that passes the entering user's id from the
 * bean to the holder's callback. The type is stored, but both branches take the same steps.
 */
package analytics;

import android.view.View;

import chat.albemex.android.im.bean.UserEnterRoomBean;
import chat.albemex.android.im.room.ChatRoomMessageAdapter;

import me.hgj.jetpackmvvm.interfaces.CallBack;

public final class UserEnterClickListener implements View.OnClickListener {
    public final int type;
    public final ChatRoomMessageAdapter.UserEnterHolder userEnterHolder;
    public final UserEnterRoomBean userEnterRoomBean;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The callback is read from the holder on each click, while the bean is fixed at
                // construction. A null callback makes the click do nothing, but a bean whose
                // enterUser is null throws.
                CallBack callBack = this.userEnterHolder.callback;
                if (callBack != null) {
                    callBack.onBack(this.userEnterRoomBean.enterUser.userid);
                }
                return;
            }
            default: {
                CallBack callBack = this.userEnterHolder.callback;
                if (callBack != null) {
                    callBack.onBack(this.userEnterRoomBean.enterUser.userid);
                }
                return;
            }
        }
    }

    public UserEnterClickListener(ChatRoomMessageAdapter.UserEnterHolder userEnterHolder, UserEnterRoomBean userEnterRoomBean, int type) {
        this.type = type;
        this.userEnterHolder = userEnterHolder;
        this.userEnterRoomBean = userEnterRoomBean;
    }
}
