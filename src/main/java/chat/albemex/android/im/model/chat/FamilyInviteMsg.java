/*
 * Payload of an invite into a family: digest text, sender, receiver, invite code and a short
 * summary of the family under tribe.
 */
package chat.albemex.android.im.model.chat;

import com.albemex.sdk.model.UserData;

public class FamilyInviteMsg {
    public String digest;
    public UserData sender;
    public UserData receiver;
    public FamilySimpleInfo tribe;
    public String invite_code;

    public static class FamilySimpleInfo {
        public int id;
        public String name;
        public String public_id;
        public String avatar_url;
    }
}
