/*
 * Turns raw JSON event strings into typed CustomMessageData by reading the "cmd" field and
 * choosing a payload class for it. Two dispatch tables exist, parserGlobalEvent for app-wide
 * events and parserRoomMsg for events inside a room, and the same cmd can map to different classes
 * in each, so callers must pick the parser that fits the channel the text came from. Both parsers
 * return null for an unrecognized cmd and for any failure. The nested static classes are payload
 * shapes decoded by those tables, with JSON keys bound through SerializedName.
 */
package chat.albemex.android.im.model.room;

import com.google.gson.JsonParser;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;

import chat.albemex.android.im.bean.ConfessionGiftWrap;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.GameMessageData;
import chat.albemex.android.im.model.GiftWrapper;
import chat.albemex.android.im.model.banner.CommonBannerInfo;
import chat.albemex.android.im.model.chat.BlindBoxInfo;
import chat.albemex.android.im.model.chat.ChatEventMsg;
import chat.albemex.android.im.model.chat.GroupEventMsg;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.model.room.PrivateRoomStatus;
import com.albemex.sdk.model.room.Seat;
import com.albemex.sdk.model.user.FriendsChange;
import com.albemex.sdk.util.GsonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util3.StringUtil;

public class RoomEventMsg {
	/**
	 * Returns the "cmd" value of a JSON object string, or "" when the text is valid JSON but not
	 * an object or has no "cmd" key. Malformed text makes parseString throw, and nothing here
	 * catches it. Example: {"cmd":"seats_change"} gives "seats_change", while [1,2] gives "".
	 */
	public static String getCmd(String json) {
		JsonElement ev = JsonParser.parseString(json);
		if (ev instanceof JsonObject) {
			JsonElement cmd = ev.getAsJsonObject().get("cmd");
			if (cmd != null) {
				// getAsString throws if cmd is a JSON object or an explicit null, since get
				// returns JsonNull rather than Java null for a null value.
				return cmd.getAsString();
			}
		}
		return "";
	}

	/**
	 * Maps an app-wide event string to CustomMessageData wrapping the payload class chosen by its
	 * cmd. An unlisted cmd falls out of the switch and returns null; any exception from parsing,
	 * the cmd lookup or createMsg is logged and also yields null, so callers must null-check.
	 */
	public static CustomMessageData<?> parserGlobalEvent(String data) {
		try {
			JsonElement ev = JsonParser.parseString(data);
			String msg = GsonUtil.getString(ev, "cmd");
			// Switching on a String throws NullPointerException if the lookup returned null; that
			// lands in the catch and gives null.
			switch (msg) {
			case "relationship_big_gift_given":
			case "cp_public":
				return CustomMessageData.createMsg(ev, StringUtil.class);

			case "tribe_destroyed":
				return CustomMessageData.createMsg(ev, GroupEventMsg.FamilyDestroyMsg.class);
			case "member_kicked_out":
			case "member_join":
			// In this table user_enterance decodes as MemberSystemMsg, while parserRoomMsg decodes
			// the same cmd as UserNumChangedEvent.
			case "user_enterance":
				return CustomMessageData.createMsg(ev, GroupEventMsg.MemberSystemMsg.class);

			case "member_apply_cnt_change":
				return CustomMessageData.createMsg(ev, GroupEventMsg.MemberApplyChanged.class);

			case "give_big_gift":
				return CustomMessageData.createMsg(ev, GiftWrapper.class);
			case "private_room_call_invite":
				return CustomMessageData.createMsg(ev, RoomEventMsg.VoiceCallInvite.class);
			// Both call-notice groups here decode to VoiceCallNotice; they differ only in which
			// cmd strings reach them.
			case "private_room_call_end":
			case "private_room_call_start":
				return CustomMessageData.createMsg(ev, VoiceCallNotice.class);
			case "private_room_call_accept":
			case "private_room_call_busy":
			case "private_room_call_refuse":
			case "private_room_call_cancel":
			case "private_room_call_timeout":
			case "private_room_call_will_use_coin":
				return CustomMessageData.createMsg(ev, VoiceCallNotice.class);
			case "invite_private_room":
			case "accept_private_room":
				return CustomMessageData.createMsg(ev, ChatEventMsg.InvitePrivateRoom.class);
			case "random_speech_invite":
			case "random_speech_invitee_accept":
			case "random_speech_start":
			case "random_speech_match_fail":
				return CustomMessageData.createMsg(ev, MatchInfo.class);
			case "home_online_quickly_chat":
				return CustomMessageData.createMsg(ev, QuickChat.class);
			case "sayhi_audioroom_recommendation":
				return CustomMessageData.createMsg(ev, SayHiAudioRoom.class);
			case "friendship_change":
				return CustomMessageData.createMsg(ev, FriendsChange.class);
			case "common_float_screen_messages_v2":
			case "common_float_screen_messages":
				return CustomMessageData.createMsg(ev, CommonBannerInfo.class);
			case "confirm_cp":
				return CustomMessageData.createMsg(ev, ConfessionGiftWrap.class);
			case "newbie_private_room_match_success":
				return CustomMessageData.createMsg(ev, NewbiePrivateRoomInfo.class);
			case "best_match_accept":
				return CustomMessageData.createMsg(ev, BestMatchAccept.class);
			// newbie_invite_private_room and private_room_call_invite appear in both tables and
			// decode to the same class in each.
			case "newbie_invite_private_room":
				return CustomMessageData.createMsg(ev, NewbieInvitePrivateRoomMsg.class);
			}
		} catch (Exception e) {
			// Only the exception text is logged; the stack trace is dropped.
			Log.e("RoomEventMsg", e.toString());
		}
		return null;

	}
	// ================RoomMsg=================

