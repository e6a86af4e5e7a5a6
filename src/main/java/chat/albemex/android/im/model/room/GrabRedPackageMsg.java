/*
 * Payload decoded for the "start_grabbing_red_packet" room event.
 */
package chat.albemex.android.im.model.room;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.wallet.RedPackageInfo;

public class GrabRedPackageMsg {
	public UserData sender;
	public RedPackageInfo red_packet;
}
