/*
 * Stands for a user entering a room and is built directly from a UserData. onProcessMessage does
 * nothing, so enterUser is set only through the constructor.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;

import com.albemex.sdk.model.UserData;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class UserEnterRoomBean extends TUIMessageBean {

    public UserData enterUser;

    public UserEnterRoomBean(UserData enterUser) {
        this.enterUser = enterUser;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }
}
