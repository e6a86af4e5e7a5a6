/*
 * Payload decoded for the "red_packet_created" room event.
 */
package chat.albemex.android.im.model.room;

import com.albemex.sdk.model.UserData;

public class CreateRedPackageMsg {
	public UserData sender;
	public int red_packet_id;
	public String red_packet_greets;
}
