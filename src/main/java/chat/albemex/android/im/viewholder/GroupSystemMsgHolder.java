/*
 * Renders family system events: a member joining, quitting, entering or being kicked out.
 * layoutViews picks the avatar and message text from the cmd; join and kick messages show names in
 * a highlight colour through spans. Join, quit and enter use content.user, while kick uses
 * kicked_user for the avatar and both kicked_user and admin_user in the text. For an unknown cmd
 * the views keep what an earlier bind set.
 */
package chat.albemex.android.im.viewholder;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.GroupSystemMsgBean;
import chat.albemex.android.im.model.chat.GroupEventMsg;

import com.albemex.sdk.util.GlideUtil;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

import theme.ThemeColors;

public class GroupSystemMsgHolder extends MessageBaseHolder<GroupSystemMsgBean> {

    private final ImageView avatarView;
    private final TextView msgView;
    private final int nameColor;

    public GroupSystemMsgHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.iv_user_icon);
        msgView = itemView.findViewById(R.id.tv_msg);
        // Computed once per holder and reused for every span.
        nameColor = ThemeColors.parseColor(0, "#FFDCB909");
    }

    @Override
    public int getVariableLayout() {
        return R.layout.family_message_item_system_layout;
    }

    @Override
    public void layoutViews(GroupSystemMsgBean msg, int position) {
        super.layoutViews(msg, position);

        String cmd = msg.getCmd();
        GroupEventMsg.MemberSystemMsg content = msg.data.data;
        if ("member_join".equals(cmd)) {
            GlideUtil.loadAvatar(content.user.avatar_url, avatarView);

            String plusName = AlbeMexAPP.instance.getString(R.string.cal_new);
            String name = content.user.nickname;
            String familyName = AlbeMexAPP.instance.getString(R.string.wel_join_tribe);
            String msgStr = plusName + name + familyName;
            SpannableString spannableString = new SpannableString(msgStr);
            ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(nameColor);
            // The span covers only the nickname. Example: a prefix of length 3 and a name of
            // length 4 colour characters [3, 7). SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge from taking the colour.
            spannableString.setSpan(nameColorSpan, plusName.length(), plusName.length() + name.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            msgView.setText(spannableString);
        } else if ("member_quit".equals(cmd)) {
            GlideUtil.loadAvatar(content.user.avatar_url, avatarView);
            msgView.setText(AlbeMexAPP.instance.getString(R.string.message_quit_family, content.user.nickname));
        } else if ("user_enterance".equals(cmd)) {
            GlideUtil.loadAvatar(content.user.avatar_url, avatarView);
            msgView.setText(AlbeMexAPP.instance.getString(R.string.message_enter_family, content.user.nickname));
        } else if ("member_kicked_out".equals(cmd)) {
            GlideUtil.loadAvatar(content.kicked_user.avatar_url, avatarView);
            // The text is built as coloured kicked name + R.string.bei + coloured admin name +
            // R.string.kick_family, so each name gets its own span over its full length.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            SpannableString nameSpannable = new SpannableString(content.kicked_user.nickname);
            nameSpannable.setSpan(new ForegroundColorSpan(nameColor), 0, nameSpannable.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(nameSpannable);
            stringBuilder.append(AlbeMexAPP.instance.getString(R.string.bei));
            SpannableString nameSpannable2 = new SpannableString(content.admin_user.nickname);
            nameSpannable2.setSpan(new ForegroundColorSpan(nameColor), 0, nameSpannable2.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(nameSpannable2);
            stringBuilder.append(AlbeMexAPP.instance.getString(R.string.kick_family));
            msgView.setText(stringBuilder);
        }
    }
}