	public static CustomMessageData<?> parserRoomMsg(String data) {
		// Dispatches in-room events the same way as parserGlobalEvent: an unknown cmd or any
		// exception gives null.
		try {
			JsonElement ev = JsonParser.parseString(data);

			String msg = GsonUtil.getString(ev, "cmd");
			switch (msg) {
			case "mic_apply_cnt_change":
				return CustomMessageData.createMsg(ev, MicApplyChangeEvent.class);
			case "invite_mic":
				return CustomMessageData.createMsg(ev, InviteMicEvent.class);
			case "grant_admin":
			case "black_user":
			case "revoke_admin":
			case "apply_mic":
				return CustomMessageData.createMsg(ev, UserEvent.class);
			case "room_settings_change":
				return CustomMessageData.createMsg(ev, RoomSettings.class);
			case "agree_mic":
			case "refuse_mic_apply":
				return CustomMessageData.createMsg(ev, AgreeMicEvent.class);
			case "user_exit":
			// Here user_enterance decodes to audience data (UserNumChangedEvent), unlike the
			// member notice it becomes in the global table.
			case "user_enterance":
				return CustomMessageData.createMsg(ev, UserNumChangedEvent.class);
			case "seats_change":
				return CustomMessageData.createMsg(ev, SeatChangedEvent.class);
			case "interactiveMsg":
				return CustomMessageData.createMsg(ev, GameMessageData.class);
			case "private_room_interact_status_sync":
				return CustomMessageData.createMsg(ev, PrivateRoomStatus.class);
			case "private_room_call_invite":
				return CustomMessageData.createMsg(ev, RoomEventMsg.VoiceCallInvite.class);
			case "cp_blind_box_duration_sync":
				return CustomMessageData.createMsg(ev, BlindBoxInfo.class);
			case "red_packet_created":
				return CustomMessageData.createMsg(ev, CreateRedPackageMsg.class);
			case "start_grabbing_red_packet":
				return CustomMessageData.createMsg(ev, GrabRedPackageMsg.class);
			// Regular and lucky gifts share GiftWrapper; the global table uses that class only for
			// give_big_gift.
			case "give_gift":
			case "give_lucky_gift":
				return CustomMessageData.createMsg(ev, GiftWrapper.class);
			case "common_chatroom_public_messages":
				return CustomMessageData.createMsg(ev, CommonPublicMessage.CommonPublicMessages.class);
			case "newbie_invite_private_room":
				return CustomMessageData.createMsg(ev, NewbieInvitePrivateRoomMsg.class);
			}
		} catch (Exception e) {
			Log.e("RoomEventMsg", e.toString());
		}
		return null;
	}

	/**
	 * Shared payload for grant_admin, black_user, revoke_admin and apply_mic, which all decode to
	 * just the affected user.
	 */
	public static class UserEvent {
		public UserData user;
	}

	public static class NewbiePrivateRoomInfo {
		public int private_room_id;
	}

	/**
	 * One changed setting arrives as a name and an int value, whatever the setting name is.
	 */
	public static class RoomSettings {
		@SerializedName("room_background")
		public String roomBackground;
		@SerializedName("settings_name")
		public String name;
		public int value;
		/**
		 * Stays null unless the payload carries ongoing_mg.
		 */
		@SerializedName("ongoing_mg")
		public InteractiveGame.GameConf playing = null;
	}

