// Stand-in for ZEGO Express's IZegoRoomLoginCallback (SDK not served): the result of loginRoom.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoRoomLoginCallback {
    void onRoomLoginResult(int errorCode, JSONObject extendedData);
}
