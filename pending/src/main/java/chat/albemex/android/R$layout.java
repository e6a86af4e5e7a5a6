/*
 * Holds the int identifiers of the app's layout resources, with one public static field per
 * layout. The class has a private constructor, so it is only read through its static fields. Every
 * value shares 0x7f0c in its upper 16 bits and differs in the low 16 bits. Values rise strictly in
 * declaration order from 0x7f0c001c to 0x7f0c0235, so no two fields hold the same number. None of
 * the fields is final, so none is a compile-time constant: an assignment to one changes what every
 * later reader sees, and none can be a switch case label.
 */
package chat.albemex.android;

/**
 * Static initializers run once, when the class is first initialized. After that, each field keeps
 * its listed value unless some code assigns to it, and callers pass the field itself wherever a
 * layout id int is expected.
 */
public final class R$layout {
  /**
   * This is the lowest value in the class. Checking an int against 0x7f0c001c and 0x7f0c0235 tells
   * whether it lies in this class's range, but it does not prove that a field holds that number.
   */
  public static int activity_about = 0x7f0c001c;

  public static int activity_account_bind_layout = 0x7f0c001d;

  public static int activity_accusate = 0x7f0c001e;

  public static int activity_audio_room = 0x7f0c001f;

  public static int activity_black_list = 0x7f0c0020;

  public static int activity_crop_image = 0x7f0c0021;

  public static int activity_family_apply_list = 0x7f0c0022;

  public static int activity_family_detail = 0x7f0c0023;

  public static int activity_family_rank = 0x7f0c0024;

  public static int activity_family_settings = 0x7f0c0025;

  public static int activity_gold_charge_list = 0x7f0c0026;

  public static int activity_gold_pay = 0x7f0c0027;

  public static int activity_home_page = 0x7f0c0028;

  /**
   * 0x7f0c0029 is one above activity_home_page's 0x7f0c0028. They are separate layouts, so using
   * one in place of the other compiles but refers to a different layout.
   */
  public static int activity_home_page2 = 0x7f0c0029;

  public static int activity_invite_join_family = 0x7f0c002a;

  public static int activity_location = 0x7f0c002b;

  public static int activity_login = 0x7f0c002c;

  public static int activity_login_phone = 0x7f0c002d;

  public static int activity_login_smscode = 0x7f0c002e;

  public static int activity_main = 0x7f0c002f;

  public static int activity_match_user_answer = 0x7f0c0030;

  public static int activity_match_user_call = 0x7f0c0031;

  /**
   * Values are not always consecutive: activity_match_user_call holds 0x7f0c0031 and this field
   * holds 0x7f0c0033. Never compute an id by adding one to its neighbour's value.
   */
  public static int activity_mine_privilege = 0x7f0c0033;

  public static int activity_mine_tag_edit = 0x7f0c0034;

  public static int activity_my_album_list = 0x7f0c0035;

  public static int activity_my_dress_up = 0x7f0c0036;

  public static int activity_my_family = 0x7f0c0037;

  public static int activity_my_follow = 0x7f0c0038;

  /**
   * This is a different field from activity_mine_privilege, which is 0x7f0c0033. The two names
   * differ only in my versus mine, so check which one a screen uses before you change either.
   */
  public static int activity_my_privilege = 0x7f0c0039;

  public static int activity_my_room_list = 0x7f0c003a;

  public static int activity_my_secret = 0x7f0c003b;

  public static int activity_my_voice_record = 0x7f0c003c;

  public static int activity_newbie_charge = 0x7f0c003d;

  public static int activity_newbie_recharge_new_type_2 = 0x7f0c003e;

  public static int activity_nickname_edit = 0x7f0c003f;

  public static int activity_private_room_call_invite = 0x7f0c0040;

  public static int activity_publish_moment = 0x7f0c0041;

  public static int activity_quick_chat_incoming_layout = 0x7f0c0042;

  public static int activity_region_choose = 0x7f0c0043;

  public static int activity_register = 0x7f0c0044;

