/*
 * Shows a make-friends tip in which the bold_msg substring is colored within the tips text.
 * onProcessMessage stores the decoded wrapper through CustomMessageData.createMsg. getDisplayText
 * builds a fresh SpannableString from it on each call.
 */
package chat.albemex.android.im.bean;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import theme.ThemeColors;

public class MakeFriendsTipsMsgBean extends TUIMessageBean {
    private CustomMessageData<MakeFriendTipData> msgData;
    private final int boldColor;

    public MakeFriendsTipsMsgBean() {
        // The color is looked up once in the constructor and reused by every span that
        // getDisplayText creates.
        boldColor = ThemeColors.getColor(0, "#D54941");
    }

    public CharSequence getDisplayText() {
        if (msgData != null && msgData.data != null) {
            SpannableString spannable = new SpannableString(msgData.data.tips);
            if (msgData.data.bold_msg != null) {
                // Only the first occurrence is colored. For example, tips "hello friend" with
                // bold_msg "friend" spans indexes 6 to 12. If bold_msg does not occur in tips, the
                // text is returned uncolored.
                int index = msgData.data.tips.indexOf(msgData.data.bold_msg);
                if (index >= 0) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(boldColor);
                    spannable.setSpan(colorSpan, index, index + msgData.data.bold_msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            return spannable;
        } else {
            return "";
        }
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        // A null result here makes getDisplayText return an empty string.
        msgData = CustomMessageData.createMsg(json, MakeFriendTipData.class);

    }

    /**
     * Payload shape: tips is the full text and bold_msg is the part of it to highlight.
     */
    public static class MakeFriendTipData {
        public String tips;
        public String bold_msg;
    }
}
