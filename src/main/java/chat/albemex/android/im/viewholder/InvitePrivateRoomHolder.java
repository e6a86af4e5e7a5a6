/*
 * Renders a chat message that invites someone into a private room, with a title, the sender's and
 * target's avatars, and a join button. layoutVariableViews stores the invite payload as the
 * button's tag. The static click handler reads that tag back, so a click acts on whatever message
 * the row was last bound to. A null tag or a tag of another type makes the click do nothing.
 */
package chat.albemex.android.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bitmap.RoomActions;

import chat.albemex.android.R;
import chat.albemex.android.im.bean.InvitePrivateRoomBean;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.ChatEventMsg;

import com.albemex.sdk.util.GlideUtil;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class InvitePrivateRoomHolder extends MessageContentHolder<InvitePrivateRoomBean> {

    private final TextView titleView;
    private final ImageView leftAvatar;
    private final ImageView rightAvatar;
    private final TextView joinButton;

    public InvitePrivateRoomHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.title);
        leftAvatar = itemView.findViewById(R.id.left_avatar);
        rightAvatar = itemView.findViewById(R.id.right_avatar);
        joinButton = itemView.findViewById(R.id.btn_join);
        itemView.findViewById(R.id.tv_tips).setVisibility(View.GONE);

        // 在构造函数中设置点击监听
        joinButton.setOnClickListener(InvitePrivateRoomHolder::onInviteClick);
    }

    /**
     * Static and stateless, so the constructor can pass it as a method reference; everything it
     * needs comes from the view's tag. A matching tag leads to an RTC token request for the
     * invite's roomId, with false passed as the second argument.
     */
    public static void onInviteClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof ChatEventMsg.InvitePrivateRoom) {
            ChatEventMsg.InvitePrivateRoom data = (ChatEventMsg.InvitePrivateRoom) tag;
            RoomActions.requestRtcToken(data.roomId, false);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_list_item_msg_send_invite_private_room;
    }

    @Override
    public void layoutVariableViews(InvitePrivateRoomBean msg, int position) {

        // Binding stops early when the custom data or its payload is null. The views and the
        // button tag are cleared first so they show nothing from a previous message.
        titleView.setText(null);
        leftAvatar.setImageDrawable(null);
        rightAvatar.setImageDrawable(null);
        joinButton.setTag(null);
        CustomMessageData customMsgData = msg.data;
        if (customMsgData == null) {
            return;
        }

        Object objData = customMsgData.data;
        if (objData == null) {
            return;
        }

        // The cast expects the payload of this bean to be a ChatEventMsg.InvitePrivateRoom.
        // sendUser and targetUser are read without null checks, so both must be present.
        ChatEventMsg.InvitePrivateRoom chatMsg = (ChatEventMsg.InvitePrivateRoom) objData;

        titleView.setText(chatMsg.digest);
        GlideUtil.loadAvatar(chatMsg.sendUser.avatar_url, leftAvatar);
        GlideUtil.loadAvatar(chatMsg.targetUser.avatar_url, rightAvatar);
        // The tag is the only link between this binding and onInviteClick. Setting it here
        // replaces the null cleared at the top.
        joinButton.setTag(chatMsg);
    }
}