  public static int activity_search_user = 0x7f0c0045;

  public static int activity_setting = 0x7f0c0046;

  public static int activity_signature_edit = 0x7f0c0047;

  public static int activity_splash = 0x7f0c0048;

  public static int activity_user_profile_edit = 0x7f0c0049;

  public static int activity_user_uploadheader = 0x7f0c004a;

  public static int activity_voice_call = 0x7f0c004b;

  public static int activity_voice_call_incoming = 0x7f0c004c;

  /**
   * activity_web_v2 (0x7f0c004d) and activity_webview (0x7f0c004e) are adjacent values for two
   * distinct layouts.
   */
  public static int activity_web_v2 = 0x7f0c004d;

  public static int activity_webview = 0x7f0c004e;

  public static int add_remove_input_view = 0x7f0c004f;

  /**
   * The step from add_remove_input_view's 0x7f0c004f to 0x7f0c0057 is eight. The numbers in
   * between belong to no field in this class.
   */
  public static int anim_audio = 0x7f0c0057;

  public static int avatar_circle_image_view = 0x7f0c0058;

  public static int badage_view = 0x7f0c0059;

  public static int banner_big_gift = 0x7f0c005a;

  public static int black_list_item_view = 0x7f0c005b;

  public static int chat_card_layout = 0x7f0c0063;

  public static int chat_game_room_seat_item = 0x7f0c006b;

  public static int chat_private_room_seat_item_layout = 0x7f0c0079;

  public static int chat_room_avatar_view = 0x7f0c0082;

  public static int chat_room_list_item_create_red_package = 0x7f0c0083;

  public static int chat_room_message_list_item_enter = 0x7f0c0084;

  public static int chat_room_message_list_item_game = 0x7f0c0085;

  public static int chat_room_message_list_item_gift = 0x7f0c0086;

  public static int chat_room_message_list_item_head = 0x7f0c0087;

  public static int chat_room_message_list_item_notify = 0x7f0c0088;

  public static int chat_room_message_list_item_text = 0x7f0c0089;

  public static int chat_room_seat_item_layout = 0x7f0c008a;

  public static int chatroom_list_item_msg_system = 0x7f0c008b;

  public static int common_action_bar_layout = 0x7f0c0091;

  public static int conversation_list_item_view = 0x7f0c009b;

  public static int cp_card_layout = 0x7f0c00a8;

  public static int cp_challenge_item = 0x7f0c00a9;

  public static int cp_confession_pageitem = 0x7f0c00aa;

  public static int cp_dadiltask_item = 0x7f0c00ab;

  /**
   * From cp_dadiltask_item's 0x7f0c00ab to this 0x7f0c00c2 is a step of 0x17 (23).
   */
  public static int dialog_account_block_tips = 0x7f0c00c2;

  public static int dialog_activate_vip = 0x7f0c00c3;

  public static int dialog_app_agreement = 0x7f0c00c4;

  public static int dialog_app_alert = 0x7f0c00c5;

  public static int dialog_audio_room_notification_layout = 0x7f0c00c6;

  public static int dialog_blind_box = 0x7f0c00c7;

  public static int dialog_cancel_blackout = 0x7f0c00c9;

  public static int dialog_choose_animal_personality = 0x7f0c00ca;

  public static int dialog_choose_animal_personality_item_view = 0x7f0c00cb;

  public static int dialog_choose_living_status = 0x7f0c00cc;

  public static int dialog_choose_methond = 0x7f0c00cd;

  public static int dialog_create_room_layout = 0x7f0c00cf;

  public static int dialog_date_picker = 0x7f0c00d0;

  public static int dialog_fragment_invite_private_room = 0x7f0c00d1;

  public static int dialog_fragment_invited_private_room = 0x7f0c00d2;

  public static int dialog_fragment_recevie_private_room_nofity = 0x7f0c00d3;

  public static int dialog_gift_count_layout = 0x7f0c00d4;

  public static int dialog_gift_reward_layout = 0x7f0c00d5;