	public static class InviteMicEvent {
		public UserData admin_user;
		public UserData invited_user;
	}

	public static class AgreeMicEvent {
		public UserData apply_user;
		public UserData admin_user;
	}

	public static class MicApplyChangeEvent {
		public int mic_apply_cnt;
	}
	public static class TakeWayMicEvent {
		public UserData admin_user;
		public UserData target_user;
	}
	public static class UserNumChangedEvent {
		public UserData user;
		public List<UserData> audiences;
		/**
		 * With no SerializedName this binds to the JSON key audienceCount exactly, unlike the
		 * snake_case keys beside it; SeatChangedEvent follows the same rule.
		 */
		public int audienceCount;
	}

	/**
	 * Decoded for seats_change: the full seat list plus audience snapshot, with change_info giving
	 * the action, user_id, mic_order and reason of the change.
	 */
	public static class SeatChangedEvent {
		public List<Seat> seats;
		public int audienceCount;
		public List<UserData> audiences;
		public SeatChangeInfo change_info;
	}

	public static class SeatChangeInfo {
		public String action;
		public int user_id;
		public int mic_order;
		public String reason;
	}

	/**
	 * Decoded for private_room_call_invite in both parsers; invite_code becomes callId, which
	 * VoiceCallNotice reads from the same key.
	 */
	public static class VoiceCallInvite {
		@SerializedName("invite_code")
		public String callId;

		@SerializedName("invite_desc")
		public String hint;
		@SerializedName("invitee_hint")
		public String inviteeHint;

		@SerializedName("can_free_chat")
		public boolean canFreeVoiceCall;

		@SerializedName("inviter")
		public UserData inviter;
	}

	/**
	 * The field initializers are what an instance built through the no-arg constructor keeps when
	 * a key is missing, so a notice without invite_method or reason_code has inviteMethod 1 and
	 * reasonCode 0.
	 */
	public static class VoiceCallNotice {
		@SerializedName("invite_code")
		public String callId;

		@SerializedName("room_id")
		public int roomId;

		@SerializedName("invite_method")
		public int inviteMethod = 1;
		@SerializedName("hint")

		public String hint = "";
		/**
		 * The JSON key is payer_id, but the value lands in actionUserId and is held as a String.
		 */
		@SerializedName("payer_id")

		public String actionUserId = "";
		@SerializedName("is_newbie_guide")

		public boolean isNewbieGuide = false;
		@SerializedName("reason_code")

		public int reasonCode = 0;
		@SerializedName("reason_text")
		public String reason = "";
	}

	/**
	 * Decoded for the four random_speech commands and also Parcelable; roomId is a String here
	 * although private_room_id is an int in NewbiePrivateRoomInfo.
	 */
	public static class MatchInfo implements Parcelable {
		@SerializedName("invite_code")
		public String inviteCode = "";
		@SerializedName("match_id")
		public String matchId = "";
		@SerializedName("private_room_id")

		public String roomId = "";
		@SerializedName("bonus_hint")
		public String hint = "";
		@SerializedName("digest")
		public String digest = "";
		@SerializedName("inviter")

		public UserData callerUser;

		@SerializedName("invitee")
		public UserData calleeUser;

		public MatchInfo() {
		}

		@Override
		public void writeToParcel(@NonNull Parcel parcel, int i) {
			// The two users are written first and the five strings after; MatchInfo(Parcel) must
			// read in exactly this order, or values shift into the wrong fields.
			parcel.writeParcelable(this.callerUser, i);
			parcel.writeParcelable(this.calleeUser, i);
			parcel.writeString(this.inviteCode);
			parcel.writeString(this.matchId);
			parcel.writeString(this.roomId);
			parcel.writeString(this.hint);
			parcel.writeString(this.digest);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Creator<MatchInfo> CREATOR = new Creator<MatchInfo>() {
			@Override
			public MatchInfo createFromParcel(Parcel parcel) {
				return new MatchInfo(parcel);
			}

			@Override
			public MatchInfo[] newArray(int i) {
				return new MatchInfo[i];
			}
		};

		/**
		 * Strings that were null when written come back as null, so the "" defaults do not survive
		 * a parcel round trip for those fields.
		 */
		public MatchInfo(Parcel parcel) {
			this.callerUser = parcel.readParcelable(UserData.class.getClassLoader());
			this.calleeUser = parcel.readParcelable(UserData.class.getClassLoader());
			this.inviteCode = parcel.readString();
			this.matchId = parcel.readString();
			this.roomId = parcel.readString();
			this.hint = parcel.readString();
			this.digest = parcel.readString();
		}
	}
}
