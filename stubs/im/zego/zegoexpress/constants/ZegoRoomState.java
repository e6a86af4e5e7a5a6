// Stand-in for ZEGO Express's ZegoRoomState (SDK not served): a room connection's state.
package im.zego.zegoexpress.constants;

public enum ZegoRoomState {
    DISCONNECTED, CONNECTING, CONNECTED
}
