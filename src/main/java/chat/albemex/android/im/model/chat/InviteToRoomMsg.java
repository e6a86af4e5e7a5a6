package chat.albemex.android.im.model.chat;

import com.albemex.sdk.model.UserData;

import json.JsonKey;

public class InviteToRoomMsg {
    public UserData sender;
    public AudioRoom audioroom;
    public String hint;

    /**
     * Defaults to id 0 and an empty title. The owner stays null unless it is provided.
     */
    public static class AudioRoom {
        @JsonKey("id")
        public int id = 0;
        @JsonKey("title")
        public String title = "";
        @JsonKey("owner")
        public UserData owner;
    }
}
