/*
 * Shows a hint text with two buttons: one opens a coin recharge dialog and the other a VIP dialog.
 * Both buttons share this holder as their listener and are told apart by view id in onClick.
 */
package chat.albemex.android.im.viewholder;

import android.view.View;
import android.widget.TextView;

import app.bitmap.RoomActions;

import chat.albemex.android.R;
import chat.albemex.android.im.bean.NeedAddFriendMessageBean;
import chat.albemex.android.im.model.chat.ChatEventMsg;

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

public class NeedAddFriendHolder extends MessageBaseHolder<NeedAddFriendMessageBean> implements View.OnClickListener {

    private final TextView contentView;

    public NeedAddFriendHolder(View itemView) {
        super(itemView);

        contentView = itemView.findViewById(R.id.content);
        itemView.findViewById(R.id.btn_charge_group).setOnClickListener(this);
        itemView.findViewById(R.id.btn_activate_vip_group).setOnClickListener(this);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_list_item_msg_gold_not_enough;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_activate_vip_group) {
            // Each branch passes its own fixed source string to the RoomActions dialog call.
            RoomActions.showVipDialog("免费消息条数用完后点击弹窗");
        } else if (view.getId() == R.id.btn_charge_group) {
            RoomActions.showCoinRechargeDialog("免费消息条数用完后点击开通会员");
        }
    }

    @Override
    public void layoutViews(NeedAddFriendMessageBean msgBean, int position) {
        super.layoutViews(msgBean, position);

        ChatEventMsg.AddFriendData originData = msgBean.data;
        // When data is null, the content text is not touched, so a reused row can keep an earlier
        // message's hint.
        if (originData != null) {
            contentView.setText(originData.hint);
        }
    }
}
