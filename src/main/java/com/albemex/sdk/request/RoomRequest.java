/*
 * Builds the request objects the SDK sends for audio rooms, private chat rooms, random voice
 * matching, gifts, room games and mic-duration tasks. Each nested class extends BaseReq and passes
 * it an endpoint path, sometimes a Gson Type for the expected AlbeMexResponse payload, and a flag.
 * Subclasses that carry a body override toJson: they copy their fields into a HashMap under the
 * server's snake_case keys and serialise it with the shared GsonUtil.gson. The static create
 * methods instead return plain BaseReq instances with their parameters concatenated into the URL
 * query. Callers must set the public fields before toJson runs, because the body is read from
 * their current values.
 */
package com.albemex.sdk.request;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.OnlineTask;
import com.albemex.sdk.model.SendGiftRes;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.AudioRoomList;
import com.albemex.sdk.model.room.AudioRoomRes;
import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.model.room.MatchResult;
import com.albemex.sdk.model.room.NeedSecret;
import com.albemex.sdk.model.room.NewbieAcceptPrivateRoomRes;
import com.albemex.sdk.model.room.PrivateRoom;
import com.albemex.sdk.model.room.Room;
import com.albemex.sdk.model.room.RoomAdminList;
import com.albemex.sdk.model.room.RoomBlackList;
import com.albemex.sdk.model.room.RoomIdV2;
import com.albemex.sdk.model.room.RoomInfo;
import com.albemex.sdk.model.room.RoomMemberList;
import com.albemex.sdk.model.room.RoomMicApplyList;
import com.albemex.sdk.model.room.RoomNameRes;
import com.albemex.sdk.model.room.RoomRankList;
import com.albemex.sdk.model.room.RtcToken;
import com.albemex.sdk.model.task.PostTaskInfo;
import com.albemex.sdk.request.AlbeMexRequest.BaseReq;
import com.albemex.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own; it only groups the request types as static nested classes and the
 * parameter-in-URL requests as static factory methods.
 */
public class RoomRequest {

    /**
     * Expects a RoomInfo.CreateRoom payload. The flag passed to super is true here, as it is for
     * every request in this file that builds a JSON body; the requests whose parameters, if any,
     * live in the URL pass false.
     */
    public static class CreateRoomReq extends BaseReq {

        public String title;
        public boolean textOnly;

        public CreateRoomReq(String title) {
            // The anonymous TypeToken subclass keeps the full generic type
            // AlbeMexResponse<RoomInfo.CreateRoom> at runtime, which a plain class literal would
            // lose.
            super("/api/audioroom/v1/audioroom/create", new TypeToken<AlbeMexResponse<RoomInfo.CreateRoom>>() {
            }.getType(), true);
            this.title = title;
        }

