/*
 * Decodes a list of automatic questions from the JSON in an IM message's custom element and hands
 * them out by count and by index. In the list it shows only the generic system message label.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.model.chat.AutoQuestion;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.List;

public class AutoQuestionMsgBean extends TUIMessageBean {

    private List<AutoQuestion> questions;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        String data = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<List<AutoQuestion>> customMessageData = GsonUtil.gson
                    .fromJson(data, new TypeToken<CustomMessageData<List<AutoQuestion>>>() {}.getType());
            // An envelope that parses to null leaves questions null. Malformed JSON is swallowed
            // and the field is not touched, so an unparsed message reports a count of 0.
            questions = customMessageData != null ? customMessageData.data : null;
        } catch (JsonSyntaxException ignored) {

        }
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }

    public int getQuestionCount() {
        return questions != null ? questions.size() : 0;
    }

    public AutoQuestion getQuestion(int index) {
        // A missing list, or an index at or past the size, returns null.
        if (questions != null && index < questions.size()){
            return questions.get(index);
        }
        return null;
    }
}
