/*
 * Builds request descriptors for user-related endpoints: sound cards, gift naming, relationships,
 * friend sync, third-party accounts, tab and partner lists, nicknames and settings. Static factory
 * methods return a plain BaseReq when every input fits in the path's query string. Nested BaseReq
 * subclasses keep their inputs in fields and override either getUrl, to append them as query
 * parameters, or toJson, to emit them as a JSON object. Each descriptor pairs a path with a Gson
 * Type captured through TypeToken, or uses the two-argument constructor, which takes no type.
 * Wherever a request here carries inputs, they go in the URL when the last constructor argument is
 * false and in the toJson body when it is true.
 */
package com.albemex.sdk.request;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserTokenData;
import com.albemex.sdk.model.user.FriendsChange;
import com.albemex.sdk.model.user.PrinoLiaNamingInfo;
import com.albemex.sdk.model.user.PartnerList;
import com.albemex.sdk.model.user.RelationshipList;
import com.albemex.sdk.model.user.RelationshipSetting;
import com.albemex.sdk.model.user.RelationshipTagList;
import com.albemex.sdk.model.user.SoundInfo;
import com.albemex.sdk.model.user.SoundUpdateRes;
import com.albemex.sdk.model.user.ThirdAccountInfo;
import com.albemex.sdk.model.user.UserList;
import com.albemex.sdk.model.user.UserNicknameTemplate;
import com.albemex.sdk.request.AlbeMexRequest.BaseReq;
import com.albemex.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no state of its own. It is only a namespace for static factories and nested request classes,
 * so each call builds a new descriptor.
 */
public class UserRequest {

    public static BaseReq createGetSoundRecord() {
        // The anonymous TypeToken subclass keeps the generic argument, so the type handed on is
        // AlbeMexResponse<SoundInfo> rather than the erased raw type.
        return new BaseReq("/api/ucuser/v1/sound_card/get", new TypeToken<AlbeMexResponse<SoundInfo>>() {
        }.getType(), false);
    }

    /**
     * Both ids are concatenated as decimal text. For example, giftId 12 and gaveUserId 34 give
     * naming_info?gift_id=12&target_userid=34.
     */
    public static BaseReq createGetNamingInfoReq(int giftId, int gaveUserId) {
        String url = "/api/gift/v1/gift/naming_info?gift_id=" + giftId + "&target_userid=" + gaveUserId;
        return new BaseReq(url, new TypeToken<AlbeMexResponse<PrinoLiaNamingInfo>>() {
        }.getType(), false);
    }

    public static BaseReq createGetRelationshipSetting() {
        return new BaseReq("/api/relationship/v1/tab/settings", new TypeToken<AlbeMexResponse<RelationshipSetting>>() {
        }.getType(), false);
    }

    /**
     * The user id is the only query parameter, and the response is read as
     * AlbeMexResponse<PrinoLiaRes>.
     */
    public static BaseReq createPrinoLiaInfo(int userId) {
        String url = "/api/gift/v1/wall/info?userid=" + userId;
        return new BaseReq(url, new TypeToken<AlbeMexResponse<PrinoLiaRes>>() {
        }.getType(), false);
    }


    /**
     * The fields are public and can be reassigned after construction. toJson reads them each time
     * it runs, so the body reflects their latest values.
     */
    public static class SoundUpdateReq extends BaseReq {

        public String audio_url;

        public int duration;

        public SoundUpdateReq(String audio_url, int duration) {
            super("/api/ucuser/v1/sound_card/update", new TypeToken<AlbeMexResponse<SoundUpdateRes>>() {
            }.getType(), true);

            this.audio_url = audio_url;
            this.duration = duration;
        }

