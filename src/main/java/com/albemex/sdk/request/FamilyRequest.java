/*
 * Builds tribe API requests: listing, detail, create, update, destroy, membership, admins, join
 * applications, invites, gifts and audio room listing. Each nested class passes an endpoint path
 * to AlbeMexRequest.BaseReq, plus a TypeToken of AlbeMexResponse where a payload type is declared.
 * Requests given true as the last constructor argument override toJson and serialise a HashMap of
 * snake_case keys through GsonUtil.gson. Requests given false carry their parameters in the URL,
 * either built into the path or appended by a getUrl override. Boolean values are sent as the
 * strings "true" and "false".
 */
package com.albemex.sdk.request;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.SendGiftRes;
import com.albemex.sdk.model.family.CreateFamilyRes;
import com.albemex.sdk.model.family.FamilyApplyList;
import com.albemex.sdk.model.family.FamilyInfo;
import com.albemex.sdk.model.family.FamilyList;
import com.albemex.sdk.model.family.FamilyMemberList;
import com.albemex.sdk.model.family.VoiceRoomList;
import com.albemex.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyRequest {
    /**
     * lastId is concatenated into the path here, so the query is fixed when the request is built;
     * the getUrl overrides below instead read their fields each time getUrl is called.
     */
    public static AlbeMexRequest.BaseReq createFamilyListReq(int lastId) {
        return new AlbeMexRequest.BaseReq("/api/tribe/v1/tribe/list?last_id=" + lastId,
                new TypeToken<AlbeMexResponse<FamilyList>>() {
                }.getType(), false);
    }


    /**
     * Partial update: fields left null or empty are not sent, so a caller sets only the values
     * that change after constructing the request with the tribe id.
     */
    public static class UpdateFamilyInfoReq extends AlbeMexRequest.BaseReq {
        public final int familyId;
        public String name;
        public String bulletin;
        public String avatarUrl;
        /**
         * Boxed rather than a plain boolean so null can mean absent; toJson writes
         * enable_dont_disturb only when this is non-null.
         */
        public Boolean dontDisturbEnable =null;

        public UpdateFamilyInfoReq(int familyId) {
            super("/api/tribe/v1/tribe/update", true);
            this.familyId = familyId;
        }

        @Override
        public String toJson() {
            // tribe_id is always sent, and each text field is added only when TextUtils.isEmpty
            // says it has content, so an empty string is never sent. Example: familyId 7, name "A"
            // and the rest null produce only the keys tribe_id and name.
            Map<String, Object> map = new HashMap<>(4);
            map.put("tribe_id", familyId);
            if (!TextUtils.isEmpty(name))
                map.put("name", name);
            if (!TextUtils.isEmpty(avatarUrl))
                map.put("avatar_url", avatarUrl);
            if (!TextUtils.isEmpty(bulletin))
                map.put("bulletin", bulletin);
            if(dontDisturbEnable !=null){
                // Sent as the string "true" or "false", not as a JSON boolean.
                map.put("enable_dont_disturb",dontDisturbEnable ?"true":"false");
            }
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Sends only the tribe id to the destroy endpoint; no response payload type is declared.
     */
    public static class DestroyFamilyReq extends AlbeMexRequest.BaseReq {
        private final int familyId;

        public DestroyFamilyReq(int familyId) {
            super("/api/tribe/v1/tribe/destroy", true);
            this.familyId = familyId;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(1);
            map.put("tribe_id", familyId);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Unlike UpdateFamilyInfoReq, both keys are put without an emptiness check, and the response
     * is typed as CreateFamilyRes.
     */
    public static class CreateFamilyReq extends AlbeMexRequest.BaseReq {
        public String name;
        public String avatarUrl;

        public CreateFamilyReq(String name, String avatarUrl) {
            super("/api/tribe/v1/tribe/create", new TypeToken<AlbeMexResponse<CreateFamilyRes>>() {
            }.getType(), true);
            this.name = name;
            this.avatarUrl = avatarUrl;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(2);
            map.put("name", name);
            map.put("avatar_url", avatarUrl);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * lastId is sent as last_member_id. Because the fields are public and getUrl reads them on
     * every call, one instance can be reused after lastId is updated.
     */
    public static class MemberListReq extends AlbeMexRequest.BaseReq {
        public boolean last_member_is_online = true;
        public int familyId;
        public int lastId;

        public MemberListReq(int familyId) {
            super("/api/tribe/v1/member/list", new TypeToken<AlbeMexResponse<FamilyMemberList>>() {
            }.getType(), false);
            this.familyId = familyId;
        }

        @Override
        public String getUrl() {
            // Example: familyId 12 and lastId 0 append "?tribe_id=12&last_member_id=0", so
            // super.getUrl() must return a URL without a query string of its own.
            return super.getUrl() + "?tribe_id=" + familyId + "&last_member_id=" + lastId;
        }
    }

    /**
     * Both ids are final and sent as tribe_id and member_id; no response payload type is declared.
     */
    public static class KickMemberReq extends AlbeMexRequest.BaseReq {
        private final int familyId;
        private final int memberId;

        public KickMemberReq(int familyId, int memberId) {
            super("/api/tribe/v1/member/kick", true);
            this.familyId = familyId;
            this.memberId = memberId;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(2);
            map.put("tribe_id", familyId);
            map.put("member_id", memberId);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Uses FamilyMemberList as the response type, the same as the member list requests; only
     * tribe_id is appended to the URL.
     */
    public static class AdminListReq extends AlbeMexRequest.BaseReq {
        private final int familyId;

        public AdminListReq(int familyId) {
            super("/api/tribe/v1/admin/list", new TypeToken<AlbeMexResponse<FamilyMemberList>>() {
            }.getType(), false);
            this.familyId = familyId;
        }

        @Override
        public String getUrl() {
            return super.getUrl() + "?tribe_id=" + familyId;
        }
    }

    /**
     * The ids are final but isAdmin is public, so the flag can still be changed after
     * construction; it is sent as "true" or "false".
     */
    public static class SetAdminReq extends AlbeMexRequest.BaseReq {
        private final int familyId;
        private final int memberId;
        public boolean isAdmin;

        public SetAdminReq(int familyId, int memberId, boolean isAdmin) {
            super("/api/tribe/v1/admin/set", true);
            this.familyId = familyId;
            this.memberId = memberId;
            this.isAdmin = isAdmin;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(3);
            map.put("tribe_id", familyId);
            map.put("member_id", memberId);
            map.put("is_admin", isAdmin ? "true" : "false");
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Sends the tribe id to the member apply endpoint with no declared response type.
     */
    public static class FamilyApplyReq extends AlbeMexRequest.BaseReq {
        private final int familyId;

        public FamilyApplyReq(int familyId) {
            super("/api/tribe/v1/member/apply", true);
            this.familyId = familyId;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(1);
            map.put("tribe_id", familyId);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * The invite code is put as given, with no null or empty check before it is serialised.
     */
    public static class AcceptInviteFamilyReq extends AlbeMexRequest.BaseReq {

        public final String inviteCode;

        public AcceptInviteFamilyReq(String inviteCode) {
            super("/api/tribe/v1/joininvite/accept", true);
            this.inviteCode = inviteCode;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(1);
            map.put("invite_code", inviteCode);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Both fields are final, so unlike MemberListReq each page of applications needs a new
     * instance with the next lastId, which is sent as last_apply_id.
     */
    public static class GetApplyListReq extends AlbeMexRequest.BaseReq {
        private final int familyId;
        private final int lastId;

        public GetApplyListReq(int familyId, int lastId) {
            super("/api/tribe/v1/memberapply/list", new TypeToken<AlbeMexResponse<FamilyApplyList>>() {
            }.getType(), false);
            this.familyId = familyId;
            this.lastId = lastId;
        }

        @Override
        public String getUrl() {
            return super.getUrl() + "?tribe_id=" + familyId + "&last_apply_id=" + lastId;
        }
    }

    /**
     * The user key here is "userid", not "member_id" as in the other bodies, and agreed is sent as
     * a string.
     */
    public static class AgreeApplyReq extends AlbeMexRequest.BaseReq {
        private final int familyId;
        private final boolean agreed;
        private final int userId;

        public AgreeApplyReq(int familyId, int userId, boolean agreed) {
            super("/api/tribe/v1/memberapply/agree", true);
            this.familyId = familyId;
            this.userId = userId;
            this.agreed = agreed;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(2);
            map.put("tribe_id", familyId);
            map.put("userid", userId);
            map.put("agreed", agreed ? "true" : "false");
            return GsonUtil.gson.toJson(map);
        }
    }


    /**
     * Holds no fields: tribeId is built into the path at construction, and the response is typed
     * as FamilyInfo.
     */
    public static class GetFamilyDetailReq extends AlbeMexRequest.BaseReq {

        public GetFamilyDetailReq(int tribeId) {
            super("/api/tribe/v1/tribe/detail?tribe_id=" + tribeId, new TypeToken<AlbeMexResponse<FamilyInfo>>() {
            }.getType(), false);
        }
    }

    public static class FamilyGiftGiveReq extends AlbeMexRequest.BaseReq {
        public int tribe_id;
        /**
         * Starts as "" so receiver_ids always holds a string, even when no receivers are set.
         */
        public String receiver_ids = "";   // 接收人用户id，多个用逗号"，"分隔
        public int gift_id;    // 礼物id
        public int count;    // 礼物数目
        public boolean from_packet;
        public String greetings;

        public FamilyGiftGiveReq() {
            super("/api/tribe/v1/gift/give", new TypeToken<AlbeMexResponse<SendGiftRes>>() {
            }.getType(), true);
        }

        @Override
        public String toJson() {
            // tribe_id, receiver_ids, gift_id, count and from_packet are always sent, with
            // from_packet as a "true"/"false" string; greetings is added only when it is
            // non-empty.
            Map<String, Object> map = new HashMap<>(6);
            map.put("tribe_id", tribe_id);
            map.put("receiver_ids", receiver_ids);
            map.put("gift_id", gift_id);
            map.put("count", count);
            map.put("from_packet", from_packet ? "true" : "false");
            if (!TextUtils.isEmpty(greetings)) map.put("greetings", greetings);
            return GsonUtil.gson.toJson(map);
        }

    }

    /**
     * Same body shape as DestroyFamilyReq, a lone tribe_id, sent to the quit endpoint.
     */
    public static class QuitFamilyReq extends AlbeMexRequest.BaseReq {
        private final int tribe_id;

        public QuitFamilyReq(int tribe_id) {
            super("/api/tribe/v1/member/quit", true);
            this.tribe_id = tribe_id;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(1);
            map.put("tribe_id", tribe_id);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Pages by page number rather than by a last id; getUrl appends tribe_id and page_no from the
     * public fields on each call, for example "?tribe_id=12&page_no=2".
     */
    public static class GetVoiceRoomListReq extends AlbeMexRequest.BaseReq {
        public int familyId;
        public int pageNo;

        public GetVoiceRoomListReq(int familyId, int pageNo) {
            super("/api/tribe/v1/audioroom/list", new TypeToken<AlbeMexResponse<VoiceRoomList>>() {
            }.getType(), false);
            this.familyId = familyId;
            this.pageNo = pageNo;
        }

        @Override
        public String getUrl() {
            return super.getUrl() + "?tribe_id=" + familyId + "&page_no=" + pageNo;
        }
    }


    public static class InviteToFamilyReq extends AlbeMexRequest.BaseReq {
        public int invite_type;
        public int target_user_id;
        public int audioroom_id;

        public InviteToFamilyReq() {
            super("/api/tribe/v1/joininvite/make", true);
        }

        @Override
        public String toJson() {
            // All three ints are always sent, so any that the caller leaves unset go out as 0.
            Map<String, Object> map = new HashMap<>(3);
            map.put("invite_type", invite_type);
            map.put("target_user_id", target_user_id);
            map.put("audioroom_id", audioroom_id);
            return GsonUtil.gson.toJson(map);
        }
    }

    // 获取族成员列表(v1)
    public static class GetMemberList extends AlbeMexRequest.BaseReq {

        public int tribe_id;
        public int last_member_id;
        public List<Integer> roles;

        /**
         * Unlike MemberListReq, this member list sends its parameters as a JSON body built by
         * toJson.
         */
        public GetMemberList(int tribe_id, int last_member_id) {
            super("/api/tribe/v1/member/rolelist", new TypeToken<AlbeMexResponse<FamilyMemberList>>() {
            }.getType(), true);
            this.tribe_id = tribe_id;
            this.last_member_id = last_member_id;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(3);
            map.put("tribe_id", tribe_id);
            map.put("last_member_id", last_member_id);
            // roles is left out when null; an empty list is still put and serialised as [].
            if (roles != null) map.put("roles", roles);
            return GsonUtil.gson.toJson(map);
        }
    }
}
