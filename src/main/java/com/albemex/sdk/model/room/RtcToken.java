package com.albemex.sdk.model.room;

import androidx.room.Ignore;

import com.google.gson.JsonObject;
import com.albemex.sdk.model.UserData;

import json.JsonKey;

/**
 * RTC join data. userid has no JsonKey, and neither do contentMsg and hint in Extra.
 */
public class RtcToken {
    public int userid;

    @JsonKey("rtc_channel_name")
    public String channelName = "";

    @JsonKey("rtc_token")
    public String rtcToken = "";

    @JsonKey("mic_order")
    public int micIndex = 0;

    /**
     * Defaults to 1 when rtc_channel_type is missing.
     */
    @JsonKey("rtc_channel_type")
    public int rtcType = 1;

    @JsonKey("room_mode")
    public int roomMode;


    /**
     * Has no JsonKey, so the payload never sets it and it stays false unless assigned.
     */
    @Ignore
    public boolean useOldStreamIdByVideo = false;

    @JsonKey("chatroom_id")
    public String chatroomId = "";

    @JsonKey("need_invite")
    public boolean needInvite = false;

    @JsonKey("room_id")
    public int roomId = 0;
    /**
     * The invite_code value is stored under the name callId.
     */
    @JsonKey("invite_code")
    public String callId = null;

    // RTC配置
    @JsonKey("rtc_config")
    public JsonObject rtcConfig = null;

    @JsonKey("target_user")
    public UserData user = null;

    public static class Extra {
        /**
         * Defaults to 2 when extra_operation_type is missing.
         */
        @JsonKey("extra_operation_type")
        public int type = 2;

        @JsonKey("private_room_id")
        public int roomId;

        @JsonKey("target_user")
        public UserData user;

        @JsonKey("charge_hint")
        public String chargeHint;

        @JsonKey("charge_guide_plan")
        public int abValue;

        public String contentMsg;

        public String hint;
    }
}