        @Override
        public String toJson() {
            // The capacity matches the two keys put below. HashMap does not keep insertion order,
            // so the key order in the JSON text is not fixed.
            Map<String, Object> params = new HashMap<>(2);
            params.put("audio_url", audio_url);
            params.put("duration", duration);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * The no-argument form passes a null version and page 0, which makes getUrl return the bare
     * path. The two-argument form adds both parameters only when the version is non-empty.
     */
    public static class FriendSyncReq extends BaseReq {

        private final String version;
        private final int page_no;

        public FriendSyncReq() {
            this(null, 0);
        }

        public FriendSyncReq(String version, int page_no) {
            super("/api/friendship/v1/friends/sync", new TypeToken<AlbeMexResponse<FriendsChange>>() {
            }.getType(), false);
            this.version = version;
            this.page_no = page_no;
        }

        @Override
        public String getUrl() {
            String url = super.getUrl();
            // page_no is sent only together with a non-empty version, so with a null or empty
            // version even a non-zero page_no is dropped. For example, version "v5" with page_no 2
            // yields sync?version=v5&page_no=2.
            if (!TextUtils.isEmpty(version)) {
                StringBuilder stringBuilder = new StringBuilder(url);
                stringBuilder.append("?version=").append(version);
                stringBuilder.append("&page_no=").append(page_no);
                url = stringBuilder.toString();
            }
            return url;
        }
    }

    /**
     * Built with the constructor that takes no response Type, so only the path and the flag are
     * fixed here. The three ints are sent in the JSON body.
     */
    public static class GiftAskReq extends BaseReq {

        private final int user_id;
        private final int gift_id;
        private final int count;

        public GiftAskReq(int user_id, int gift_id, int count) {
            super("/api/gift/v1/gift/ask", true);
            this.user_id = user_id;
            this.gift_id = gift_id;
            this.count = count;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(3);
            params.put("user_id", user_id);
            params.put("gift_id", gift_id);
            params.put("count", count);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * Sends the single relationship_id as a JSON number. It is the same single-field body shape
     * that AcceptRelativeInviteReq and SeatBuyReq use.
     */
    public static class GiveUpRelativeReq extends BaseReq {

        private final int relationship_id;

        public GiveUpRelativeReq(int relationship_id) {
            super("/api/relationship/v1/relative/giveup", true);
            this.relationship_id = relationship_id;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(1);
            params.put("relationship_id", relationship_id);
            return GsonUtil.gson.toJson(params);
        }
    }

    public static class AcceptRelativeInviteReq extends BaseReq {

        private final int invited_id;

        public AcceptRelativeInviteReq(int invited_id) {
            super("/api/relationship/v1/relative/accept", true);
            this.invited_id = invited_id;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(1);
            params.put("invited_id", invited_id);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * Two ids go in the body: the target user and the tag that labels the relationship.
     * RelationshipTagList from createRelationshipTagList holds the tag side.
     */
    public static class SendRelativeInviteReq extends BaseReq {

        private final int relative_uid;
        private final int relative_tag_id;

        public SendRelativeInviteReq(int relative_uid, int relative_tag_id) {
            super("/api/relationship/v1/relative/invite", true);
            this.relative_uid = relative_uid;
            this.relative_tag_id = relative_tag_id;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(2);
            params.put("relative_uid", relative_uid);
            params.put("relative_tag_id", relative_tag_id);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * Reads one page of a user's relationship list. getUrl appends both values even when they are
     * zero.
     */
    public static class GetRelationShipListReq extends BaseReq {

        private final int userId;
        private final int lastId;

        public GetRelationShipListReq(int userId, int lastId) {
            super("/api/relationship/v1/relative/list", new TypeToken<AlbeMexResponse<RelationshipList>>() {
            }.getType(), false);
            this.userId = userId;
            this.lastId = lastId;
        }

        @Override
        public String getUrl() {
            // Appends to whatever super.getUrl returns. For example, userId 7 and lastId 0 give
            // list?userid=7&last_relation_id=0.
            return super.getUrl() + "?userid=" + userId + "&last_relation_id=" + lastId;
        }
    }

    public static BaseReq createRelationshipTagList() {
        return new BaseReq("/api/relationship/v1/tag/list", new TypeToken<AlbeMexResponse<RelationshipTagList>>() {
        }.getType(), false);
    }

    public static class SeatBuyReq extends BaseReq {
        private final int count;

        public SeatBuyReq(int count) {
            super("/api/relationship/v1/seat/buy", true);
            this.count = count;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(1);
            params.put("count", count);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * Unlike the other body-carrying requests here that take no Type, this one declares
     * UserTokenData as the response. It sends the channel number and the token string in the body.
     */
    public static class ThirdAccountBind extends BaseReq {
        private final int channel_t;
        private final String user_token;

        public ThirdAccountBind(int channel_t, String user_token) {
            super("/api/ucuser/v1/outside/account/bind", new TypeToken<AlbeMexResponse<UserTokenData>>() {
            }.getType(), true);
            this.channel_t = channel_t;
            this.user_token = user_token;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(2);
            params.put("channel_t", channel_t);
            params.put("user_token", user_token);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * Plain int constants rather than an enum, so they are compared and passed as ints. No
     * constant holds 4.
     */
    public static class LoginChannel {
        public static final int PHONE = 1;
        public static final int GOOGLE = 2;
        public static final int FACEBOOK = 3;
        public static final int QUICK = 5;
    }

    public static BaseReq createGetThirdAccountInfo() {
        return new BaseReq("/api/ucuser/v1/outside/account/info", new TypeToken<AlbeMexResponse<ThirdAccountInfo>>() {
        }.getType(), false);
    }

    /**
     * The tab type is always sent, and page_token only when loadToken is non-empty. For example,
     * (1, null) gives tab/list?t=1, while (1, "p2") gives tab/list?t=1&page_token=p2.
     */
    public static BaseReq createGetTabListReq(int tabType, String loadToken) {
        String url = "/api/ucuser/v1/tab/list?t=" + tabType;
        if (!TextUtils.isEmpty(loadToken)) {
            url += "&page_token=" + loadToken;
        }
        return new BaseReq(url, new TypeToken<AlbeMexResponse<UserList>>() {
        }.getType(), false);
    }

    public static BaseReq createFindPartnerList() {
        return new BaseReq("/api/ucuser/v1/find_partner_list", new TypeToken<AlbeMexResponse<PartnerList>>() {
        }.getType(), false);
    }

    /**
     * The like state is a boolean in Java but is converted to an int for the wire.
     */
    public static class SoundLikeReq extends BaseReq {

        public int soundcard_id;
        public boolean isLike;

        public SoundLikeReq(int soundcard_id, boolean isLike) {
            super("/api/ucuser/v1/sound_card/like", true);
            this.soundcard_id = soundcard_id;
            this.isLike = isLike;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(2);
            params.put("soundcard_id", soundcard_id);
            // A true isLike becomes 1 and false becomes 0, so the body is, for example,
            // {"soundcard_id":9,"is_like":1}.
            params.put("is_like", isLike ? 1 : 0);
            return GsonUtil.gson.toJson(params);
        }
    }

    /**
     * Carries no inputs and does not override toJson, so its body is whatever BaseReq.toJson
     * produces.
     */
    public static class SoundDeleteReq extends BaseReq {

        public SoundDeleteReq() {
            super("/api/ucuser/v1/sound_card/delete", true);
        }
    }

    public static BaseReq createGetNicknameReq(int gender) {
        // gender is appended as its decimal int value with no range check here.
        String url = "/api/ucuser/v1/nickname/template?gender=" + gender;
        return new BaseReq(url, new TypeToken<AlbeMexResponse<UserNicknameTemplate>>() {
        }.getType(), false);
    }

    public static class SettingsUpdateReq extends BaseReq {

        public boolean in_app_notify_enabled;

        public SettingsUpdateReq(boolean in_app_notify_enabled) {
            super("/api/ucuser/v1/settings/update", true);
            this.in_app_notify_enabled = in_app_notify_enabled;
        }

        @Override
        public String toJson() {
            Map<String, Object> params = new HashMap<>(1);
            // The flag is sent as the string "true" or "false" rather than a JSON boolean, giving
            // for example {"in_app_notify_enabled":"true"}.
            params.put("in_app_notify_enabled", (in_app_notify_enabled ? "true" : "false"));
            return GsonUtil.gson.toJson(params);
        }
    }

    public static BaseReq createGetPartnerListReq(long lastTimestamp, int limit) {
        // last_timestamp is always sent, even when it is 0.
        String url = "/api/ucuser/v1/user/partner_list?last_timestamp=" + lastTimestamp;
        // A limit of zero or below leaves the parameter out. For example, (0, 20) gives
        // partner_list?last_timestamp=0&limit=20, and (0, 0) stops after last_timestamp=0.
        if (limit > 0) {
            url += "&limit=" + limit;
        }
        return new BaseReq(url, new TypeToken<AlbeMexResponse<UserList>>() {
        }.getType(), false);
    }


}
