/*
 * Shows the result of a sound-card like or unlike. onProcessMessage replaces msg with the parsed
 * payload. getDisplayText then compares its sender and receiver ids with the current user to pick
 * the wording.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.SoundLikeMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class SoundLikeBean extends TUIMessageBean {

    /**
     * Starts as an empty SoundLikeMsg and is replaced by whatever data onProcessMessage parses.
     */
    public SoundLikeMsg msg = new SoundLikeMsg();

    /**
     * The sender is checked first, so a message where the user is both sender and receiver uses
     * the "you like" wording. A user who is neither gets the neutral success text.
     */
    public String getDisplayText() {
        if (UserManager.isSelf(msg.sender_uid)) {
            return AlbeMexAPP.instance.getString(isLike() ? R.string.sound_card_you_like : R.string.sound_card_you_unlike);
        }
        else if (UserManager.isSelf(msg.receiver_uid)) {
            return AlbeMexAPP.instance.getString(isLike() ? R.string.sound_card_other_like_you : R.string.sound_card_other_unlike_you);
        }
        return AlbeMexAPP.instance.getString(isLike() ? R.string.sound_card_like_success : R.string.sound_card_unlike_sucess);
    }

    public boolean isLike() {
        // Only a positive is_like counts as a like; 0 or a negative value counts as an unlike.
        return msg != null && msg.is_like > 0;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String json = new String(data);
        try {
            CustomMessageData<SoundLikeMsg> msgData = GsonUtil.gson
                    .fromJson(json, new TypeToken<CustomMessageData<SoundLikeMsg>>() {}.getType());
            // Only the wrapper is checked here, so msg takes the parsed data as it is.
            if (msgData != null) {
                msg = msgData.data;
            }
        } catch (JsonSyntaxException e) {
        }
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }
}
