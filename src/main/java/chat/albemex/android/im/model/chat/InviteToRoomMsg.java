/*
 * Payload inviting a user to an audio room, carrying the sender, a hint and a nested summary of
 * the room.
 */
package chat.albemex.android.im.model.chat;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

public class InviteToRoomMsg {
    public UserData sender;
    public AudioRoom audioroom;
    public String hint;

    public static class AudioRoom {
        /**
         * If the JSON lacks these keys, id keeps its initial 0 and title its empty string.
         */
        @SerializedName("id")
        public int id = 0;
        @SerializedName("title")
        public String title = "";
        @SerializedName("owner")
        public UserData owner;
    }
}
