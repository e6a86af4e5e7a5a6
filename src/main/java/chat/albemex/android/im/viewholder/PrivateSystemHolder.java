/*
 * Renders several kinds of system and tip messages through one text view, choosing the style from
 * the bean's runtime type. The link movement method is set once in the constructor so that
 * clickable spans in the display text respond to taps.
 */
package chat.albemex.android.im.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import chat.albemex.android.R;
import chat.albemex.android.im.bean.MakeFriendsTipsMsgBean;
import chat.albemex.android.im.bean.PrivateChatSystemHintMsgBean;
import chat.albemex.android.im.bean.PrivateSystemMsgBean;
import chat.albemex.android.im.bean.RelativeTipsMsgBean;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

public class PrivateSystemHolder extends MessageBaseHolder<TUIMessageBean> {

    private final TextView contentView;

    public PrivateSystemHolder(View itemView) {
        super(itemView);

        contentView = itemView.findViewById(R.id.content);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_list_item_msg_system;
    }

    @Override
    public void layoutViews(TUIMessageBean msgBean, int i) {
        super.layoutViews(msgBean, i);

        // Every branch sets the background, compound drawable and gravity, because the same view
        // is reused across these types. A bean of any other type leaves the style and text from
        // the previous binding untouched.
        if (msgBean instanceof PrivateSystemMsgBean) {
            PrivateSystemMsgBean systemMsgBean = (PrivateSystemMsgBean) msgBean;
            // Resource id 0 removes any background left by a hint-style message bound earlier to
            // this row.
            contentView.setBackgroundResource(0);
            contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            contentView.setGravity(Gravity.CENTER_HORIZONTAL);
            contentView.setText(systemMsgBean.getDisplayText());
        } else if (msgBean instanceof RelativeTipsMsgBean) {
            RelativeTipsMsgBean tipsMsgBean = (RelativeTipsMsgBean) msgBean;
            contentView.setBackgroundResource(0);
            contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            contentView.setGravity(Gravity.CENTER_HORIZONTAL);
            contentView.setText(tipsMsgBean.getDisplayText());
        } else if (msgBean instanceof PrivateChatSystemHintMsgBean) {
            PrivateChatSystemHintMsgBean systemHintMsgBean = (PrivateChatSystemHintMsgBean) msgBean;
            // The hint style uses a left-aligned text on a hint background with no icon.
            contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            contentView.setBackgroundResource(R.drawable.private_chat_system_hint_msg_bg);
            contentView.setGravity(Gravity.START);
            contentView.setText(systemHintMsgBean.getDisplayText());
        } else if (msgBean instanceof MakeFriendsTipsMsgBean) {
            MakeFriendsTipsMsgBean tipsMsgBean = (MakeFriendsTipsMsgBean) msgBean;
            // Only the top drawable slot is filled. Passing 0 for the other three clears any icon
            // those slots held.
            contentView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.make_friends_tips_icon, 0, 0);
            contentView.setBackgroundResource(R.drawable.private_chat_system_hint_msg_bg);
            contentView.setGravity(Gravity.START);
            contentView.setText(tipsMsgBean.getDisplayText());
        }
    }
}