  public static int dialog_gift_wall_naming_layout = 0x7f0c00d6;

  public static int dialog_give_money_select_goods_list_item = 0x7f0c00d7;

  public static int dialog_grab_red_package = 0x7f0c00d8;

  public static int dialog_greeting_gift = 0x7f0c00d9;

  public static int dialog_lock_room_layout = 0x7f0c00da;

  public static int dialog_make_cp = 0x7f0c00db;

  public static int dialog_mic_manager_req_user_list = 0x7f0c00dc;

  public static int dialog_my_gift_wall_layout = 0x7f0c00dd;

  public static int dialog_notification_in_app_layout = 0x7f0c00de;

  public static int dialog_official_charge_guide_close_confirm_layout = 0x7f0c00df;

  public static int dialog_official_pay_channel_layout = 0x7f0c00e0;

  public static int dialog_online_duration_rule = 0x7f0c00e1;

  public static int dialog_online_task_reward = 0x7f0c00e2;

  public static int dialog_orange = 0x7f0c00e3;

  public static int dialog_party_room_newbie_guide_layout = 0x7f0c00e4;

  public static int dialog_private_room_coin_not_enough = 0x7f0c00e5;

  public static int dialog_private_room_notification_layout = 0x7f0c00e6;

  public static int dialog_ranking_main_layout = 0x7f0c00e7;

  public static int dialog_rate_app = 0x7f0c00e8;

  public static int dialog_receive_private_room = 0x7f0c00e9;

  public static int dialog_relationship_tag_list = 0x7f0c00ea;

  public static int dialog_relationship_unlock_layout = 0x7f0c00eb;

  public static int dialog_relieve_cp = 0x7f0c00ec;

  public static int dialog_reward_count_layout = 0x7f0c00ed;

  public static int dialog_room_share_layout = 0x7f0c00ee;

  public static int dialog_select_photo = 0x7f0c00ef;

  public static int dialog_send_red_package = 0x7f0c00f0;

  public static int dialog_show_upmic_confirm = 0x7f0c00f1;

  public static int dialog_sliver_balance_not_enough = 0x7f0c00f2;

  public static int dialog_task_introduce = 0x7f0c00f3;

  public static int dialog_tips_layout = 0x7f0c00f4;

  public static int dialog_update_mic_mode_layout = 0x7f0c00f5;

  public static int dialog_update_room_mode_layout = 0x7f0c00f6;

  public static int dialog_update_version = 0x7f0c00f7;

  public static int dialog_user_tag_list = 0x7f0c00f8;

  public static int dialog_vip_goods_item_view = 0x7f0c00f9;

  public static int family_friend_list = 0x7f0c00fb;

  public static int family_main_list_item_layout = 0x7f0c00fc;

  public static int family_member_list_view = 0x7f0c00fd;

  public static int family_message_item_system_layout = 0x7f0c00fe;

  public static int family_rank_list = 0x7f0c00ff;

  /**
   * Going from family_rank_list's 0x7f0c00ff to 0x7f0c010a carries into the third hex digit.
   * Compare ids as whole ints, never by their last two hex digits alone.
   */
  public static int fragment_chat_view = 0x7f0c010a;

  public static int fragment_create_family_dialog = 0x7f0c010b;

  public static int fragment_dashboard = 0x7f0c010c;

  public static int fragment_dialog_game = 0x7f0c010d;

  public static int fragment_dialog_gift = 0x7f0c010e;

  public static int fragment_dialog_give_money = 0x7f0c010f;

  public static int fragment_dialog_give_money_confirm = 0x7f0c0110;

  public static int fragment_dialog_gold_coin_edit = 0x7f0c0111;

  public static int fragment_family_main = 0x7f0c0113;

  public static int fragment_gift_wall = 0x7f0c0114;

  /**
   * fragment_gift_wall2 is 0x7f0c0115, one above fragment_gift_wall's 0x7f0c0114.
   * fragment_gift_wall_tab_list follows at 0x7f0c0116, so the three ids are consecutive but name
   * three separate layouts.
   */
  public static int fragment_gift_wall2 = 0x7f0c0115;

