package com.albemex.sdk.model.room;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

/**
 * Private room state parsed from JSON. Fields the payload leaves out keep the defaults set here.
 */
public class PrivateRoomStatus {

    public static final int PRIVATE_ROOM_PAY_METHOD_COIN = 2;

    public static final int PRIVATE_ROOM_MODE_CP = 1;

    public static final int PRIVATE_ROOM_MODE_VOICE_CALL = 2;

    @SerializedName("status")
    public int status = 0;

    // 0: 默认，非cp
    // 1: cp房间
    @SerializedName("room_mode")
    public int privateRoomMode = 0;

    @SerializedName("expire_timestamp")
    public int endTimestamp = 0;

    @SerializedName("room_id")
    public int id;

    @SerializedName("remain_seconds")
    public int remindSeconds = 0;

    /**
     * Read from the monotonic boot clock when the object is built. It is transient and has no
     * SerializedName, so it never comes from the payload.
     */
    public transient long reStartTimestamp = SystemClock.elapsedRealtime();

    @SerializedName("newbie_lock_seconds")
    public int newbieLockSeconds = 0;

    @SerializedName("is_newbie_try_time")
    public boolean isNewbieTryTime = false;

    @SerializedName("is_newbie_try_service")
    public boolean isNewbieTryService;

    @SerializedName("newbie_userid")
    public String newbieUserId = null;

    @SerializedName("service_userid")
    public String serviceUserId = null;

    @SerializedName("fan_hint")
    public String fanHint = null;

    @SerializedName("star_hint")
    public String starHint = null;

    @SerializedName("together_mic_seconds")
    public int togetherMicSeconds = 0;

    @SerializedName("together_mic_ongoing")
    public boolean togetherMicOngoing = false;

    @SerializedName("show_together_mic_timer")
    public boolean showTogetherMicTimer = false;

    /**
     * This is transient and has no SerializedName, so it is set locally and never parsed.
     */
    public transient int starHquType = 0;

    /**
     * Defaults to 1 when pay_method is missing. The coin method is 2.
     */
    @SerializedName("pay_method")
    public int pay_method = 1;

    // 已经使用的时长
    @SerializedName("use_coin_duration")
    public int useDuration = 0;

}
