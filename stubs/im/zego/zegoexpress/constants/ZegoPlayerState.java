// Stand-in for ZEGO Express's ZegoPlayerState (SDK not served): a played stream's state.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAY_REQUESTING, PLAYING
}
