/*
 * Shows a private-room invite message with an accept button. layoutViews stores the bound message
 * as the button's tag. A click reads that tag, looks up the sender's user data from
 * AlbeMexUserCache by user id, and requests an RTC token for the sender's private room when one
 * exists.
 */
package chat.albemex.android.im.viewholder;

import android.view.View;
import android.widget.TextView;

import app.bitmap.RoomActions;

import chat.albemex.android.R;
import chat.albemex.android.im.bean.GuideAudioChatBean;

import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.model.UserData;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

/**
 * 打开私聊房邀请
 */
public class GuideAudioChatHolder extends MessageBaseHolder<GuideAudioChatBean> implements View.OnClickListener {

    private final TextView contentView;
    private final TextView btnView;

    public GuideAudioChatHolder(View itemView) {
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
        // The tag is set in layoutViews, so a click before any bind would find no message.
        TUIMessageBean messageBean = (TUIMessageBean) v.getTag();
        AlbeMexUserCache.get().getData(messageBean.getUserId(), GuideAudioChatHolder::joinPrivateRoomForInvite);
    }

    @Override
    public void layoutViews(GuideAudioChatBean msg, int position) {
        super.layoutViews(msg, position);
        contentView.setText(msg.getContent());
        btnView.setTag(msg);
    }

    static void joinPrivateRoomForInvite(UserData userData) {
        // A missing user, or a privateRoomId of 0 or less, makes the click do nothing.
        if (userData == null) return;
        if (userData.privateRoomId > 0) {
            RoomActions.requestRtcToken(userData.privateRoomId, false);
        }
    }
}
