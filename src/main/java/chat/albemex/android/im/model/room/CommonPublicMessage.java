/*
 * Carries a sender plus rich-text items; the nested wrapper holds the list decoded for
 * "common_chatroom_public_messages" room events.
 */
package chat.albemex.android.im.model.room;

import chat.albemex.android.im.model.banner.RichItem;

import com.albemex.sdk.model.UserData;

import java.util.List;

public class CommonPublicMessage {
    public UserData sender;
    public List<RichItem> rich_text;

    public static class CommonPublicMessages {
        public List<CommonPublicMessage> messages;
    }
}
