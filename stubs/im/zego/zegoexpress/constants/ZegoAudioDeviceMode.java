// Stand-in for ZEGO Express's ZegoAudioDeviceMode (SDK not served): how the audio device is used.
package im.zego.zegoexpress.constants;

public enum ZegoAudioDeviceMode {
    DEFAULT, COMMUNICATION, GENERAL
}