  public static int fragment_gift_wall_tab_list = 0x7f0c0116;

  public static int fragment_gold_pay = 0x7f0c0117;

  public static int fragment_home = 0x7f0c0118;

  public static int fragment_home_anchor = 0x7f0c0119;

  public static int fragment_home_page = 0x7f0c011a;

  public static int fragment_home_user = 0x7f0c011b;

  public static int fragment_item_list = 0x7f0c011c;

  public static int fragment_list_layout = 0x7f0c011d;

  public static int fragment_mine = 0x7f0c011e;

  public static int fragment_mine_followed_list = 0x7f0c011f;

  public static int fragment_mini_message = 0x7f0c0120;

  public static int fragment_moment_main = 0x7f0c0121;

  public static int fragment_party = 0x7f0c0122;

  public static int fragment_party_main = 0x7f0c0123;

  public static int fragment_ranking_list_layout = 0x7f0c0124;

  public static int fragment_recommend_moment = 0x7f0c0125;

  public static int fragment_relationship_list_layout = 0x7f0c0126;

  public static int fragment_room_card_more = 0x7f0c0127;

  public static int fragment_room_person_card = 0x7f0c0128;

  public static int fragment_room_rank_list_recycler_view = 0x7f0c0129;

  public static int fragment_user_cp = 0x7f0c012a;

  public static int fragment_user_list = 0x7f0c012b;

  public static int fragment_vip_member_dialog = 0x7f0c012c;

  public static int fragment_voice_channel = 0x7f0c012d;

  public static int fragment_web = 0x7f0c012e;

  public static int game_list_item_inner_view = 0x7f0c0131;

  public static int game_list_item_view = 0x7f0c0132;

  public static int game_message_animation = 0x7f0c0133;

  public static int gift_list_item_view = 0x7f0c0134;

  public static int gift_user_list_item_view = 0x7f0c0135;

  public static int gift_wall_item_view = 0x7f0c0136;

  public static int gift_wall_limited_list_item_view = 0x7f0c0137;

  public static int gift_wall_list_my_gift_item_view = 0x7f0c0138;

  public static int gift_wall_tab_item_layout = 0x7f0c0139;

  public static int gold_pay_list_item = 0x7f0c013a;

  /**
   * Sort order uses the full name, so albemex_ entries land between gold_pay_list_item (0x013a) and
   * the home_ entries (0x013e). Where a new layout goes, and which numbers after it move, depends
   * only on its name.
   */
  public static int albemex_conversation_main_fragment = 0x7f0c013c;

  /**
   * This is one above albemex_conversation_main_fragment. No field holds 0x7f0c013b, which lies
   * between gold_pay_list_item (0x7f0c013a) and 0x7f0c013c.
   */
  public static int albemex_conversationlist_fragment = 0x7f0c013d;

  public static int home_anchor_cptask_card = 0x7f0c013e;

  public static int home_anchor_task_card = 0x7f0c013f;

  public static int home_animal_category_text = 0x7f0c0140;

  public static int home_audio_entrance_item_avatar = 0x7f0c0141;

  public static int home_audio_entrance_item_speech_match = 0x7f0c0142;

  public static int home_banner_item = 0x7f0c0143;

  public static int home_other_banner_item = 0x7f0c0144;

  public static int home_page_album_list_item = 0x7f0c0145;

  public static int home_page_audio_party_layout = 0x7f0c0146;

  public static int home_page_find_partner_list = 0x7f0c0147;

  public static int home_page_find_partner_list_item_view = 0x7f0c0148;

  public static int home_page_random_join_party_room = 0x7f0c0149;

  public static int home_person_list_view = 0x7f0c014a;

  public static int home_task_item_view = 0x7f0c014b;

  public static int home_userlist_item = 0x7f0c014c;

