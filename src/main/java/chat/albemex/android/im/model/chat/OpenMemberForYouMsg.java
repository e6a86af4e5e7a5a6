/*
 * Payload holding digest text and a button label.
 */
package chat.albemex.android.im.model.chat;

public class OpenMemberForYouMsg {
    public String digest;
    public String btn_text;
}
