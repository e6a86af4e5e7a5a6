/*
 * Command strings that match the cmd field of CustomMessageData. Each constant is the wire value
 * compared with equals when a message arrives. Several names differ from their values, so look at
 * the value before matching on the wire. For example, RelativeTipsMsgBean compares the literals
 * held by ACCEPT_TO_JOIN_RELATIVE_GROUP and RELATIVE_GROUP_BROKEN.
 */
package chat.albemex.android.im.model;

public class MsgCustomBusiness {
    /**
     * Interactive and broadcast commands. The two float-screen values differ only by the "_v2"
     * suffix, so the two versions are distinct commands.
     */
    public static final String INTERACTIVE_MSG = "interactiveMsg";
    public static final String COMMON_FLOAT_SCREEN_MESSAGES = "common_float_screen_messages";
    public static final String COMMON_FLOAT_SCREEN_MESSAGE_V2 = "common_float_screen_messages_v2";
    public static final String COMMON_ROOM_PUBLIC_MESSAGE = "common_chatroom_public_messages";

    /**
     * The value is "private_room_try_hint".
     */
    public static final String PRIVATE_HINT_MSG = "private_room_try_hint";

    /** 创建家族 */
    public static final String CREATE_FAMILY = "create_family";
    /**
     * Count of pending member applications.
     */
    public static final String MEMBER_APPLY_CNT_CHANGE = "member_apply_cnt_change";

    /** room 麦位 */
    public static final String UP_MIC = "up_mic";
    /**
     * Mic-seat commands. REFUSE_MIC's value ends in "_apply", unlike its name.
     */
    public static final String AGREE_MIC = "agree_mic";
    public static final String REFUSE_MIC = "refuse_mic_apply";
    public static final String INVITE_MIC = "invite_mic";
    /** 上麦申请人数 mic_apply_cnt_change*/
    public static final String MIC_APPLY_COUNT = "mic_apply_cnt_change";
    /** 惊喜好礼*/
    public static final String GIVE_LUCKY_GIFT = "give_lucky_gift";
    /**
     * The value is "ask_gift".
     */
    public static final String ASK_GIFT = "ask_gift";

    /**
     * user_enterance 进房间，user_exit 退房间，seats_change 麦位变化
     * apply 上麦
     */
    public static final String MSG_EVENT_USER_ENTER = "user_enterance";
    public static final String MSG_EVENT_USER_EXIT = "user_exit";
    public static final String MSG_EVENT_SEAT_CHANGE = "seats_change";
    /**
     * Room presence and seat events; the apply command's value is "apply_mic".
     */
    public static final String MSG_EVENT_APPLY_MIC = "apply_mic";

    //----------------  房间设置  ----------------
    public static final String ROOM_SETTINGS = "room_settings_change";

    //----------------  CP  ----------------
    public static final String CONFIRM_CP = "confirm_cp";
    /**
     * CP and friendship commands, all with snake_case values.
     */
    public static final String FRIENDSHIP_CHANGED = "friendship_change";
    public static final String NEED_ADD_FRIENDS = "need_add_friends";
    public static final String CP_PUBLIC = "cp_public";

    /**
     * The value is "give_confession_gift" and uses the name as spelled.
     */
    public static final String CONFESSION_INVTE = "give_confession_gift";

    /**
     * Group management commands: bulletin, name, kick, admin rights and destruction.
     */
    public static final String BULLETIN_UPDATE = "bulletin_update";
    public static final String NAME_UPDATE = "name_update";
    public static final String MEMBER_KICKED_OUT = "member_kicked_out";
    /** 有人退出群 */
    public static final String MEMBER_QUIT = "member_quit";
    /** 有人加入群 */
    public static final String MEMBER_JOIN = "member_join";
    public static final String REVOKE_ADMIN = "revoke_admin";
    public static final String GRANT_ADMIN = "grant_admin";
    public static final String TRIBE_DESTROYED = "tribe_destroyed";


    /**
     * The value is "accept_private_room".
     */
    public static final String JOINED_THE_PRIVATE_ROOM = "accept_private_room";

    /** 发红包 */
    public static final String RED_PACKET_CREATED = "red_packet_created";
    /**
     * Social commands. INVITE_TO_ROOM's value is "audioroom_share", and INVITE_TO_TRIBE's value is
     * "tribe_invite".
     */
    public static final String WE_BECAME_FRIENDS = "we_became_friends";
    public static final String INVITE_TO_ROOM = "audioroom_share";
    public static final String INVITE_TO_TRIBE = "tribe_invite";

