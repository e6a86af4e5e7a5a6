/*
 * Displays a message text and a button that opens a user's private room. A click takes the bean
 * from the button's tag, looks up that message's user id in AlbeMexUserCache, and passes the
 * result to openPrivateRoom.
 */
package chat.albemex.android.im.viewholder;

import android.view.View;
import android.widget.TextView;

import app.bitmap.RoomActions;

import chat.albemex.android.R;
import chat.albemex.android.im.bean.OpenMemberForYouBean;

import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.model.UserData;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

public class OpenMemberForYouHolder extends MessageBaseHolder<OpenMemberForYouBean> implements View.OnClickListener {

    private final TextView contentView;
    private final TextView btnView;

    public OpenMemberForYouHolder(View itemView) {
        super(itemView);

        contentView = itemView.findViewById(R.id.tv_message);
        btnView = itemView.findViewById(R.id.tv_accept_invite);
        btnView.setOnClickListener(this);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.list_message_open_member_for_you_layout;
    }

    @Override
    public void onClick(View v) {
        // The tag is cast to the base TUIMessageBean because getUserId is the only thing read from
        // it.
        TUIMessageBean data = (TUIMessageBean) v.getTag();
        AlbeMexUserCache.get().getData(data.getUserId(), userData -> openPrivateRoom(userData));
    }

    @Override
    public void layoutViews(OpenMemberForYouBean msgBean, int position) {
        super.layoutViews(msgBean, position);
        contentView.setText(msgBean.getContent());
        btnView.setTag(msgBean);
    }

    /**
     * Does nothing when the lookup returns null or the room id is zero or less. Any positive id,
     * for example 42, leads to requestRtcToken(42, false).
     */
    static void openPrivateRoom(UserData userData) {
        if (userData != null && userData.privateRoomId > 0) {
            RoomActions.requestRtcToken(userData.privateRoomId, false);
        }
    }
}