  /**
   * The step from home_userlist_item's 0x7f0c014c to 0x7f0c0151 is five.
   */
  public static int inviteuser_join_item = 0x7f0c0151;

  public static int item_been_invite_to_vip = 0x7f0c0152;

  public static int item_divider = 0x7f0c0153;

  public static int item_dress_up = 0x7f0c0154;

  public static int item_family_rank_list = 0x7f0c0156;

  public static int item_rule_list = 0x7f0c0157;

  public static int item_search_result = 0x7f0c0158;

  public static int layout_cool_avatar = 0x7f0c015d;

  public static int layout_cool_avatar_of_room = 0x7f0c015e;

  public static int layout_float_view_invite_private_room = 0x7f0c0160;

  public static int layout_float_view_task_pendant = 0x7f0c0161;

  public static int layout_float_view_voice_room = 0x7f0c0162;

  public static int layout_game_room_mode_player = 0x7f0c0163;

  public static int layout_gold_record_list_item = 0x7f0c0164;

  public static int layout_list_item_msg_gold_not_enough = 0x7f0c0165;

  public static int layout_list_item_msg_send_invite_party_room = 0x7f0c0166;

  public static int layout_list_item_msg_send_invite_private_room = 0x7f0c0167;

  public static int layout_list_item_msg_send_invite_tribe = 0x7f0c0168;

  public static int layout_list_item_msg_system = 0x7f0c0169;

  public static int layout_list_item_msg_voice_call_finish = 0x7f0c016a;

  public static int layout_list_item_room_msg_match_friends = 0x7f0c016b;

  public static int layout_normal_room_mode_player = 0x7f0c016c;

  public static int layout_private_room_mode_player = 0x7f0c016d;

  public static int layout_room_gift_effect = 0x7f0c016e;

  public static int list_item_region_city = 0x7f0c016f;

  public static int list_item_region_city_sticky_header = 0x7f0c0170;

  public static int list_message_invite_to_join_relative_layout = 0x7f0c0171;

  public static int list_message_open_member_for_you_layout = 0x7f0c0172;

  public static int list_message_sound_card_like_layout = 0x7f0c0173;

  /**
   * From list_message_sound_card_like_layout's 0x7f0c0173 to 0x7f0c0187 is a step of 0x14 (20).
   */
  public static int member_dialog_right_info_item_view = 0x7f0c0187;

  public static int member_rights_info_item_view = 0x7f0c0188;

  public static int message_auto_question_item_view = 0x7f0c0193;

  public static int message_confession_invite_layout = 0x7f0c0194;

  public static int message_gift_layout = 0x7f0c0196;

  public static int message_item_head_layout = 0x7f0c0198;

  public static int message_list_item_auto_question = 0x7f0c0199;

  public static int message_list_item_create_family = 0x7f0c019a;

  public static int message_list_item_empty = 0x7f0c019b;

  /**
   * There are three receive layouts (image, text, voice) at 0x7f0c019c to 0x7f0c019e, followed by
   * three send layouts in the same order at 0x7f0c019f to 0x7f0c01a1. Choosing the layout for a
   * message therefore means picking both a direction and a kind. Each send id is the matching
   * receive id plus three, but that is only how the listed values fall, so reference each field by
   * name.
   */
  public static int message_list_item_receive_image = 0x7f0c019c;

  public static int message_list_item_receive_text = 0x7f0c019d;

  public static int message_list_item_receive_voice = 0x7f0c019e;

  public static int message_list_item_send_image = 0x7f0c019f;

  public static int message_list_item_send_text = 0x7f0c01a0;

  public static int message_list_item_send_voice = 0x7f0c01a1;

  public static int message_notice_audio_party_layout = 0x7f0c01a2;

  public static int mine_attractive_tag_label_text = 0x7f0c01a3;

  public static int mine_attractive_tag_selected_label = 0x7f0c01a4;

  public static int mine_followed_list_item_view = 0x7f0c01a5;

  public static int mine_tag_empty_layout = 0x7f0c01a6;

