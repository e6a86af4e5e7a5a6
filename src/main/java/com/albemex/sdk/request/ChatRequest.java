/*
 * Builds chat API requests: fetch auto questions, fetch the answer for a question id, and apply to
 * message a stranger. Nested requests pass their path to AlbeMexRequest.BaseReq and override
 * toJson to serialise their fields through GsonUtil.gson.
 */
package com.albemex.sdk.request;

import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.MsgSendCondition;
import com.albemex.sdk.model.chat.AutoQuestion;
import com.albemex.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class ChatRequest {

    /**
     * Takes no parameters, so the shared factory gets only the path and the AutoQuestionRes
     * response type.
     */
    public static AlbeMexRequest.BaseReq createAutoQuestionReq() {
        return AlbeMexRequest.create(
                "/api/common/v1/auto/questions",
                new TypeToken<AlbeMexResponse<AutoQuestion.AutoQuestionRes>>() {
                }.getType()
        );
    }

    public static class AutoAnswerReq extends AlbeMexRequest.BaseReq {

        private final int question_id;

        public AutoAnswerReq(int question_id) {
            // No TypeToken is passed here, so no response payload type is declared for the answer.
            super("/api/common/v1/auto/answer", true);
            this.question_id = question_id;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(1);
            map.put("question_id", question_id);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * 申请私信
     */
    public static class CheckCanSendMsgReq extends AlbeMexRequest.BaseReq {
        public int userId;// 对方用户Id
        public boolean isSystemHi;

        public CheckCanSendMsgReq() {
            super("/api/privatechat/v1/stranger/apply", new TypeToken<AlbeMexResponse<MsgSendCondition>>() {
            }.getType(), true);
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(2);
            map.put("target_user_id", userId);
            // Sent as the capitalised strings "True"/"False", unlike the lowercase strings
            // FamilyRequest sends, so changing the casing changes the body.
            map.put("is_system_hi", isSystemHi ? "True" : "False");
            return GsonUtil.gson.toJson(map);
        }
    }

}