    /**
     * 各种礼物Message
     * <p>
     * "cmd": "give_gift",
     * "cmd": "give_big_gift",
     */
    public static final String GIVE_GIFT = "give_gift";
    public static final String GIVE_BIG_GIFT = "give_big_gift";
    /**
     * The value is "invite_to_join_ucmember".
     */
    public static final String INVITE_TO_VIP = "invite_to_join_ucmember";

    /**
     * The value matches the name in snake_case.
     */
    public static final String RELATIONSHIP_BIG_GIFT_GIVEN = "relationship_big_gift_given";

    public static final String MAKE_FRIENDS_SUCCESS_TIPS = "make_friends_success_tips";
    /** 请求呼叫 */
    public static final String VOICE_CALL_INVITE = "private_room_call_invite";
    /**
     * Voice-call lifecycle commands, each prefixed "private_room_call_". ANSWER maps to "accept"
     * and FINISH maps to "end".
     */
    public static final String VOICE_CALL_WILL_USE_COIN = "private_room_call_will_use_coin";
    public static final String VOICE_CALL_CANCEL = "private_room_call_cancel";
    public static final String VOICE_CALL_ANSWER = "private_room_call_accept";
    public static final String VOICE_CALL_FINISH = "private_room_call_end";
    public static final String VOICE_CALL_TIMEOUT = "private_room_call_timeout";
    /** 正在通话中*/
    public static final String VOICE_CALL_BUSY = "private_room_call_busy";
    public static final String VOICE_CALL_REFUSE = "private_room_call_refuse";
    public static final String VOICE_CALL_START = "private_room_call_start";
    /**
     * The value is "start_grabbing_red_packet".
     */
    public static final String START_GRAB_RED_PACKET = "start_grabbing_red_packet";

    public static final String INVITE_PRIVATE_ROOM = "invite_private_room";
    /**
     * Two versions of the private-chat system hint; each has its own value.
     */
    public static final String PRIVATE_SYSTEM_HINT = "privatechat_system_hint";
    public static final String PRIVATE_SYSTEM_HINT_V2 = "privatechat_system_hint_v2";

    /**
     * Relative-group commands. The last two are matched literally in RelativeTipsMsgBean's display
     * text.
     */
    public static final String INVITE_TO_JOIN_RELATIVE_GROUP = "invite_to_join_relative_group";
    public static final String ACCEPT_TO_JOIN_RELATIVE_GROUP = "accept_to_join_relative_group";
    public static final String RELATIVE_GROUP_BROKEN = "relative_group_broken";

    /** 语音匹配*/
    public static final String VOICE_MATCH_INVITE = "random_speech_invite";
    /**
     * Voice-match commands use the "random_speech_" prefix. SUCCESS maps to "random_speech_start",
     * and CONFIRM maps to "random_speech_invitee_accept".
     */
    public static final String VOICE_MATCH_CONFIRM = "random_speech_invitee_accept";
    public static final String VOICE_MATCH_FAIL = "random_speech_match_fail";
    public static final String VOICE_MATCH_SUCCESS = "random_speech_start";
    /**
     * The value is "sound_card_like".
     */
    public static final String LIKE_SOUND = "sound_card_like";
    public static final String BLACK_USER = "black_user";
    public static final String PRIVATE_ROOM_INTERACT = "private_room_interact_status_sync";
    public static final String HOME_ONLINE_QUICKLY_CHAT = "home_online_quickly_chat";
    public static final String GUIDE_AUDIO_CHAT = "guide_audio_chat";
    public static final String SAYHI_AUDIO_ROOM_RECOMMEND = "sayhi_audioroom_recommendation";
    public static final String BEST_MATCH_ACCEPT = "best_match_accept";
    /**
     * Matching and guidance commands, each named after its value.
     */
    public static final String NEWBIE_PRIVATE_ROOM_MATCH_SUCCESS = "newbie_private_room_match_success";
    public static final String NEWBIE_INVITE_PRIVATE_ROOM = "newbie_invite_private_room";
    public static final String AUTO_QUESTION_AND_ANSWER = "auto_question_and_answer";
    public static final String CP_BLIND_BOX_DURATION_SYNC = "cp_blind_box_duration_sync";

    /**
     * The value is "open_member_for_you".
     */
    public static final String OPEN_MEMBER_FOR_YOU = "open_member_for_you";
}
