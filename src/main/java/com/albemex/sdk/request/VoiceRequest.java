/*
 * Builds request descriptors for home audio entrances, random speech matching and private
 * voice-call steps. Two static factories return BaseReq instances with typed responses. The reply,
 * confirm and hangup classes each carry an invite code and serialize it, with any extra fields, in
 * toJson.
 */
package com.albemex.sdk.request;

import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.model.AudioEntrance;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.VoiceRandomSpeech;
import com.albemex.sdk.request.AlbeMexRequest.BaseReq;
import com.albemex.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoiceRequest {

    /**
     * The TypeToken captures List<AudioEntrance>, so the payload is parsed as a JSON array of
     * entrances.
     */
    public static BaseReq createHomeAudioEntrances() {
        return new BaseReq("/api/home/v1/audio/entrances", new TypeToken<AlbeMexResponse<List<AudioEntrance>>>() {
        }.getType(), false);
    }

    /**
     * Passes true but has no inputs and no toJson override.
     */
    public static BaseReq createRandomSpeechApplyReq() {
        return new BaseReq("/api/privatechat/v1/randomspeech/apply", new TypeToken<AlbeMexResponse<VoiceRandomSpeech>>() {
        }.getType(), true);
    }


    /**
     * The three public fields are read when toJson runs, so changes after construction reach the
     * body.
     */
    public static class AnswerCallReq extends BaseReq {

        public String invite_code;
        public boolean accept;
        public int refuse_reason;

        public AnswerCallReq(String invite_code, boolean accept, int refuse_reason) {
            super("/api/privatechat/v1/privateroom/call/reply", true);
            this.invite_code = invite_code;
            this.accept = accept;
            this.refuse_reason = refuse_reason;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(3);
            params.put("invite_code", invite_code);
            // accept is sent as the capitalised strings "True" or "False", not as a JSON boolean
            // and not as the lower-case strings used by the settings update. refuse_reason is
            // always sent, even when accept is true.
            params.put("accept", accept ? "True" : "False");
            params.put("refuse_reason", refuse_reason);
            return GsonUtil.gson.toJson(params);
        }
    }

    public static class ConfirmVoiceCallReq extends BaseReq {

        public String invite_code;

        public ConfirmVoiceCallReq(String invite_code) {
            super("/api/privatechat/v1/privateroom/call/confirm", true);
            this.invite_code = invite_code;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(1);
            params.put("invite_code", invite_code);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * Sends the same invite_code key as the reply and confirm requests, as the only body field.
     */
    public static class HangupVoiceReq extends BaseReq {

        public String invite_code;

        public HangupVoiceReq(String invite_code) {
            super("/api/privatechat/v1/privateroom/call/hangup", true);
            this.invite_code = invite_code;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(1);
            params.put("invite_code", invite_code);
            return GsonUtil.gson.toJson(params);
        }
    }



}