  /**
   * From mine_tag_empty_layout's 0x7f0c01a6 to 0x7f0c01b6 is a step of 0x10 (16).
   */
  public static int moment_empty_layout = 0x7f0c01b6;

  public static int moment_item_view = 0x7f0c01b7;

  public static int moment_more_op_dialog = 0x7f0c01b8;

  /**
   * From moment_more_op_dialog's 0x7f0c01b8 to 0x7f0c01da is a step of 0x22 (34), the widest step
   * between neighbouring fields in this class.
   */
  public static int my_album_list_item_view = 0x7f0c01da;

  public static int my_room_list_item_head_view = 0x7f0c01db;

  public static int myfamily_draw_view = 0x7f0c01dd;

  public static int newbie_charge_goods_list_item = 0x7f0c01de;

  /**
   * The type_2 variant is 0x7f0c01df, one above newbie_charge_goods_list_item's 0x7f0c01de. It is
   * its own layout, and choosing between the two is up to the caller.
   */
  public static int newbie_charge_goods_list_item_type_2 = 0x7f0c01df;

  public static int official_cg_helper_list_item = 0x7f0c01f0;

  public static int official_web_list_item = 0x7f0c01f1;

  public static int partner_list_item_view = 0x7f0c01f4;

  public static int party_list_item_avatar = 0x7f0c01f5;

  public static int party_list_item_layout = 0x7f0c01f6;

  public static int pay_method_item_view = 0x7f0c01f7;

  /**
   * pay_method_item_view is 0x7f0c01f7 and its new_type_2 variant is 0x7f0c01f8. They are two
   * separate layouts, so code that picks one must pass the matching field.
   */
  public static int pay_method_item_view_new_type_2 = 0x7f0c01f8;

  public static int personal_moment_list_item_view = 0x7f0c01fb;

  public static int personal_update_fragment = 0x7f0c01fc;

  public static int personal_update_tag_layout = 0x7f0c01fd;

  public static int progress_dialog = 0x7f0c0203;

  public static int rc_conversation_activity = 0x7f0c0205;

  public static int red_package_banner_list_item = 0x7f0c0206;

  public static int relationship_list_item_view = 0x7f0c0207;

  public static int relationship_setting_list_item_view = 0x7f0c0208;

  public static int room_audience_item = 0x7f0c020a;

  public static int room_list_item_view = 0x7f0c020b;

  public static int room_manager_layout = 0x7f0c020c;

  public static int room_rank_recycler_list_item_view = 0x7f0c020d;

  public static int room_setting_item_view = 0x7f0c020e;

  public static int room_setting_layout = 0x7f0c020f;

  public static int tab_view_layout = 0x7f0c0216;

  /**
   * template_banner, template_bless_banner and template_common_banner hold the three consecutive
   * values 0x7f0c0217 to 0x7f0c0219.
   */
  public static int template_banner = 0x7f0c0217;

  public static int template_bless_banner = 0x7f0c0218;

  public static int template_common_banner = 0x7f0c0219;

  public static int up_base_ui_refresh_layout_header = 0x7f0c0222;

  public static int upload_image_view = 0x7f0c0223;

  public static int user_edit_tag_list_item_view = 0x7f0c0225;

  public static int user_indicator_flag_view = 0x7f0c0226;

  public static int user_list_unenable_layout = 0x7f0c0229;

  public static int vertical_marquee_item_view = 0x7f0c022b;

  public static int view_stub_layout_gift_mic = 0x7f0c0231;

  public static int vip_goods_item_view = 0x7f0c0232;

  public static int voice_answer_call_need_coin = 0x7f0c0233;

  public static int voice_channel_list_item_view = 0x7f0c0234;

  /**
   * This is the highest value in the class, at 0x7f0c0235. A field added with a higher number
   * would move the top of the range that callers may check against.
   */
  public static int voice_matching_user_view = 0x7f0c0235;

  /**
   * The constructor is private and empty, so no instance is made outside this class. The class is
   * also final, so no subclass can exist either.
   */
  private R$layout() {}
}
