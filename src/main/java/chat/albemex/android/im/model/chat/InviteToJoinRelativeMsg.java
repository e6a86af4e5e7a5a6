/*
 * Payload of an invite to a relative relationship: id, expiry timestamp, relation tag, inviter and
 * invitee.
 */
package chat.albemex.android.im.model.chat;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.user.RelationshipInfo;

public class InviteToJoinRelativeMsg {
    public int invite_id;
    public long expire_timestamp;
    public RelationshipInfo.RelativeTag tag;
    public UserData inviter;
    public UserData invitee;
}