        @Override
        public String toJson() {
            // Builds a one-entry map, so the body reads {"title": value} with whatever title held
            // when toJson was called.
            final Map<String, Object> map = new HashMap<>(1);
            map.put("title", this.title);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Only roomId is fixed by the constructor; the caller assigns title and the two mode fields
     * before sending. The two-argument super gives no response type.
     */
    public static class RoomUpdateReq extends BaseReq {

        public String title;
        public int roomId;
        /**
         * Sent only when positive, so the default 0 keeps the key out of the body.
         */
        public int occupy_mic_mode;
        /**
         * Starts at 0 and, like occupy_mic_mode, is included only when set above 0.
         */
        public int room_mode = 0;

        public RoomUpdateReq(int roomId) {
            super("/api/audioroom/v1/audioroom/update", true);
            this.roomId = roomId;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("room_id", roomId);
            map.put("title", title);
            // Example: with both modes left at 0, the body holds only room_id and title. Setting
            // room_mode to 2 adds "room_mode":2. The map capacity of 2 is only a starting size,
            // and the map grows when the optional keys are added.
            if (occupy_mic_mode > 0) {
                map.put("occupy_mic_mode", occupy_mic_mode);
            }
            if (room_mode > 0) {
                map.put("room_mode", room_mode);
            }
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Has a no-argument constructor, so roomId, userId and isBlack must all be assigned after
     * construction. The response is typed as AlbeMexResponse<?>, with no specific payload class.
     */
    public static class SetRoomBlackReq extends BaseReq {

        public int roomId;
        public boolean isBlack;
        public int userId;

        public SetRoomBlackReq() {
            super("/api/audioroom/v1/audioroom/audience/black",
                    new TypeToken<AlbeMexResponse<?>>() {
                    }.getType(),
                    true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(3);
            map.put("room_id", roomId);
            // The userId field goes out under the key "userid".
            map.put("userid", userId);
            // The boolean is sent as the JSON string "true" or "false", not as a JSON boolean, and
            // the other requests in this file follow the same pattern. Example: isBlack = true
            // yields "black":"true".
            map.put("black", isBlack ? "true" : "false");
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Uses the same no-argument pattern as SetRoomBlackReq: assign roomId, userid and isAdmin
     * before sending, and expect an untyped AlbeMexResponse<?>.
     */
    public static class GrantAdminReq extends BaseReq {

        public int roomId;
        public int userid;
        public boolean isAdmin;

        public GrantAdminReq() {
            super("/api/audioroom/v1/audioroom/admin/grant",
                    new TypeToken<AlbeMexResponse<?>>() {
                    }.getType(),
                    true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(3);
            map.put("room_id", roomId);
            map.put("userid", userid);
            // With isAdmin false the key is still present, as "is_admin":"false", so the server
            // always receives an explicit value.
            map.put("is_admin", isAdmin ? "true" : "false");
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Both ids default to 0 until assigned. The two-argument super gives no response type.
     */
    public static class TakeawayMicReq extends BaseReq {

        public int userId;
        public int roomId;

        public TakeawayMicReq() {
            super("/api/audioroom/v1/mic/takeaway", true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("room_id", roomId);
            // The userId field is sent as target_user_id.
            map.put("target_user_id", userId);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * The isPrivate argument is used only inside the constructor, to pick the privatechat or the
     * audioroom path. The body is the same for both, and both expect an RtcToken payload.
     */
    public static class GiveUpMicReq extends BaseReq {

        public int roomId;

        public GiveUpMicReq(boolean isPrivate) {
            super((isPrivate ? "/api/privatechat/v1/mic/giveup"
                    : "/api/audioroom/v1/mic/giveup"),
                    new TypeToken<AlbeMexResponse<RtcToken>>() {
                    }.getType(),
                    true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(1);
            // If roomId is never assigned, the body is {"room_id":0}.
            map.put("room_id", roomId);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Assign roomId, userId and agree before sending. A refusal is still sent, as "agree":"false".
     */
    public static class AgreeMicReq extends BaseReq {

        public int roomId;
        public int userId;
        public boolean agree;

        public AgreeMicReq() {
            super("/api/audioroom/v1/mic/apply/agree",
                    new TypeToken<AlbeMexResponse<?>>() {
                    }.getType(),
                    true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(3);
            map.put("room_id", roomId);
            // The userId field is sent under the key apply_user_id.
            map.put("apply_user_id", userId);
            map.put("agree", agree ? "true" : "false");
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * roomId is private and final, so the request is bound to one room at construction and cannot
     * be pointed at another.
     */
    public static class MicApplyCancelReq extends BaseReq {

        private final int roomId;

        public MicApplyCancelReq(int roomId) {
            super("/api/audioroom/v1/mic/apply/cancel", true);
            this.roomId = roomId;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(1);
            map.put("room_id", roomId);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Picks its path from isPrivate the same way GiveUpMicReq does, and also expects an RtcToken
     * payload.
     */
    public static class OccupyReq extends BaseReq {

        public int roomId;
        public int order;//当为公共房时，需要传递上麦的麦位

        public OccupyReq(boolean isPrivate) {
            super((isPrivate ? "/api/privatechat/v1/mic/occupy"
                            : "/api/audioroom/v1/mic/occupy"),
                    new TypeToken<AlbeMexResponse<RtcToken>>() {
                    }.getType(),
                    true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("room_id", roomId);
            // Because order defaults to 0, mic_order 0 is sent unless the caller sets a negative
            // value. Example: order -1 leaves the body as {"room_id":N}, while order 3 adds
            // "mic_order":3.
            if (order >= 0) {
                map.put("mic_order", order);
            }
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Keeps isPrivate in a final field because toJson needs it again after construction.
     * GiveUpMicReq and OccupyReq use the flag only when choosing the path.
     */
    public static class GetRtcTokenReq extends BaseReq {

        public boolean onlyGetToken;
        public boolean withConfirm;
        public int roomId;
        public final boolean isPrivate;

        public GetRtcTokenReq(boolean isPrivate) {
            super((isPrivate ? "/api/privatechat/v1/privateroom/token"
                            : "/api/audioroom/v1/audioroom/token"),
                    new TypeToken<AlbeMexResponse<RtcToken>>() {
                    }.getType(),
                    true);
            this.isPrivate = isPrivate;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(4);
            map.put("room_id", roomId);
            // The audioroom body is just room_id. The two flags are added only for private rooms,
            // so setting withConfirm or onlyGetToken on a public request does not change what is
            // sent.
            if (isPrivate) {
                map.put("with_confirm", withConfirm ? "true" : "false");
                map.put("only_get_token", onlyGetToken ? "true" : "false");
            }
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Has no response type. Both ids must be assigned before sending.
     */
    public static class InviteMicReq extends BaseReq {

        public int userId;
        public int roomId;

        public InviteMicReq() {
            super("/api/audioroom/v1/mic/invite", true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("room_id", roomId);
            // The userId field is sent as invited_user_id.
            map.put("invited_user_id", userId);
            return GsonUtil.gson.toJson(map);
        }
    }


    /**
     * Has only the audioroom path, with no private variant. It expects an RtcToken payload, as the
     * occupy requests do.
     */
    public static class AcceptInviteMicReq extends BaseReq {

        public int roomId;

        public AcceptInviteMicReq() {
            super("/api/audioroom/v1/mic/accept",
                    new TypeToken<AlbeMexResponse<RtcToken>>() {
                    }.getType(),
                    true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(1);
            map.put("room_id", roomId);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Both values are set by the constructor but stay public and mutable. The reply is parsed as a
     * MatchResult.
     */
    public static class ReplyMatchReq extends BaseReq {

        public boolean accept;
        public String invite_code;

        public ReplyMatchReq(String invite_code, boolean accept) {
            super("/api/privatechat/v1/randomspeech/invite/reply",
                    new TypeToken<AlbeMexResponse<MatchResult>>() {
                    }.getType(),
                    true);
            this.invite_code = invite_code;
            this.accept = accept;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("invite_code", invite_code);
            // Example: ReplyMatchReq("abc", false) serialises to invite_code "abc" and accept
            // "false".
            map.put("accept", accept ? "true" : "false");
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Carries a match_id instead of an invite code and expects the same MatchResult payload as
     * ReplyMatchReq.
     */
    public static class ConfirmMatch extends BaseReq {

        public String match_id;

        public ConfirmMatch(String match_id) {
            super("/api/privatechat/v1/randomspeech/invite/confirm",
                    new TypeToken<AlbeMexResponse<MatchResult>>() {
                    }.getType(),
                    true);
            this.match_id = match_id;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(1);
            map.put("match_id", match_id);
            return GsonUtil.gson.toJson(map);
        }
    }


    /**
     * Gives no response type. Its body is the single match_id key.
     */
    public static class CancelMatchReq extends BaseReq {
        public String match_id;

        public CancelMatchReq(String match_id) {
            super("/api/privatechat/v1/randomspeech/cancel",
                    true);
            this.match_id = match_id;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(1);
            map.put("match_id", match_id);
            return GsonUtil.gson.toJson(map);
        }
    }


    /**
     * Defines no fields and no toJson override, so its body comes from BaseReq unchanged. The
     * response is parsed as MatchResult.MatchUserRes.
     */
    public static class MatchUserReq extends BaseReq {
        public MatchUserReq() {
            super("/api/privatechat/v1/randomspeech/match",
                    new TypeToken<AlbeMexResponse<MatchResult.MatchUserRes>>() {
                    }.getType(), true);
        }


    }

    /**
     * receiver_ids is a single String that is passed through as given; nothing in this class
     * builds or splits it.
     */
    public static class SendRoomGiftReq extends BaseReq {

        public int room_id;
        public int count;
        public int gift_id;
        public String receiver_ids;
        public boolean from_packet;
        public String greetings;

        public SendRoomGiftReq() {
            super("/api/audioroom/v1/gift/give",
                    new TypeToken<AlbeMexResponse<SendGiftRes>>() {
                    }.getType(),
                    true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(6);
            map.put("room_id", room_id);
            map.put("receiver_ids", receiver_ids);
            map.put("gift_id", gift_id);
            map.put("count", count);
            map.put("from_packet", from_packet ? "true" : "false");
            // TextUtils.isEmpty is true for both null and "", so an unset greetings leaves the key
            // out. Example: greetings "" gives five keys, and "hi" gives six.
            if (!TextUtils.isEmpty(greetings)) {
                map.put("greetings", greetings);
            }
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Builds the same body as SendRoomGiftReq minus receiver_ids, sends it to the privatechat gift
     * path, and also expects a SendGiftRes payload.
     */
    public static class SendPrivateRoomGiftReq extends BaseReq {

        public int room_id;
        public int count;
        public int gift_id;
        public boolean from_packet;
        public String greetings;

        public SendPrivateRoomGiftReq() {
            super("/api/privatechat/v1/privateroom/gift/give",
                    new TypeToken<AlbeMexResponse<SendGiftRes>>() {
                    }.getType(),
                    true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(5);
            map.put("room_id", room_id);
            map.put("gift_id", gift_id);
            map.put("count", count);
            map.put("from_packet", from_packet ? "true" : "false");
            if (!TextUtils.isEmpty(greetings)) {
                map.put("greetings", greetings);
            }
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * The room id is concatenated straight into the query string, and an int needs no URL
     * encoding. Example: roomId 42 gives "/api/audioroom/v1/mic/apply/list?room_id=42". The false
     * flag matches the other URL-parameter requests.
     */
    public static BaseReq createMicApplyListReq(int roomId) {
        return new BaseReq("/api/audioroom/v1/mic/apply/list?room_id=" + roomId,
                new TypeToken<AlbeMexResponse<RoomMicApplyList>>() {
                }.getType(),
                false);
    }

    /**
     * Has no response type. note is passed through unchanged.
     */
    public static class RoomReportReq extends BaseReq {

        public int roomId;
        public int accusation_type;
        public String note;

        public RoomReportReq() {
            super("/api/audioroom/v1/audioroom/accusate", true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(3);
            // The roomId field is sent as target_room_id.
            map.put("target_room_id", roomId);
            map.put("accusation_type", accusation_type);
            map.put("note", note);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * muted is sent as the string "true" or "false" alongside room_id.
     */
    public static class MicMutedReq extends BaseReq {

        public int room_id;
        public boolean muted;

        public MicMutedReq() {
            super("/api/audioroom/v1/mic/muted", true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("room_id", room_id);
            map.put("muted", muted ? "true" : "false");
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Asks by room id whether a room needs a secret, and returns the answer as a NeedSecret
     * payload.
     */
    public static BaseReq createRoomNeedSecret(int roomId) {
        return new BaseReq("/api/audioroom/v1/audioroom/need/secret?room_id=" + roomId,
                new TypeToken<AlbeMexResponse<NeedSecret>>() {
                }.getType(),
                false);
    }

    /**
     * Both values are private and final, so each verification attempt needs a new instance.
     */
    public static class VerifyRoomPasswordReq extends BaseReq {

        private final int roomId;
        private final String secret;

        public VerifyRoomPasswordReq(int roomId, String secret) {
            super("/api/audioroom/v1/audioroom/locked/verify", true);
            this.roomId = roomId;
            this.secret = secret;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("room_id", roomId);
            map.put("secret", secret);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * All four ints are fixed at construction and sent unchanged. The constructor does not check
     * shareChannel or shareType against any range.
     */
    public static class RoomShareReq extends BaseReq {

        private final int roomId;
        private final int userId;
        private final int shareChannel;
        private final int shareType;

        public RoomShareReq(int roomId, int userId, int shareChannel, int shareType) {
            super("/api/audioroom/v1/audioroom/share", true);
            this.roomId = roomId;
            this.userId = userId;
            this.shareChannel = shareChannel;
            this.shareType = shareType;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(4);
            map.put("room_id", roomId);
            // The userId argument goes out as target_user_id.
            map.put("target_user_id", userId);
            map.put("share_channel", shareChannel);
            map.put("share_type", shareType);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * The two constants name the lock_status values, 1 for locked and 0 for unlocked. The
     * constructor does not check lockStatus against them, so any int is sent.
     */
    public static class RoomLockReq extends BaseReq {
        public static final int ROOM_LOCK_STATUS_LOCKED = 1;
        public static final int ROOM_LOCK_STATUS_UNLOCKED = 0;

        private final int roomId;
        private final int lockStatus;
        public String secret;

        public RoomLockReq(int roomId, int lockStatus, String secret) {
            super("/api/audioroom/v1/audioroom/lock/or/unlock", true);
            this.roomId = roomId;
            this.lockStatus = lockStatus;
            this.secret = secret;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(3);
            map.put("room_id", roomId);
            map.put("lock_status", lockStatus);
            // secret is added only when non-empty. Example: RoomLockReq(7,
            // ROOM_LOCK_STATUS_UNLOCKED, null) serialises to {"room_id":7,"lock_status":0}.
            if (!TextUtils.isEmpty(secret)) {
                map.put("secret", secret);
            }
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Fetches a room's detail as a Room payload, with the id in the query.
     */
    public static BaseReq createChatRoomInfoReq(int roomID) {
        return new BaseReq("/api/audioroom/v1/audioroom/detail?room_id=" + roomID,
                new TypeToken<AlbeMexResponse<Room>>() {
                }.getType(),
                false);
    }

    /**
     * Both ids are appended in order. Example: (12, 0) gives
     * "...member/list?room_id=12&last_member_id=0". The response is a RoomMemberList.
     */
    public static BaseReq createGetRoomMemberListReq(int roomID, int lastMemberId) {
        return new BaseReq("/api/audioroom/v1/audioroom/member/list?room_id=" + roomID + "&last_member_id=" + lastMemberId,
                new TypeToken<AlbeMexResponse<RoomMemberList>>() {
                }.getType(),
                false);
    }

    /**
     * Uses the same two-parameter query shape as the member list, with last_black_id, and returns
     * a RoomBlackList.
     */
    public static BaseReq createGetRoomBlackListReq(int roomID, int lastBlackId) {
        return new BaseReq("/api/audioroom/v1/audioroom/black/list?room_id=" + roomID + "&last_black_id=" + lastBlackId,
                new TypeToken<AlbeMexResponse<RoomBlackList>>() {
                }.getType(),
                false);
    }

    /**
     * Uses the same query shape again, with last_admin_id, and returns a RoomAdminList.
     */
    public static BaseReq createGetAdminList(int roomID, int lastAdminID) {
        return new BaseReq("/api/audioroom/v1/audioroom/admin/list?room_id=" + roomID + "&last_admin_id=" + lastAdminID,
                new TypeToken<AlbeMexResponse<RoomAdminList>>() {
                }.getType(),
                false);
    }

    /**
     * Fetches one member's data in a room, parsed as UserData.
     */
    public static BaseReq createRoomMemberDetailReq(int roomID, int userid) {
        return new BaseReq("/api/audioroom/v1/audioroom/member/detail?room_id=" + roomID + "&userid=" + userid,
                new TypeToken<AlbeMexResponse<UserData>>() {
                }.getType(),
                false);
    }

    /**
     * Queries a private chat room by id under the privatechat path and returns a PrivateRoom.
     */
    public static BaseReq createGetPrivateRoomReq(int roomID) {
        return new BaseReq("/api/privatechat/v1/privateroom/query?room_id=" + roomID,
                new TypeToken<AlbeMexResponse<PrivateRoom>>() {
                }.getType(),
                false);
    }

    /**
     * Passes audioRoomType as the audioroom_type parameter and returns an AudioRoomRes.
     */
    public static BaseReq createAudioRoomRecommendReq(int audioRoomType) {
        return new BaseReq("/api/audioroom/v1/audioroom/recommend?audioroom_type=" + audioRoomType,
                new TypeToken<AlbeMexResponse<AudioRoomRes>>() {
                }.getType(),
                false);
    }

    /**
     * Takes no parameters and returns an AudioRoomList, the same type as createRecentAudioRoom.
     */
    public static BaseReq createFriendAudioRoom() {
        return new BaseReq("/api/audioroom/v1/audioroom/friend_rooms",
                new TypeToken<AlbeMexResponse<AudioRoomList>>() {
                }.getType(),
                false);
    }

    /**
     * Takes no parameters and returns an AudioRoomList.
     */
    public static BaseReq createRecentAudioRoom() {
        return new BaseReq("/api/audioroom/v1/audioroom/recently_visited",
                new TypeToken<AlbeMexResponse<AudioRoomList>>() {
                }.getType(),
                false);
    }

    /**
     * Takes no parameters and returns a RoomIdV2 payload.
     */
    public static BaseReq createRandomAudioRoom() {
        return new BaseReq("/api/audioroom/v1/global/random/choice",
                new TypeToken<AlbeMexResponse<RoomIdV2>>() {
                }.getType(),
                false);
    }

    /**
     * Takes no parameters and returns a RoomNameRes payload.
     */
    public static BaseReq createRandomRoomName() {
        return new BaseReq("/api/audioroom/v1/audioroom/guesstitle",
                new TypeToken<AlbeMexResponse<RoomNameRes>>() {
                }.getType(),
                false);
    }

    /**
     * The target id is final and becomes the only body key. The response is a
     * NewbieAcceptPrivateRoomRes.
     */
    public static class NewbieAcceptPrivateRoom extends BaseReq {
        private final int target_user_id;

        public NewbieAcceptPrivateRoom(int targetUserId) {
            super("/api/privatechat/v1/privateroom/newbie_service/accept",
                    new TypeToken<AlbeMexResponse<NewbieAcceptPrivateRoomRes>>() {
                    }.getType(), true);
            this.target_user_id = targetUserId;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(1);
            map.put("target_user_id", target_user_id);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Has no constructor arguments or response type. Both fields must be assigned before sending.
     */
    public static class ConsumeExchangeReq extends BaseReq {

        public int userId;
        public int chargeGuidePlan;

        public ConsumeExchangeReq() {
            super("/api/privatechat/v1/privateroom/tryservice/exchange", true);
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("charge_guide_plan", chargeGuidePlan);
            // The userId field is sent under the key target_userid.
            map.put("target_userid", userId);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Passes false and defines no toJson; its only parameter goes into the URL.
     */
    public static class InvitePrivateRoomSetting extends BaseReq {

        public int userId;

        public InvitePrivateRoomSetting(int userId) {
            super("/api/privatechat/v1/privateroom/preinvite/settings", false);
            this.userId = userId;
        }

        /**
         * The URL is rebuilt from the current userId on every call, and userId is public and
         * mutable, so changing it after construction changes the URL. Example: userId 5 gives
         * "...preinvite/settings?target_user_id=5".
         */
        @Override
        public String getUrl() {
            return super.getUrl() + "?target_user_id=" + userId;
        }
    }

    public static class SendInvitePrivateRoomReq extends BaseReq {

        public int userId;
        public int sceneType;

        /**
         * Both values are sent unchanged, userId as target_user_id and sceneType as scene_type.
         * The constructor does no range check.
         */
        public SendInvitePrivateRoomReq(int userId, int sceneType) {
            super("/api/privatechat/v1/privateroom/invite", true);
            this.userId = userId;
            this.sceneType = sceneType;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("target_user_id", userId);
            map.put("scene_type", sceneType);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Both values are final and fixed at construction. is_hanging_out goes out as a "true" or
     * "false" string.
     */
    public static class AgentSayHiReq extends BaseReq {

        private final int agent_type;
        private final boolean is_hanging_out;

        public AgentSayHiReq(int agentType, boolean isHangingOut) {
            super("/api/privatechat/v1/agent/sayhi", true);
            this.agent_type = agentType;
            this.is_hanging_out = isHangingOut;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("agent_type", agent_type);
            map.put("is_hanging_out", is_hanging_out ? "true" : "false");
            return GsonUtil.gson.toJson(map);
        }
    }

    public static class ReportMicDurationReq extends BaseReq {
        public int room_id;
        public int room_type;
        public int duration;
        public int mic_seq;

        /**
         * room_type is derived from the flag: 2 when isPrivate, otherwise 1. Example: isPrivate
         * false gives room_type 1.
         */
        public ReportMicDurationReq(int room_id, boolean isPrivate, int duration, int mic_seq) {
            super("/api/itasks/v1/mic/duration", true);
            this.room_id = room_id;
            this.room_type = isPrivate ? 2 : 1;
            this.duration = duration;
            this.mic_seq = mic_seq;
        }

        @Override
        public String toJson() {
            Map<String, Object> map = new HashMap<>(4);
            map.put("room_id", room_id);
            map.put("room_type", room_type);
            map.put("duration", duration);
            map.put("mic_seq", mic_seq);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * final class that sends only the room id to the privatechat refuse path, with no response
     * type.
     */
    public static final class RefusePrivateRoomReq extends BaseReq {

        public int roomId;

        public RefusePrivateRoomReq(int roomId) {
            super("/api/privatechat/v1/privateroom/refuse", true);
            this.roomId = roomId;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(1);
            map.put("room_id", roomId);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Is bound to one room at construction. Its body is just room_id.
     */
    public static final class ClearHeartReq extends BaseReq {

        private final int roomId;

        public ClearHeartReq(int roomId) {
            super("/api/audioroom/v1/seats/heart/clear", true);
            this.roomId = roomId;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(1);
            map.put("room_id", roomId);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Takes no parameters, has no response type, and uses the false flag.
     */
    public static BaseReq createGameToken() {
        return new BaseReq("/api/sudgames/v1/sudgames/code", false);
    }

    /**
     * Sends all three ints unchanged. Nothing here checks game_mode.
     */
    public static class StartGameReq extends BaseReq {

        private final int room_id;
        private final int game_id;
        private final int game_mode;

        public StartGameReq(int room_id, int game_id, int game_mode) {
            super("/api/audioroom/v1/sudgame/start", true);
            this.room_id = room_id;
            this.game_id = game_id;
            this.game_mode = game_mode;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(3);
            map.put("room_id", room_id);
            map.put("game_id", game_id);
            map.put("game_mode", game_mode);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Sends the same room_id and game_id pair as StartGameReq, without game_mode, to the
     * round/start path.
     */
    public static class RoundStartGameReq extends BaseReq {

        private final int room_id;
        private final int game_id;

        public RoundStartGameReq(int room_id, int game_id) {
            super("/api/audioroom/v1/sudgame/round/start", true);
            this.room_id = room_id;
            this.game_id = game_id;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("room_id", room_id);
            map.put("game_id", game_id);
            return GsonUtil.gson.toJson(map);
        }
    }

    public static class MicTaskStartReq extends BaseReq {

        private final int room_id;
        private final int room_type;

        /**
         * Maps isPrivate to room_type in the same way as ReportMicDurationReq (2 for private, 1
         * otherwise) and expects an OnlineTask payload.
         */
        public MicTaskStartReq(int room_id, boolean isPrivate) {
            super("/api/broadcaster/v1/mic/duration/task/start",
                    new TypeToken<AlbeMexResponse<OnlineTask>>() {
                    }.getType(),
                    true);
            this.room_id = room_id;
            this.room_type = isPrivate ? 2 : 1;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(2);
            map.put("room_id", room_id);
            map.put("room_type", room_type);
            return GsonUtil.gson.toJson(map);
        }
    }

    public static class MicTaskEndReq extends BaseReq {

        private final String session_id;
        private final int room_id;
        private final int room_type;
        private final int duration;
        private int mic_seq;

        /**
         * session_id is passed through as given. Together with room_id, room_type and duration it
         * makes up the four-key body, and the reply is parsed as PostTaskInfo.
         */
        public MicTaskEndReq(String session_id, int room_id, boolean isPrivate, int duration) {
            super("/api/broadcaster/v1/mic/duration/task/end",
                    new TypeToken<AlbeMexResponse<PostTaskInfo>>() {
                    }.getType(),
                    true);
            this.session_id = session_id;
            this.room_id = room_id;
            this.room_type = isPrivate ? 2 : 1;
            this.duration = duration;
        }

        @Override
        public String toJson() {
            final Map<String, Object> map = new HashMap<>(4);
            map.put("session_id", session_id);
            map.put("room_id", room_id);
            map.put("room_type", room_type);
            map.put("duration", duration);
            return GsonUtil.gson.toJson(map);
        }
    }

    /**
     * Fetches the room's billboard as a RoomRankList, with the id in the query.
     */
    public static BaseReq createGetRankListReq(int roomId) {
        return new BaseReq("/api/audioroom/v1/room/billboard?room_id=" + roomId,
                new TypeToken<AlbeMexResponse<RoomRankList>>() {
                }.getType(),
                false);
    }

    /**
     * Lists games for a room, parsed as an InteractiveGame payload.
     */
    public static BaseReq createGameList(int roomId) {
        return new BaseReq("/api/audioroom/v1/game/list?room_id=" + roomId,
                new TypeToken<AlbeMexResponse<InteractiveGame>>() {
                }.getType(),
                false);
    }
}
