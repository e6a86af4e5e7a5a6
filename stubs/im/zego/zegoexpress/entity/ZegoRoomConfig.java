// Stand-in for ZEGO Express's ZegoRoomConfig (SDK not served): options of a room login.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public String token = "";
}
