/*
 * Records a like on a sound card, with sender_uid, receiver_uid and is_like.
 */
package chat.albemex.android.im.model.chat;

public class SoundLikeMsg {
    public int soundcard_id;
    public int receiver_uid;
    public int sender_uid;
    public int is_like;
}
