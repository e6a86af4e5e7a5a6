/*
 * Binds a finished voice-call message to a list row that shows the call's reason text and up to
 * two buttons. Binding stores the message as the row's tag and marks the second button with a "cp"
 * or "send" tag. The click handler reads both tags back to choose its action.
 */
package chat.albemex.android.im.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bitmap.RoomActions;
import app.util3.StringUtil;

import chat.albemex.android.R;
import chat.albemex.android.im.bean.VoiceCallMsgBean;
import chat.albemex.android.im.model.room.RoomEventMsg;

import com.albemex.sdk.UserManager;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

import java.util.Objects;

public class VoiceCallFinishedHolder extends MessageBaseHolder<VoiceCallMsgBean> implements View.OnClickListener {
    private final TextView contentView;
    private final ViewGroup chargeBtnGroup, makeCpGroup;
    private final TextView cpBtn;
    private final CharSequence makeCpText;

    public VoiceCallFinishedHolder(View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.content);
        chargeBtnGroup = itemView.findViewById(R.id.btn_charge_group);
        makeCpGroup = itemView.findViewById(R.id.btn_make_cp_group);
        cpBtn = itemView.findViewById(R.id.tv_text_2);
        // The layout's initial caption is saved here because binding may replace it with the
        // send-voice string, and a recycled row must be able to restore it.
        makeCpText = cpBtn.getText();

        chargeBtnGroup.setOnClickListener(this);
        makeCpGroup.setOnClickListener(this);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_list_item_msg_voice_call_finish;
    }

    @Override
    public void layoutViews(VoiceCallMsgBean msg, int position) {
        super.layoutViews(msg, position);

        // Kept on the row so onClick can reach the bound message without a field.
        itemView.setTag(msg);

        RoomEventMsg.VoiceCallNotice data = msg.data;
        if (data != null) {
            // Both buttons in cp mode need a non-guide notice with reason code -1 whose action
            // user id, compared as a string, equals the signed-in uid. A non-guide -1 notice acted
            // on by someone else hides both buttons. Any guide notice or other code shows only the
            // send button.
            if (!data.isNewbieGuide && data.reasonCode == -1) {
                if (Objects.equals(data.actionUserId, String.valueOf(UserManager.getUid()))) {
                    chargeBtnGroup.setVisibility(View.VISIBLE);
                    makeCpGroup.setVisibility(View.VISIBLE);
                    makeCpGroup.setTag("cp");
                    cpBtn.setText(makeCpText);
                } else {
                    chargeBtnGroup.setVisibility(View.GONE);
                    makeCpGroup.setVisibility(View.GONE);
                }

            } else {
                chargeBtnGroup.setVisibility(View.GONE);
                makeCpGroup.setVisibility(View.VISIBLE);
                makeCpGroup.setTag("send");
                cpBtn.setText(R.string.send_private_voice);
            }

            contentView.setText(msg.data.reason);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_make_cp_group) {
            Object tag = itemView.getTag();
            if (tag instanceof VoiceCallMsgBean) {
                VoiceCallMsgBean bean = (VoiceCallMsgBean) tag;
                // The tag set during binding, not the button itself, decides between requesting a
                // token for the call's room and checking whether a CP can be made with the
                // message's user.
                if ("send".equals(v.getTag())) {
                    RoomActions.requestRtcToken(bean.data.roomId, false);
                } else if ("cp".equals(v.getTag())) {
                    RoomActions.checkCanMakeCp(v, StringUtil.parseNumber(bean.getUserId()), 4);
                }
            }
        } else if (v.getId() == R.id.btn_charge_group) {
            RoomActions.showCoinRechargeDialog("");
        }
    }
}
