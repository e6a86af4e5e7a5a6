// Stand-in for ZEGO Express's ZegoPublisherState (SDK not served): a published stream's state.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING
}
