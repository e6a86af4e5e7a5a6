/*
 * Payload pairing normal_user and hqu, each with its own hint text.
 */
package chat.albemex.android.im.model.chat;

import com.albemex.sdk.model.UserData;

public class GuideAudioChatMsg {

    public UserData normal_user;
    public UserData hqu;
    public String normal_user_hint;
    public String hqu_hint;

}
