/*
 * System hint in a private chat: digest, text and a brief user.
 */
package chat.albemex.android.im.model.chat;

import com.albemex.sdk.model.family.BriefUser;

public class PrivateChatSystemHintMsg {
	public String digest;
	public String text;
	public BriefUser user;
}
