/*
 * Renders an invite message with the inviter's and invitee's avatars, a text that depends on who
 * sent it, and an accept button. The button carries the bean as its tag. A click forwards the bean
 * to the item click listener's onAddFriendClick when such a listener is set, so the follow-up
 * action is handled outside this holder.
 */
package chat.albemex.android.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.albemex.android.R;
import chat.albemex.android.im.bean.InviteToVipMsgBean;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

public class InviteToVipHolder extends MessageBaseHolder<InviteToVipMsgBean> implements View.OnClickListener {

    private final ImageView inviteAvatar;
    private final ImageView inviteeAvatar;
    private final TextView contentView;
    private final View btnView;

    public InviteToVipHolder(View itemView) {
        super(itemView);

        this.inviteAvatar = itemView.findViewById(R.id.iv_avatar1);
        this.inviteeAvatar = itemView.findViewById(R.id.iv_avatar2);
        this.contentView = itemView.findViewById(R.id.tv_message);
        this.btnView = itemView.findViewById(R.id.tv_accept_invite);

        btnView.setOnClickListener(this);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_been_invite_to_vip;
    }

    @Override
    public void layoutViews(InviteToVipMsgBean msg, int position) {
        super.layoutViews(msg, position);

        // When there is no payload, binding stops after the base layout. The avatars, text, button
        // visibility and tag then keep whatever an earlier message set on this row.
        if (msg.data == null) {
            return;
        }

        Glide.with(inviteAvatar).load(msg.data.inviter.avatar_url).into(inviteAvatar);
        Glide.with(inviteeAvatar).load(msg.data.invitee.avatar_url).into(inviteeAvatar);

        // The sender sees their own text and no button, while the receiver sees the button. As a
        // result, only the receiver's row can trigger onAddFriendClick.
        if (msg.isSelf()) {
            contentView.setText(R.string.invite_to_vip_content_sender);
            btnView.setVisibility(View.GONE);
        } else {
            contentView.setText(R.string.want_to_be_friend);
            btnView.setVisibility(View.VISIBLE);
        }

        btnView.setTag(msg);
    }

    @Override
    public void onClick(View v) {
        // The listener is null-checked because none may be registered; without one, a click has no
        // effect.
        InviteToVipMsgBean msgBean = (InviteToVipMsgBean) v.getTag();
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onAddFriendClick(msgBean);
        }
    }
}
