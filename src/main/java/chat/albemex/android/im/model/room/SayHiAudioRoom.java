/*
 * Payload decoded for the "sayhi_audioroom_recommendation" global event: a room, its owner, title
 * and audience preview.
 */
package chat.albemex.android.im.model.room;

import com.albemex.sdk.model.family.BriefUser;

import java.util.List;

public class SayHiAudioRoom {
    public int room_id;
    public BriefUser room_owner;
    public String room_title;
    public List<String> audience_avatar_list;
    public int audience_cnt;

    public int seconds;
    public String btn_name;

}
