/*
 * Holds the payload decoded for the "best_match_accept" event; the JSON key newbie_user fills
 * targetUser and service_user fills sendUser.
 */
package chat.albemex.android.im.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

public class BestMatchAccept {
    @SerializedName("newbie_user")
    public UserData targetUser;
    @SerializedName("service_user")
    public UserData sendUser;
    public String newbie_hi_script;
    public String service_hi_script;
    public boolean need_say_hi;
}
