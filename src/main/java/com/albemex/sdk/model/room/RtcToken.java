/*
 * Data for joining an RTC channel: channel name, token, mic order, channel type and room context,
 * plus the raw rtc_config object and the target user. Extra is a separate private-room payload.
 * The field initialisers act as defaults when keys are missing, e.g. rtcType becomes 1.
 */
package com.albemex.sdk.model.room;

import androidx.room.Ignore;

import com.google.gson.JsonObject;
import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

/**
 * RTC join data. userid has no SerializedName, and neither do contentMsg and hint in Extra.
 */
public class RtcToken {
    public int userid;

    @SerializedName("rtc_channel_name")
    public String channelName = "";

    @SerializedName("rtc_token")
    public String rtcToken = "";

    @SerializedName("mic_order")
    public int micIndex = 0;

    /**
     * Defaults to 1 when rtc_channel_type is absent.
     */
    @SerializedName("rtc_channel_type")
    public int rtcType = 1;

    @SerializedName("room_mode")
    public int roomMode;


    /**
     * Has no SerializedName, so the payload never sets it and it stays false unless assigned.
     */
    @Ignore
    public boolean useOldStreamIdByVideo = false;

    @SerializedName("chatroom_id")
    public String chatroomId = "";

    @SerializedName("need_invite")
    public boolean needInvite = false;

    @SerializedName("room_id")
    public int roomId = 0;
    /**
     * invite_code is stored as callId and stays null when absent.
     */
    @SerializedName("invite_code")
    public String callId = null;

    // RTC配置
    @SerializedName("rtc_config")
    public JsonObject rtcConfig = null;

    @SerializedName("target_user")
    public UserData user = null;

    public static class Extra {
        /**
         * Defaults to 2 when extra_operation_type is absent.
         */
        @SerializedName("extra_operation_type")
        public int type = 2;

        @SerializedName("private_room_id")
        public int roomId;

        @SerializedName("target_user")
        public UserData user;

        @SerializedName("charge_hint")
        public String chargeHint;

        /**
         * Holds the value of charge_guide_plan.
         */
        @SerializedName("charge_guide_plan")
        public int abValue;

        public String contentMsg;

        public String hint;
    }
}
