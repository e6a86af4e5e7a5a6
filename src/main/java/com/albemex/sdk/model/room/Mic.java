/*
 * Seat microphone state: volume level, mute flags for audio and video, and a speaking test.
 */
package com.albemex.sdk.model.room;

public class Mic {

    public int volume;
    public boolean mute;
    //默认视频开关都是关闭的
    public boolean videoMute = true;

    public Mic(int volume, boolean mute) {
        this.volume = volume;
        this.mute = mute;
    }

    /**
     * Treats volume above 1 as speaking, so 0 and 1 count as silent; the mute flags are not
     * checked.
     */
    public boolean isSpeaking() {
        return volume > 1;
    }
}
