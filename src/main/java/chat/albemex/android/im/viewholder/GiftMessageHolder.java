/*
 * Renders a gift message bubble with the gift name, icon, a title and an optional subscript strip
 * under it. The cmd "ask_gift" shows a request title and hides the sender line; any other cmd
 * shows a free-gift title and the receiver. The subscript has three states: a reward prompt for
 * ask-gift messages from others, hidden when there is nothing to show, or the wrapper's subscript
 * text.
 */
package chat.albemex.android.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.GiftMessageBean;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import app.util3.StringUtil;

public class GiftMessageHolder extends MessageContentHolder<GiftMessageBean> {

    private final TextView titleView;
    private final TextView sendView;
    private final TextView nameView;
    private final ImageView iconView;
    private final TextView subscriptMsgView;

    public GiftMessageHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.message_gift_desc);
        sendView = itemView.findViewById(R.id.message_gift_sender);
        nameView = itemView.findViewById(R.id.message_gift_name);
        iconView = itemView.findViewById(R.id.message_gift_icon);
        subscriptMsgView = itemView.findViewById(R.id.subscript_msg);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_gift_layout;
    }

    @Override
    public void setMessageBubbleBackground(@NonNull TUIMessageBean msg, int position) {
        setMessageBubbleBackground(msg.isSelf() ? R.drawable.message_bubble_no_padding_self :
                R.drawable.message_bubble_no_padding_other);
    }

    @Override
    public void layoutVariableViews(@NonNull GiftMessageBean info, int position) {
        nameView.setText(info.getName());
        // Glide.with(iconView) ties the load to the view, and into replaces any request still
        // pending on this recycled view.
        Glide.with(iconView).load(info.getIcon()).into(iconView);
        if ("ask_gift".equals(info.cmd)) {
            titleView.setText(R.string.ask_gift_title);
            sendView.setVisibility(View.GONE);
        } else {
            titleView.setText(R.string.give_free);
            sendView.setVisibility(View.VISIBLE);
            sendView.setText(info.getReceiver());
        }
        // Needs all three conditions: an ask_gift message, not sent by this user, with a wrapper.
        // The reward prompt then names the wrapper's sender and adds a trailing arrow.
        if ("ask_gift".equals(info.cmd) && !info.isSelf() && info.giftWrapper != null) {
            subscriptMsgView.setVisibility(View.VISIBLE);
            subscriptMsgView.setBackgroundResource(R.drawable.gift_bottom_reward_msg_bg);
            subscriptMsgView.setText(AlbeMexAPP.instance.getString(R.string.gift_reward_to, StringUtil.formatName(info.giftWrapper.sender)));
            subscriptMsgView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ask_gift_reward_arrow_icon, 0);
        } else if (info.giftWrapper == null || TextUtils.isEmpty(info.giftWrapper.subscriptMsg)) {
            subscriptMsgView.setVisibility(View.GONE);
        } else {
            // The selected state follows isSelf, so the strip's state differs between own and
            // others' messages.
            subscriptMsgView.setSelected(info.isSelf());
            subscriptMsgView.setText(info.giftWrapper.subscriptMsg);
            // The drawables are cleared because this view may have shown the reward arrow in an
            // earlier bind.
            subscriptMsgView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            subscriptMsgView.setBackgroundResource(R.drawable.gift_bottom_msg_bg);
            subscriptMsgView.setVisibility(View.VISIBLE);
        }
    }
}
