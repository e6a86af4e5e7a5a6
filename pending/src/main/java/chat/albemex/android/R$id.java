/*
 * Holds a fixed table of named int constants in one final class. Every field's number has 0x7f09
 * as its top 16 bits, and the values rise strictly from the first field to the last, so no two
 * fields share a value. Nothing here computes anything: other code reads a field by name and
 * compares or passes on the number. The static fields, set from their literals when the class is
 * initialised, are the only state. The class is used only through those fields, since it has no
 * instance members and a private constructor.
 */
package chat.albemex.android;

/**
 * The fields are static but not final, so Java does not treat them as constant expressions. A
 * switch statement cannot use them as case labels, and tests against them have to be written as
 * if/else chains using ==. Each value is read from the field at run time, not inlined into
 * callers.
 */
public final class R$id {
  /**
   * about_app_name is 0x7f09001a, which is 2131296282 in decimal and the smallest value in the
   * table. Every value here stays below Integer.MAX_VALUE, because the top byte 0x7f is under
   * 0x80, so all of them are positive ints. The next five fields count up by one, to 0x7f09001f.
   */
  public static int about_app_name = 0x7f09001a;

  public static int about_logo = 0x7f09001b;

  public static int about_private_protocol_title = 0x7f09001c;

  public static int about_user_protocol_title = 0x7f09001d;

  public static int about_version_text = 0x7f09001e;

  public static int about_version_title = 0x7f09001f;

  /**
   * access_token_value is 0x7f090021, so 0x7f090020 belongs to no field. Adding one to a neighbour
   * therefore does not reliably give another field. For example, about_version_title (0x7f09001f)
   * plus one matches nothing, while plus two happens to land here.
   */
  public static int access_token_value = 0x7f090021;

  /**
   * The step from 0x7f090021 to 0x7f090043 leaves thirty-three values unused between two adjacent
   * declarations. From this field through accusate_upload_img_title (0x7f09004c), ten names take
   * ten consecutive values.
   */
  public static int account_item_bind_facebook = 0x7f090043;

  public static int account_item_bind_google = 0x7f090044;

  public static int accusate_content_bg = 0x7f090045;

  public static int accusate_content_title = 0x7f090046;

  public static int accusate_edit_input_text = 0x7f090047;

  public static int accusate_edit_text_count = 0x7f090048;

  public static int accusate_submit_btn = 0x7f090049;

  public static int accusate_type_layout = 0x7f09004a;

  public static int accusate_type_title = 0x7f09004b;

  public static int accusate_upload_img_title = 0x7f09004c;

  /**
   * action_accusate at 0x7f090051 follows 0x7f09004c with four values unused. Gaps like this are
   * spread through the table, so the distance between two fields says nothing about how many names
   * lie between them.
   */
  public static int action_accusate = 0x7f090051;

  public static int action_bar = 0x7f090052;

  /**
   * action_bar_layout (0x7f090055) is three above action_bar (0x7f090052), even though the two are
   * declared next to each other. A value that matches one of them never matches the other.
   */
  public static int action_bar_layout = 0x7f090055;

  public static int action_black = 0x7f09005a;

  /**
   * activate_option_content is 0x7f090066, twelve above action_black (0x7f09005a). The three
   * activate_ names and active_member_num then fill 0x7f090066 through 0x7f090069 without a break.
   */
  public static int activate_option_content = 0x7f090066;

  public static int activate_option_scroll_view = 0x7f090067;

  public static int activate_vip_icon = 0x7f090068;

  public static int active_member_num = 0x7f090069;

  public static int add_btn = 0x7f09006c;

  public static int age_sex_view = 0x7f09006f;

  public static int album_count = 0x7f090074;

  /**
   * album_recycler_view is 0x7f090096, while album_count just above it is 0x7f090074. The
   * thirty-three values between them belong to no field, which is one of the wider gaps in the
   * early part of the table.
   */
  public static int album_recycler_view = 0x7f090096;

  public static int album_title = 0x7f09009f;

  public static int all = 0x7f0900a3;

  public static int anchor_task_card = 0x7f0900a6;

  public static int anchor_task_introduce = 0x7f0900a7;

  public static int anchor_task_title = 0x7f0900a8;

  public static int anim = 0x7f0900aa;

  public static int anim_audio_bg = 0x7f0900ab;

  public static int anim_view = 0x7f0900ac;

  public static int animation_view = 0x7f0900af;

  public static int appBarLayout = 0x7f0900b2;

  /**
   * app_bar_layout (0x7f0900b3) and appBarLayout (0x7f0900b2) differ only in naming style, yet
   * they are separate fields one value apart. Referring to the wrong one still compiles but yields
   * a different number.
   */
  public static int app_bar_layout = 0x7f0900b3;

  public static int arrow_icon = 0x7f0900b5;

  public static int arrow_right = 0x7f0900b6;

  public static int audio_layout = 0x7f0900ba;

  public static int avatar = 0x7f0900c3;

  /**
   * avatar0 is 0x7f0900c4, one above avatar (0x7f0900c3), and avatar1 is 0x7f0900c5. The digit
   * suffix is not an offset from the base name: avatar0 equals avatar + 1, not avatar + 0.
   */
  public static int avatar0 = 0x7f0900c4;

  public static int avatar1 = 0x7f0900c5;

  public static int avatar_arrow_icon = 0x7f0900c6;

  public static int avatar_bg = 0x7f0900c7;

  public static int avatar_btn = 0x7f0900c8;

  /**
   * avatar_image is 0x7f0900ca, so 0x7f0900c9 (just above avatar_btn) is unused inside an
   * otherwise unbroken run. avatar_img, the next field, is a different value (0x7f0900cb), despite
   * its near-identical name.
   */
  public static int avatar_image = 0x7f0900ca;

  public static int avatar_img = 0x7f0900cb;

  public static int avatar_layout = 0x7f0900cc;

  public static int avatar_line = 0x7f0900cd;

  public static int avatar_list_view = 0x7f0900ce;

  public static int avatar_view = 0x7f0900cf;

  public static int avatar_vip = 0x7f0900d0;

  public static int background_img = 0x7f0900d3;

  public static int background_room = 0x7f0900d4;

  public static int badge_container = 0x7f0900d5;

  public static int badge_count = 0x7f0900d6;

  public static int balance_title = 0x7f0900d7;

  public static int balance_value = 0x7f0900d8;

  public static int banner_gift_count = 0x7f0900da;

  public static int banner_img = 0x7f0900db;

  public static int banner_loop = 0x7f0900dc;

  public static int banner_receiver = 0x7f0900de;

  public static int banner_sender = 0x7f0900df;

  public static int bg_stroke = 0x7f0900e5;

  public static int bg_view = 0x7f0900e6;

  /**
   * bl_tr is 0x7f0900e8, while tr_bl further down is 0x7f0907e3. The same holds for br_tl
   * (0x7f090101) and tl_br (0x7f0907d2). Mirrored names carry no arithmetic link between their
   * values in this class.
   */
  public static int bl_tr = 0x7f0900e8;

  public static int black_list_empty_view = 0x7f0900e9;

  public static int black_list_item_avatar = 0x7f0900ea;

  public static int black_list_item_name = 0x7f0900eb;

  public static int black_list_recycler_view = 0x7f0900ec;

  public static int blind_count = 0x7f0900ed;

  public static int bling_box_introduce = 0x7f0900ee;

  public static int bottom = 0x7f0900f1;

  public static int bottom_bar = 0x7f0900f2;

  public static int bottom_navigation = 0x7f0900f8;

  public static int bottom_system_bar = 0x7f0900f9;

  public static int bottom_view = 0x7f0900fa;

  /**
   * br_tl (0x7f090101) is the first value above 0x7f0900ff, so the low byte goes from 0xfa
   * (bottom_view) past 0xff into the next 256-value block. Code that looked at the last byte alone
   * would see 0x01 here and confuse it with nothing declared.
   */
  public static int br_tl = 0x7f090101;

  public static int bt = 0x7f090108;

  public static int btn = 0x7f090109;

  /**
   * btn_accept (0x7f09010d) begins a run of sixty-one consecutive values that ends at
   * btn_more_op_layout (0x7f090149): 0x149 - 0x10d + 1 = 61. The run uses no gap, so inserting a
   * name inside it would shift nothing here only if it took a value outside the run.
   */
  public static int btn_accept = 0x7f09010d;

  public static int btn_accept_text = 0x7f09010e;

  public static int btn_action = 0x7f09010f;

  public static int btn_action_more = 0x7f090110;

  public static int btn_activate_vip = 0x7f090111;

  public static int btn_activate_vip_group = 0x7f090112;

  public static int btn_active_vip = 0x7f090113;

  public static int btn_add_admin = 0x7f090114;

  public static int btn_add_friends = 0x7f090115;

  public static int btn_agree = 0x7f090116;

  public static int btn_album = 0x7f090117;

  public static int btn_anim = 0x7f090118;

  public static int btn_anim_bg = 0x7f090119;

  public static int btn_answer = 0x7f09011a;

  public static int btn_at = 0x7f09011b;

  public static int btn_back = 0x7f09011c;

  public static int btn_bg_view = 0x7f09011d;

  public static int btn_bulletin = 0x7f09011e;

  /**
   * btn_cancel (0x7f09011f) and cancel_btn (0x7f09018a), further down, have the same words in
   * swapped order. They are distinct values 107 apart, so a check for one does not cover the
   * other.
   */
  public static int btn_cancel = 0x7f09011f;

  public static int btn_cancel_tips = 0x7f090120;

  public static int btn_charge = 0x7f090121;

  public static int btn_charge_group = 0x7f090122;

  public static int btn_close = 0x7f090123;

  public static int btn_close_pendant = 0x7f090124;

  public static int btn_close_room = 0x7f090125;

  public static int btn_confirm = 0x7f090126;

  public static int btn_confirm_launch = 0x7f090127;

  public static int btn_count_down = 0x7f090128;

  public static int btn_count_group = 0x7f090129;

  public static int btn_count_left_divider_view = 0x7f09012a;

  public static int btn_count_right_divider_view = 0x7f09012b;

  public static int btn_count_up = 0x7f09012c;

  public static int btn_count_view = 0x7f09012d;

  public static int btn_delete = 0x7f09012e;

  public static int btn_desc = 0x7f09012f;

  public static int btn_divider_line = 0x7f090130;

  public static int btn_emoji = 0x7f090131;

  public static int btn_end = 0x7f090132;

  public static int btn_enter_private_room = 0x7f090133;

  public static int btn_follow = 0x7f090134;

  public static int btn_friend_room = 0x7f090135;

  public static int btn_game = 0x7f090136;

  public static int btn_gift = 0x7f090137;

  public static int btn_gift_naming = 0x7f090138;

  public static int btn_gift_naming_count_text = 0x7f090139;

  public static int btn_gift_naming_text = 0x7f09013a;

  public static int btn_gift_wall = 0x7f09013b;

  public static int btn_give = 0x7f09013c;

  public static int btn_give_money = 0x7f09013d;

  public static int btn_give_up = 0x7f09013e;

  public static int btn_goto_home_page = 0x7f09013f;

  public static int btn_img = 0x7f090140;

  public static int btn_invite_family = 0x7f090141;

  public static int btn_invite_private_room = 0x7f090142;

  public static int btn_join = 0x7f090143;

  public static int btn_make_cp = 0x7f090144;

  public static int btn_make_cp_group = 0x7f090145;

  public static int btn_menu = 0x7f090146;

  public static int btn_message = 0x7f090147;

  public static int btn_mic_manager = 0x7f090148;

  public static int btn_more_op_layout = 0x7f090149;

  /**
   * btn_mute is 0x7f09014b and btn_next is 0x7f09014d. Both 0x7f09014a (before btn_mute) and
   * 0x7f09014c (between them) belong to no field, although names on either side sit in the btn_
   * group.
   */
  public static int btn_mute = 0x7f09014b;

  public static int btn_next = 0x7f09014d;

  public static int btn_ok = 0x7f09014e;

  public static int btn_open = 0x7f09014f;

  public static int btn_pay = 0x7f090150;

  public static int btn_play = 0x7f090151;

  /**
   * btn_private_chat is 0x7f090153, so 0x7f090152 after btn_play is unused. From here through
   * bulletin (0x7f090181), forty-seven consecutive values follow with no gap: 0x181 - 0x153 + 1 =
   * 47.
   */
  public static int btn_private_chat = 0x7f090153;

  public static int btn_question_mark = 0x7f090154;

  public static int btn_random_name = 0x7f090155;

  public static int btn_recent_room = 0x7f090156;

  public static int btn_recharge_gold = 0x7f090157;

  public static int btn_recoding_progress = 0x7f090158;

  public static int btn_record = 0x7f090159;

  public static int btn_record_again = 0x7f09015a;

  public static int btn_record_anim_bg = 0x7f09015b;

  public static int btn_recorder = 0x7f09015c;

  public static int btn_red_package = 0x7f09015d;

  public static int btn_refuse = 0x7f09015e;

  public static int btn_refuse_text = 0x7f09015f;

  public static int btn_reject = 0x7f090160;

  public static int btn_relationship_set = 0x7f090161;

  public static int btn_relationship_set_group = 0x7f090162;

  public static int btn_reply = 0x7f090163;

  public static int btn_report = 0x7f090164;

  public static int btn_restore_ui = 0x7f090165;

  public static int btn_reward = 0x7f090166;

  public static int btn_room_black_list = 0x7f090167;

  public static int btn_room_manager_list = 0x7f090168;

  public static int btn_room_title_name = 0x7f090169;

  public static int btn_search = 0x7f09016a;

  /**
   * btn_send (0x7f09016b) and btn_send_gift (0x7f09016c) are adjacent. send_btn (0x7f0906fa) and
   * send_gift (0x7f0906fc) further down are separate values, so the two spellings of each name are
   * not interchangeable.
   */
  public static int btn_send = 0x7f09016b;

  public static int btn_send_gift = 0x7f09016c;

  public static int btn_send_red_package = 0x7f09016d;

  public static int btn_send_thanks = 0x7f09016e;

  public static int btn_set_admin = 0x7f09016f;

  public static int btn_set_top = 0x7f090170;

  public static int btn_shangmai = 0x7f090171;

  public static int btn_start = 0x7f090172;

  public static int btn_super_value_offer = 0x7f090173;

  public static int btn_text = 0x7f090174;

  public static int btn_time_count = 0x7f090175;

  public static int btn_unlock_group = 0x7f090176;

  public static int btn_unlock_now = 0x7f090177;

  public static int btn_unlock_seat = 0x7f090178;

  public static int btn_update_now = 0x7f090179;

  public static int btn_user_tag_more = 0x7f09017a;

  public static int btn_user_tag_more_group = 0x7f09017b;

  public static int btn_user_tag_more_mark_icon = 0x7f09017c;

  public static int btn_vip_protocol = 0x7f09017d;

  public static int btn_voice = 0x7f09017e;

  public static int btn_voice_submit = 0x7f09017f;

  public static int btn_want_cp = 0x7f090180;

  /**
   * bulletin (0x7f090181) carries on the btn_ run without a gap. A stretch of consecutive values
   * can cross from one name prefix to another, so adjacent values do not mean the names belong
   * together.
   */
  public static int bulletin = 0x7f090181;

  /**
   * can_withdraw_money is 0x7f090188, leaving the six values 0x7f090182 through 0x7f090187 unused
   * after bulletin.
   */
  public static int can_withdraw_money = 0x7f090188;

  public static int cancel_btn = 0x7f09018a;

  public static int center = 0x7f090190;

  public static int cg_helper = 0x7f090196;

  public static int charge_gold_coin = 0x7f09019a;

  public static int charge_icon = 0x7f09019b;

  public static int charm_value = 0x7f09019c;

  public static int charm_value_layout = 0x7f09019d;

  public static int chat_card_age = 0x7f09019f;

  public static int chat_card_avatar = 0x7f0901a0;

  public static int chat_card_goto_homepage_btn = 0x7f0901a1;

  public static int chat_card_name = 0x7f0901a2;

  public static int chat_card_short_intro = 0x7f0901a3;

  public static int chat_count = 0x7f0901a4;

  public static int chat_room_name_layout = 0x7f0901ac;

  public static int chat_room_rank_list = 0x7f0901ad;

  public static int check_icon = 0x7f0901b3;

  /**
   * ck_pay_ali, ck_pay_google and ck_pay_wechat take 0x7f0901b9 through 0x7f0901bb in that order.
   * ll_pay_ali through ll_pay_wechat likewise take 0x7f0904a7 through 0x7f0904a9. Each trio is
   * ordered by its suffix, but the two trios lie 0x2ee apart.
   */
  public static int ck_pay_ali = 0x7f0901b9;

  public static int ck_pay_google = 0x7f0901ba;

  public static int ck_pay_wechat = 0x7f0901bb;

  public static int close_btn = 0x7f0901c3;

  public static int close_icon = 0x7f0901c5;

  /**
   * The eight common_action_bar names fill 0x7f0901d4 through 0x7f0901db without a gap: the bare
   * name first, then back, home, more_btn, rank, right_btn, share and title, each one higher than
   * the last.
   */
  public static int common_action_bar = 0x7f0901d4;

  public static int common_action_bar_back = 0x7f0901d5;

  public static int common_action_bar_home = 0x7f0901d6;

  public static int common_action_bar_more_btn = 0x7f0901d7;

  public static int common_action_bar_rank = 0x7f0901d8;

  public static int common_action_bar_right_btn = 0x7f0901d9;

  public static int common_action_bar_share = 0x7f0901da;

  public static int common_action_bar_title = 0x7f0901db;

  /**
   * confession_bt (0x7f0901dd) starts nine consecutive values that end at confirm_btn
   * (0x7f0901e5). confirm_give_btn then skips 0x7f0901e6.
   */
  public static int confession_bt = 0x7f0901dd;

  public static int confession_content = 0x7f0901de;

  public static int confession_countdown = 0x7f0901df;

  public static int confession_countdown_icon = 0x7f0901e0;

  public static int confession_heart1_avatar = 0x7f0901e1;

  public static int confession_heart2_avatar = 0x7f0901e2;

  public static int confession_heart_icon = 0x7f0901e3;

  public static int confession_invite_btn = 0x7f0901e4;

  public static int confirm_btn = 0x7f0901e5;

  public static int confirm_give_btn = 0x7f0901e7;

  public static int contact_info = 0x7f0901ea;

  public static int container = 0x7f0901eb;

  public static int container_bc = 0x7f0901ec;

  public static int content = 0x7f0901ee;

  public static int content_bg = 0x7f0901f0;

  public static int content_layout = 0x7f0901f4;

  public static int content_web_view = 0x7f0901f7;

  public static int conversation_container = 0x7f0901fd;

  public static int conversation_content = 0x7f0901fe;

  public static int conversation_list_view = 0x7f090205;

  public static int conversation_name = 0x7f090206;

  public static int conversation_time = 0x7f09020e;

  public static int conversation_title = 0x7f09020f;

  public static int coroutine_job = 0x7f090214;

  public static int cost_view = 0x7f090216;

  public static int count_down = 0x7f090217;

  public static int cp_card_avatar1 = 0x7f090219;

  public static int cp_card_avatar2 = 0x7f09021a;

  public static int cp_card_bg = 0x7f09021b;

  public static int cp_card_go_cp = 0x7f09021c;

  public static int cp_card_icon = 0x7f09021d;

  public static int cp_card_money = 0x7f09021e;

  public static int cp_card_title = 0x7f09021f;

  /**
   * cp_card_title2 is 0x7f090220, one above cp_card_title (0x7f09021f), and no cp_card_title1 is
   * declared. A numbered field does not imply a series starting at 1.
   */
  public static int cp_card_title2 = 0x7f090220;

  public static int cp_card_view = 0x7f090221;

  public static int cp_crown = 0x7f090222;

  public static int cp_empty_head = 0x7f090223;

  /**
   * cp_level_img is 0x7f090225, leaving 0x7f090224 unused after cp_empty_head. The run then
   * continues to cp_stateview (0x7f09022a), skips 0x7f09022b, and resumes at cp_task_income.
   */
  public static int cp_level_img = 0x7f090225;

  public static int cp_question_icon = 0x7f090226;

  public static int cp_refresh = 0x7f090227;

  public static int cp_root_cl = 0x7f090228;

  public static int cp_sendgift_cl = 0x7f090229;

  public static int cp_stateview = 0x7f09022a;

  public static int cp_task_income = 0x7f09022c;

  public static int cp_task_introduce = 0x7f09022d;

  public static int cp_task_list = 0x7f09022e;

  public static int cp_task_listrv = 0x7f09022f;

  public static int cp_task_sign = 0x7f090230;

  public static int cp_task_title = 0x7f090231;

  public static int cp_tips_layout = 0x7f090232;

  public static int cp_togather_days = 0x7f090233;

  public static int cp_unlock_cl = 0x7f090234;

  /**
   * cp_userhead1 and cp_userhead2 are 0x7f090235 and 0x7f090236. cp_usernickname1 and
   * cp_usernickname2 are three above each (0x7f090238 and 0x7f090239), but nothing in the class
   * ties the pairs together beyond these literal values.
   */
  public static int cp_userhead1 = 0x7f090235;

  public static int cp_userhead2 = 0x7f090236;

  public static int cp_userinfo_cl = 0x7f090237;

  public static int cp_usernickname1 = 0x7f090238;

  public static int cp_usernickname2 = 0x7f090239;

  public static int cp_value = 0x7f09023a;

  public static int cp_wishbag_cl = 0x7f09023c;

  public static int create_family_edit = 0x7f09023e;

  public static int create_room_btn = 0x7f090240;

  public static int create_room_icon = 0x7f090241;

  /**
   * cropImageView (0x7f090242) is camel case, unlike most names around it. Callers must use the
   * spelling exactly as declared, since the field is resolved by name at compile time.
   */
  public static int cropImageView = 0x7f090242;

  public static int cs_gift = 0x7f090244;

  public static int cs_play_desc = 0x7f090245;

  public static int current_task_group = 0x7f090247;

  public static int current_task_iv = 0x7f090248;

  public static int daily_price = 0x7f09024d;

  /**
   * day is 0x7f090251. The other time-unit names fall at hour 0x7f090406, min 0x7f090513, month
   * 0x7f090551, second 0x7f0906eb and year 0x7f0908db. Their values follow the spelling of the
   * names, not the size of the unit.
   */
  public static int day = 0x7f090251;

  public static int delay_time = 0x7f090257;

  public static int desc = 0x7f09025c;

  public static int destroy_family_btn = 0x7f090262;

  public static int dialog_activate_vip_bg = 0x7f090263;

  public static int dialog_animal_cancel_btn = 0x7f090264;

  public static int dialog_animal_ok_btn = 0x7f090265;

  public static int dialog_animal_recycler_view = 0x7f090266;

  public static int dialog_animal_title = 0x7f090267;

  public static int dialog_bg = 0x7f090268;

  public static int dialog_btn_back = 0x7f090269;

  /**
   * dialog_cancel_btn is 0x7f09026b, so 0x7f09026a after dialog_btn_back (0x7f090269) is unused.
   * From this field the dialog_ names run without a break up to dialog_online_task_reward_top at
   * 0x7f09027c.
   */
  public static int dialog_cancel_btn = 0x7f09026b;

  public static int dialog_choose_animal_personality_item_avatar = 0x7f09026c;

  public static int dialog_choose_animal_personality_item_desc = 0x7f09026d;

  public static int dialog_choose_animal_personality_item_name = 0x7f09026e;

  public static int dialog_close_btn = 0x7f09026f;

  public static int dialog_content = 0x7f090270;

  public static int dialog_create_room_edit = 0x7f090271;

  public static int dialog_create_room_title = 0x7f090272;

  public static int dialog_greeting_gift_tips = 0x7f090273;

  public static int dialog_lock_room_title = 0x7f090274;

  public static int dialog_mic_manager_mic_btn = 0x7f090275;

  public static int dialog_notification_avatar = 0x7f090276;

  public static int dialog_notification_avatar_bg = 0x7f090277;

  public static int dialog_notification_bg = 0x7f090278;

  public static int dialog_notification_msg = 0x7f090279;

  public static int dialog_notification_name = 0x7f09027a;

  public static int dialog_ok_btn = 0x7f09027b;

  public static int dialog_online_task_reward_top = 0x7f09027c;

  /**
   * dialog_picker is 0x7f090282, so the five values 0x7f09027d through 0x7f090281 go unused. The
   * rest of the dialog_ names then run consecutively up to dialog_user_tag_title at 0x7f09028b.
   */
  public static int dialog_picker = 0x7f090282;

  public static int dialog_private_room_bg = 0x7f090283;

  public static int dialog_red_package_condition_after_minus = 0x7f090284;

  public static int dialog_red_package_condition_group = 0x7f090285;

  public static int dialog_red_package_condition_now = 0x7f090286;

  public static int dialog_send_red_package_condition_time = 0x7f090287;

  public static int dialog_title = 0x7f090288;

  public static int dialog_update_version_recycler_view = 0x7f090289;

  public static int dialog_update_version_top_bg = 0x7f09028a;

  public static int dialog_user_tag_title = 0x7f09028b;

  /**
   * diver_line, divide_line, divider_line and divider_line_1 take 0x7f090296 through 0x7f090299.
   * Four similar spellings give four distinct values, and btn_divider_line (0x7f090130) is a
   * fifth.
   */
  public static int diver_line = 0x7f090296;

  public static int divide_line = 0x7f090297;

  public static int divider_line = 0x7f090298;

  public static int divider_line_1 = 0x7f090299;

  public static int drag_layout = 0x7f0902a3;

  public static int drawer_layout = 0x7f0902a4;

  public static int drawer_view_right = 0x7f0902a5;

  public static int dress_up_group = 0x7f0902a6;

  public static int dress_up_view = 0x7f0902a7;

  public static int edit_btn = 0x7f0902ae;

  public static int edit_chat_btn = 0x7f0902b0;

  public static int edit_chat_content = 0x7f0902b1;

  public static int edit_input_content_layout = 0x7f0902b4;

  public static int edit_input_layout = 0x7f0902b5;

  public static int edit_input_text = 0x7f0902b6;

  public static int edit_message = 0x7f0902b7;

  public static int edit_text = 0x7f0902b9;

  public static int edit_text_count = 0x7f0902ba;

  public static int edt_content = 0x7f0902bd;

  public static int edt_search = 0x7f0902be;

  public static int emoji_layout = 0x7f0902c3;

  public static int empty_moment_updates_layout = 0x7f0902c6;

  public static int empty_tag_layout = 0x7f0902c7;

  public static int empty_tag_text = 0x7f0902c8;

  public static int empty_view = 0x7f0902c9;

  public static int end = 0x7f0902ca;

  public static int endBottom = 0x7f0902cb;

  /**
   * endTop is 0x7f0902cd, two above endBottom (0x7f0902cb) and three above end (0x7f0902ca).
   * startTop (0x7f090755) sits four above start (0x7f090751), so no single offset maps the start
   * names onto the end names.
   */
  public static int endTop = 0x7f0902cd;

  public static int env_group = 0x7f0902d1;

  public static int et_invite_code = 0x7f0902d5;

  public static int et_room_code = 0x7f0902d6;

  public static int et_sms_code = 0x7f0902d7;

  public static int evaAnimView = 0x7f0902d8;

  public static int expand_container = 0x7f0902db;

  /**
   * family_admin_arrow (0x7f0902ea) begins a gap-free run of family_ names that ends at
   * family_rank_refresh (0x7f090304). family_set_icon then skips 0x7f090305.
   */
  public static int family_admin_arrow = 0x7f0902ea;

  public static int family_admin_btn = 0x7f0902eb;

  public static int family_admin_line = 0x7f0902ec;

  public static int family_admin_title = 0x7f0902ed;

  public static int family_avatar = 0x7f0902ee;

  public static int family_bulletin_arrow = 0x7f0902ef;

  public static int family_bulletin_btn = 0x7f0902f0;

  public static int family_bulletin_line = 0x7f0902f1;

  public static int family_bulletin_title = 0x7f0902f2;

  public static int family_count = 0x7f0902f3;

  public static int family_introduce = 0x7f0902f4;

  public static int family_kick_arrow = 0x7f0902f5;

  public static int family_kick_btn = 0x7f0902f6;

  public static int family_kick_line = 0x7f0902f7;

  public static int family_kick_title = 0x7f0902f8;

  public static int family_message_not_notify_line = 0x7f0902f9;

  public static int family_message_not_notify_switch = 0x7f0902fa;

  public static int family_message_not_notify_title = 0x7f0902fb;

  public static int family_name = 0x7f0902fc;

  public static int family_name_arrow = 0x7f0902fd;

  public static int family_name_btn = 0x7f0902fe;

  public static int family_name_line = 0x7f0902ff;

  public static int family_name_title = 0x7f090300;

  public static int family_num = 0x7f090301;

  public static int family_rank_baseview = 0x7f090302;

  public static int family_rank_list = 0x7f090303;

  public static int family_rank_refresh = 0x7f090304;

  public static int family_set_icon = 0x7f090306;

  /**
   * flag_best_matcher is 0x7f090320, twenty-five values above family_set_icon (0x7f090306):
   * 0x7f090307 through 0x7f09031f are unused.
   */
  public static int flag_best_matcher = 0x7f090320;

  public static int flag_img_1 = 0x7f090321;

  public static int flag_offical = 0x7f090322;

  public static int flow = 0x7f090327;

  public static int fragment_container = 0x7f09033e;

  /**
   * fragment_wrapper is 0x7f090340, so 0x7f09033f after fragment_container (0x7f09033e) belongs to
   * no field.
   */
  public static int fragment_wrapper = 0x7f090340;

  public static int free_cnt = 0x7f090341;

  public static int free_count = 0x7f090342;

  public static int free_count_placeholder = 0x7f090343;

  public static int friend_title = 0x7f090344;

  public static int game_container = 0x7f09034d;

  public static int game_lucky_layout = 0x7f09034e;

  public static int game_safe_area = 0x7f09034f;

  /**
   * giftSurface (0x7f090352) begins forty-four consecutive values ending at give_goods_content
   * (0x7f09037d): 0x37d - 0x352 + 1 = 44. goRoom then skips 0x7f09037e.
   */
  public static int giftSurface = 0x7f090352;

  public static int gift_banner = 0x7f090353;

  public static int gift_banner_icon = 0x7f090354;

  public static int gift_btn_group = 0x7f090355;

  public static int gift_coin_count = 0x7f090356;

  public static int gift_coin_icon = 0x7f090357;

  /**
   * gift_count is 0x7f090358. Its numbered variants follow in text order, not numeric order: _1 is
   * 0x7f090359, _10 is 0x7f09035a, _100 is 0x7f09035b, _20 is 0x7f09035c, _50 is 0x7f09035d and
   * _520 is 0x7f09035e. So a larger suffix does not mean a larger value.
   */
  public static int gift_count = 0x7f090358;

  public static int gift_count_1 = 0x7f090359;

  public static int gift_count_10 = 0x7f09035a;

  public static int gift_count_100 = 0x7f09035b;

  public static int gift_count_20 = 0x7f09035c;

  public static int gift_count_50 = 0x7f09035d;

  public static int gift_count_520 = 0x7f09035e;

  public static int gift_count_bg = 0x7f09035f;

  /**
   * gift_count_custom is 0x7f090360, two above gift_count_520 with gift_count_bg between them.
   * Code that walks the numbered gift_count fields by value would reach _bg before _custom.
   */
  public static int gift_count_custom = 0x7f090360;

  public static int gift_gold = 0x7f090361;

  public static int gift_icon = 0x7f090362;

  public static int gift_img = 0x7f090363;

  public static int gift_name = 0x7f090364;

  public static int gift_naming_group = 0x7f090365;

  public static int gift_naming_send_count = 0x7f090366;

  public static int gift_naming_tips = 0x7f090367;

  public static int gift_naming_user_icon = 0x7f090368;

  public static int gift_naming_user_name = 0x7f090369;

  public static int gift_price = 0x7f09036a;

  public static int gift_select = 0x7f09036b;

  public static int gift_top_img = 0x7f09036c;

  public static int gift_user_layout = 0x7f09036d;

  public static int gift_wall_collect_count = 0x7f09036e;

  public static int gift_wall_collect_reward_1 = 0x7f09036f;

  public static int gift_wall_collect_reward_2 = 0x7f090370;

  public static int gift_wall_grid_view = 0x7f090371;

  public static int gift_wall_item_bg_view = 0x7f090372;

  public static int gift_wall_item_count = 0x7f090373;

  public static int gift_wall_item_icon = 0x7f090374;

  public static int gift_wall_item_name = 0x7f090375;

  public static int gift_wall_item_title = 0x7f090376;

  public static int gift_wall_recycler_view = 0x7f090377;

  public static int gift_wall_title = 0x7f090378;

  public static int gift_wall_title_group = 0x7f090379;

  public static int gift_wall_title_left_icon = 0x7f09037a;

  public static int gift_wall_title_right_icon = 0x7f09037b;

  public static int git_wall_collect_all_tips = 0x7f09037c;

  public static int give_goods_content = 0x7f09037d;

  public static int goRoom = 0x7f09037f;

  public static int go_makecp = 0x7f090380;

  public static int go_withdraw_bt = 0x7f090381;

  public static int gold_coin_icon = 0x7f090382;

  public static int gold_count_tips = 0x7f090383;

  public static int gold_num = 0x7f090384;

  public static int gold_price = 0x7f090385;

  public static int gold_select_flag = 0x7f090386;

  /**
   * goods_icon is 0x7f090388, leaving 0x7f090387 unused after gold_select_flag. The goods_ names
   * then run to goods_type at 0x7f09038d.
   */
  public static int goods_icon = 0x7f090388;

  public static int goods_icon_bg = 0x7f090389;

  public static int goods_name = 0x7f09038a;

  public static int goods_price = 0x7f09038b;

  public static int goods_price_type = 0x7f09038c;

  public static int goods_type = 0x7f09038d;

  public static int goto_official_web = 0x7f09038e;

  public static int grab_coin_value = 0x7f09038f;

  public static int grab_status_icon = 0x7f090390;

  /**
   * greetings (0x7f090393), input_greetings (0x7f090434) and red_package_greeting (0x7f090685) are
   * three unrelated values. A test on one of them misses the others.
   */
  public static int greetings = 0x7f090393;

  public static int group = 0x7f090394;

  public static int guide_bg_view = 0x7f09039a;

  public static int guide_layout = 0x7f09039b;

  public static int guide_list_btn = 0x7f09039c;

  public static int guide_list_btn_text = 0x7f09039d;

  public static int guide_list_helper_recycler = 0x7f09039e;

  public static int guide_list_helper_text = 0x7f09039f;

  public static int guide_list_helper_title = 0x7f0903a0;

  public static int guide_list_pay_method = 0x7f0903a1;

  public static int guide_list_text = 0x7f0903a2;

  public static int guide_list_title = 0x7f0903a3;

  public static int guideline = 0x7f0903a4;

  public static int guideline_avatar = 0x7f0903a5;

  public static int guideline_top = 0x7f0903a6;

  public static int has_crown = 0x7f0903a8;

  public static int head_bg_layout = 0x7f0903a9;

  public static int head_img = 0x7f0903aa;

  public static int head_view = 0x7f0903ab;

  /**
   * Here the names leave alphabetical order while the values keep rising: this field is
   * 0x7f0903af, between head_view (0x7f0903ab) and home_anim_bear (0x7f0903b2). Sorting the fields
   * by name therefore does not reproduce their value order.
   */
  public static int albemex_vip_flag_icon = 0x7f0903af;

  /**
   * home_anim_bear (0x7f0903b2) begins fifty-six consecutive values that end at home_recycler_view
   * (0x7f0903e9): 0x3e9 - 0x3b2 + 1 = 56. The home_page_ and home_person_list_ names are
   * interleaved inside that run.
   */
  public static int home_anim_bear = 0x7f0903b2;

  public static int home_anim_cat = 0x7f0903b3;

  public static int home_anim_dog = 0x7f0903b4;

  public static int home_anim_fox = 0x7f0903b5;

  public static int home_anim_lion = 0x7f0903b6;

  public static int home_anim_rabbit = 0x7f0903b7;

  public static int home_anim_wugui = 0x7f0903b8;

  public static int home_animal_category_layout = 0x7f0903b9;

  public static int home_animal_category_scroll = 0x7f0903ba;

  /**
   * Each gline pair takes two adjacent values with y one above x. For bear these are 0x7f0903bb
   * and 0x7f0903bc. The next pair does not follow straight on: home_cat_gline_x is 0x7f0903be,
   * because home_bg_head takes 0x7f0903bd between them.
   */
  public static int home_bear_gline_x = 0x7f0903bb;

  public static int home_bear_gline_y = 0x7f0903bc;

  public static int home_bg_head = 0x7f0903bd;

  public static int home_cat_gline_x = 0x7f0903be;

  public static int home_cat_gline_y = 0x7f0903bf;

  public static int home_dog_gline_x = 0x7f0903c0;

  public static int home_dog_gline_y = 0x7f0903c1;

  public static int home_fox_gline_x = 0x7f0903c2;

  public static int home_fox_gline_y = 0x7f0903c3;

  public static int home_head_btn = 0x7f0903c4;

  public static int home_head_title = 0x7f0903c5;

  public static int home_lion_gline_x = 0x7f0903c6;

  public static int home_lion_gline_y = 0x7f0903c7;

  public static int home_page_age = 0x7f0903c8;

  public static int home_page_attractive_tag_layout = 0x7f0903c9;

  public static int home_page_attractive_tag_title = 0x7f0903ca;

  public static int home_page_avatar_container = 0x7f0903cb;

  public static int home_page_cp = 0x7f0903cc;

  public static int home_page_cpavatar = 0x7f0903cd;

  public static int home_page_cpcard = 0x7f0903ce;

  public static int home_page_edit_btn = 0x7f0903cf;

  public static int home_page_family_group = 0x7f0903d0;

  public static int home_page_fans_num = 0x7f0903d1;

  public static int home_page_fans_num_value = 0x7f0903d2;

  public static int home_page_follow_btn = 0x7f0903d3;

  public static int home_page_follow_btn_icon = 0x7f0903d4;

  public static int home_page_follow_btn_text = 0x7f0903d5;

  public static int home_page_follow_num = 0x7f0903d6;

  public static int home_page_follow_num_value = 0x7f0903d7;

  public static int home_page_head_divider_line = 0x7f0903d8;

  public static int home_page_nickname = 0x7f0903d9;

  public static int home_page_send_msg_btn = 0x7f0903da;

  public static int home_page_short_introduce_group = 0x7f0903db;

  public static int home_page_short_introduce_quotation_mark = 0x7f0903dc;

  public static int home_page_short_introduce_text = 0x7f0903dd;

  public static int home_page_short_introduce_title = 0x7f0903de;

  public static int home_page_thumb = 0x7f0903df;

  public static int home_page_user_id = 0x7f0903e0;

  public static int home_page_user_info_diver_line = 0x7f0903e1;

  public static int home_person_list_age = 0x7f0903e2;

  public static int home_person_list_avatar = 0x7f0903e3;

  public static int home_person_list_desc = 0x7f0903e4;

  public static int home_person_list_name = 0x7f0903e5;

  public static int home_person_list_send_msg = 0x7f0903e6;

  public static int home_rabbit_gline_x = 0x7f0903e7;

  public static int home_rabbit_gline_y = 0x7f0903e8;

  public static int home_recycler_view = 0x7f0903e9;

  /**
   * home_wugui_gline_x is 0x7f0903eb, leaving 0x7f0903ea unused after home_recycler_view. The
   * rabbit pair, by contrast, sits at 0x7f0903e7 and 0x7f0903e8, between the home_person_list_
   * names and home_recycler_view.
   */
  public static int home_wugui_gline_x = 0x7f0903eb;

  public static int home_wugui_gline_y = 0x7f0903ec;

  public static int homeanchor_cptask = 0x7f0903ed;

  public static int homeanchor_task = 0x7f0903ee;

  public static int homeother_recycle = 0x7f0903ef;

  public static int homeuser_appbar = 0x7f0903f0;

  public static int homeuser_banner = 0x7f0903f1;

  public static int homeuser_coordinator = 0x7f0903f2;

  public static int homeuser_head = 0x7f0903f3;

  public static int homeuser_indicator = 0x7f0903f4;

  public static int homeuser_name = 0x7f0903f5;

  public static int homeuser_newuser = 0x7f0903f6;

  public static int homeuser_recycler = 0x7f0903f7;

  public static int homeuser_recycler_container = 0x7f0903f8;

  public static int homeuser_stateview = 0x7f0903f9;

  public static int homeuser_top = 0x7f0903fa;

  public static int homeuser_top_bc = 0x7f0903fb;

  public static int homeuser_top_bg = 0x7f0903fc;

  /**
   * homeuser_top_bg1 (0x7f0903fd) follows homeuser_top_bg (0x7f0903fc), and no homeuser_top_bg0
   * exists. As with cp_card_title2, a digit suffix marks a separate field rather than a position
   * in a counted series.
   */
  public static int homeuser_top_bg1 = 0x7f0903fd;

  public static int homeuser_tophead = 0x7f0903fe;

  /**
   * homeuser_viewpager, at 0x7f0903ff, is the last value below 0x7f090400. It closes a run that
   * began at home_wugui_gline_x without a gap.
   */
  public static int homeuser_viewpager = 0x7f0903ff;

  /**
   * hot_degree_introduce is 0x7f090403, leaving 0x7f090400 through 0x7f090402 unused after
   * homeuser_viewpager.
   */
  public static int hot_degree_introduce = 0x7f090403;

  public static int hot_degree_progress = 0x7f090404;

  public static int hot_icon = 0x7f090405;

  public static int hour = 0x7f090406;

  public static int hqutype_tag = 0x7f090407;

  public static int icon = 0x7f09040d;

  public static int icon_bg = 0x7f09040e;

  public static int image = 0x7f090414;

  /**
   * imageView1 is 0x7f090416, so 0x7f090415 after image is unused. imageView1 through imageView3
   * are consecutive up to 0x7f090418, and no imageView0 is declared.
   */
  public static int imageView1 = 0x7f090416;

  public static int imageView2 = 0x7f090417;

  public static int imageView3 = 0x7f090418;

  /**
   * image_view is 0x7f090420, which leaves seven values, 0x7f090419 through 0x7f09041f, unused
   * after imageView3. img (0x7f090422) and img_view (0x7f090425) are further distinct values with
   * similar names.
   */
  public static int image_view = 0x7f090420;

  public static int img = 0x7f090422;

  public static int img_upload_btn = 0x7f090424;

  public static int img_view = 0x7f090425;

  public static int in_room_animator = 0x7f090427;

  public static int indexBar = 0x7f09042a;

  public static int input_bottom = 0x7f09042e;

  public static int input_edit_text = 0x7f09042f;

  public static int input_et_phone = 0x7f090430;

  public static int input_family_title = 0x7f090432;

  public static int input_gold_count = 0x7f090433;

  public static int input_greetings = 0x7f090434;

  public static int input_phone = 0x7f090435;

  public static int input_phone_layout = 0x7f090436;

  public static int input_phone_notice = 0x7f090437;

  public static int input_red_package_num = 0x7f090438;

  public static int interactive_dice = 0x7f090439;

  public static int interactive_number = 0x7f09043a;

  public static int interactive_number_anim = 0x7f09043b;

  public static int intimacy_value_view = 0x7f09043c;

  public static int item_bg = 0x7f090442;

  public static int item_content = 0x7f090443;

  public static int iv_1 = 0x7f090446;

  public static int iv_2 = 0x7f090447;

  public static int iv_answer = 0x7f090449;

  public static int iv_avatar = 0x7f09044a;

  /**
   * iv_avatar1 through iv_avatar6 are 0x7f09044b through 0x7f090450. For N from 1 to 6, each
   * equals iv_avatar (0x7f09044a) + N. For example, iv_avatar4 = 0x44a + 4 = 0x44e.
   */
  public static int iv_avatar1 = 0x7f09044b;

  public static int iv_avatar2 = 0x7f09044c;

  public static int iv_avatar3 = 0x7f09044d;

  public static int iv_avatar4 = 0x7f09044e;

  public static int iv_avatar5 = 0x7f09044f;

  public static int iv_avatar6 = 0x7f090450;

  public static int iv_avatar_more = 0x7f090451;

  public static int iv_back = 0x7f090452;

  public static int iv_bg = 0x7f090453;

  public static int iv_cancel = 0x7f090454;

  public static int iv_cash = 0x7f090455;

  public static int iv_close = 0x7f090456;

  public static int iv_cp_bg = 0x7f090457;

  public static int iv_cp_heart = 0x7f090458;

  public static int iv_dress_up = 0x7f09045a;

  public static int iv_header = 0x7f09045d;

  public static int iv_icon = 0x7f09045e;

  public static int iv_invite_vip = 0x7f090460;

  public static int iv_listen = 0x7f090461;

  public static int iv_logo = 0x7f090462;

  public static int iv_play_icon = 0x7f090463;

  public static int iv_search = 0x7f090464;

  public static int iv_superscript = 0x7f090465;

  public static int iv_user_icon = 0x7f090466;

  public static int iv_voice = 0x7f090467;

  public static int jump_message_content = 0x7f09046a;

  public static int jump_message_layout = 0x7f09046b;

  public static int jump_view_layout = 0x7f09046c;

  public static int k_layout = 0x7f09046d;

  public static int label = 0x7f09046e;

  public static int label_msg = 0x7f09046f;

  public static int label_view = 0x7f090470;

  public static int last_login_facebook = 0x7f090473;

  public static int last_login_google = 0x7f090474;

  public static int last_login_login_quick = 0x7f090475;

  public static int last_login_phone = 0x7f090476;

  public static int latest_news_msg_user = 0x7f090477;

  public static int layer = 0x7f090479;

  public static int layout_avatar = 0x7f09047c;

  public static int layout_group = 0x7f09047d;

  public static int left_avatar = 0x7f090480;

  public static int left_name = 0x7f090482;

  public static int left_time = 0x7f090483;

  public static int left_time_2 = 0x7f090484;

  /**
   * level1 through level6 are 0x7f090487 through 0x7f09048c, so levelN equals 0x7f090486 + N for N
   * from 1 to 6. No field holds 0x7f090486 itself, and level_right_view skips 0x7f09048d and
   * 0x7f09048e.
   */
  public static int level1 = 0x7f090487;

  public static int level2 = 0x7f090488;

  public static int level3 = 0x7f090489;

  public static int level4 = 0x7f09048a;

  public static int level5 = 0x7f09048b;

  public static int level6 = 0x7f09048c;

  public static int level_right_view = 0x7f09048f;

  public static int level_view = 0x7f090491;

  public static int line = 0x7f090493;

  public static int list_age = 0x7f090499;

  public static int list_cancel_btn = 0x7f09049a;

  public static int list_confirm_btn = 0x7f09049b;

  public static int list_container = 0x7f09049c;

  public static int list_empty_view = 0x7f09049d;

  public static int list_location = 0x7f09049f;

  public static int list_recycler_view = 0x7f0904a0;

  public static int list_time = 0x7f0904a1;

  public static int list_view_pager = 0x7f0904a2;

  public static int ll_btns = 0x7f0904a5;

  public static int ll_content = 0x7f0904a6;

  public static int ll_pay_ali = 0x7f0904a7;

  public static int ll_pay_google = 0x7f0904a8;

  public static int ll_pay_wechat = 0x7f0904a9;

  public static int ll_top = 0x7f0904aa;

  public static int location_not_show = 0x7f0904ba;

  public static int location_show_city = 0x7f0904bb;

  public static int location_show_city_value = 0x7f0904bc;

  public static int location_show_country = 0x7f0904bd;

  public static int location_show_country_city = 0x7f0904be;

  public static int location_show_country_city_value = 0x7f0904bf;

  public static int location_show_country_value = 0x7f0904c0;

  public static int location_status = 0x7f0904c1;

  public static int login_divider = 0x7f0904c2;

  public static int login_facebook = 0x7f0904c3;

  public static int login_google = 0x7f0904c4;

  public static int login_phone = 0x7f0904c5;

  public static int login_quick_btn = 0x7f0904c6;

  public static int login_quick_group = 0x7f0904c7;

  public static int loop_avatar = 0x7f0904c8;

  public static int lr = 0x7f0904ca;

  public static int magic_indicator = 0x7f0904cd;

  public static int makecp_scrooll = 0x7f0904ce;

  public static int makecp_title = 0x7f0904cf;

  public static int marquee_scroll_view = 0x7f0904d5;

  public static int matching_avatar_list_view = 0x7f0904d9;

  /**
   * medal_ll is 0x7f0904ef, twenty-one values above matching_avatar_list_view (0x7f0904d9):
   * 0x7f0904da through 0x7f0904ee are unused.
   */
  public static int medal_ll = 0x7f0904ef;

  public static int member_num = 0x7f0904f2;

  public static int member_title = 0x7f0904f3;

  public static int message = 0x7f0904fb;

  public static int message_gift_content = 0x7f0904fe;

  public static int message_gift_desc = 0x7f0904ff;

  public static int message_gift_group_view = 0x7f090500;

  public static int message_gift_icon = 0x7f090501;

  public static int message_gift_msg = 0x7f090502;

  public static int message_gift_name = 0x7f090503;

  public static int message_gift_sender = 0x7f090504;

  public static int message_relative_layout = 0x7f090506;

  public static int message_vip_summary = 0x7f09050f;

  public static int messages = 0x7f090510;

  public static int mic_seats_layout = 0x7f090511;

  /**
   * min is 0x7f090513, with 0x7f090512 after mic_seats_layout unused. From min, fifty-one
   * consecutive values run to mine_vip_unlock_text (0x7f090543), covering all forty-eight mine_
   * names.
   */
  public static int min = 0x7f090513;

  public static int mine_active_privilege_text = 0x7f090514;

  public static int mine_active_top_head = 0x7f090515;

  public static int mine_avatar_view = 0x7f090516;

  public static int mine_birthday_icon = 0x7f090517;

  public static int mine_birthday_text_view = 0x7f090518;

  public static int mine_birthday_title = 0x7f090519;

  public static int mine_category_tag_layout = 0x7f09051a;

  public static int mine_divider_line = 0x7f09051b;

  public static int mine_followed_list_age = 0x7f09051c;

  public static int mine_followed_list_avatar_view = 0x7f09051d;

  public static int mine_followed_list_name = 0x7f09051e;

  public static int mine_followed_list_send_msg_btn = 0x7f09051f;

  public static int mine_followed_num_view = 0x7f090520;

  public static int mine_followed_title = 0x7f090521;

  public static int mine_fun_num_view = 0x7f090522;

  public static int mine_fun_title = 0x7f090523;

  public static int mine_head_layout = 0x7f090524;

  public static int mine_id_view = 0x7f090525;

  public static int mine_introduce_icon = 0x7f090526;

  public static int mine_introduce_text_view = 0x7f090527;

  public static int mine_introduce_title = 0x7f090528;

  public static int mine_name_view = 0x7f090529;

  public static int mine_nickname = 0x7f09052a;

  public static int mine_nickname_icon = 0x7f09052b;

  public static int mine_nickname_text_view = 0x7f09052c;

  public static int mine_nickname_title = 0x7f09052d;

  public static int mine_photo = 0x7f09052e;

  public static int mine_publish_moment_btn = 0x7f09052f;

  public static int mine_selected_tag_layout = 0x7f090530;

  public static int mine_setting_btn = 0x7f090531;

  public static int mine_tag_add_btn = 0x7f090532;

  public static int mine_tag_edit_action_bar = 0x7f090533;

  public static int mine_tag_edit_btn = 0x7f090534;

  public static int mine_tag_empty_icon = 0x7f090535;

  public static int mine_tag_empty_layout = 0x7f090536;

  public static int mine_tag_empty_text = 0x7f090537;

  public static int mine_tag_expand_btn = 0x7f090538;

  public static int mine_tag_list_view = 0x7f090539;

  public static int mine_tag_tab_layout = 0x7f09053a;

  public static int mine_tag_title = 0x7f09053b;

  public static int mine_update_divider_line = 0x7f09053c;

  public static int mine_user_level = 0x7f09053d;

  public static int mine_user_more_btn = 0x7f09053e;

  public static int mine_user_profile_edit = 0x7f09053f;

  public static int mine_user_system_setting = 0x7f090540;

  public static int mine_vip_icon = 0x7f090541;

  public static int mine_vip_unlock_bg = 0x7f090542;

  public static int mine_vip_unlock_text = 0x7f090543;

  public static int mobile_navigation = 0x7f090546;

  public static int moment_add_btn = 0x7f090547;

  public static int moment_content_text = 0x7f090548;

  public static int moment_date = 0x7f090549;

  public static int moment_empty_text = 0x7f09054a;

  public static int moment_image_layout = 0x7f09054b;

  public static int moment_like_icon = 0x7f09054c;

  public static int moment_location = 0x7f09054d;

  public static int moment_more_op_btn = 0x7f09054e;

  public static int moment_send_msg_btn = 0x7f09054f;

  public static int moment_time = 0x7f090550;

  public static int month = 0x7f090551;

  public static int more_btn_left = 0x7f090558;

  public static int more_btn_right = 0x7f090559;

  public static int more_op_img = 0x7f09055e;

  public static int more_op_line = 0x7f09055f;

  public static int msg_content = 0x7f09056a;

  public static int msg_sent_status = 0x7f090574;

  public static int my_follow_list_viewpager = 0x7f090590;

  public static int my_follow_tab_layout = 0x7f090591;

  public static int my_gold_coin_balance = 0x7f090592;

  public static int my_profile_title = 0x7f090593;

  public static int my_voice_bg_icon = 0x7f090594;

  public static int name = 0x7f090597;

  public static int name_group = 0x7f090598;

  public static int nav_host_fragment_activity_main = 0x7f09059b;

  public static int nav_view = 0x7f09059d;

  public static int navigation_bar = 0x7f09059e;

  /**
   * The four navigation_ destination names take 0x7f0905a6 through 0x7f0905a9. tab_home
   * (0x7f090772), tab_message and the other tab_ names are separate values, so one set cannot
   * stand in for the other.
   */
  public static int navigation_home = 0x7f0905a6;

  public static int navigation_message = 0x7f0905a7;

  public static int navigation_mine = 0x7f0905a8;

  public static int navigation_party = 0x7f0905a9;

  public static int nick_name = 0x7f0905b0;

  public static int nine_patch_task = 0x7f0905b1;

  public static int nine_patch_task_tag = 0x7f0905b2;

  public static int none = 0x7f0905b5;

  public static int notification_close_btn = 0x7f0905be;

  public static int notification_tips_view = 0x7f0905c1;

  public static int num_bg = 0x7f0905c4;

  public static int number = 0x7f0905c5;

  /**
   * numberPassword (0x7f0905c6) sits one above number (0x7f0905c5). textPassword (0x7f0907a2) and
   * text (0x7f09079f) are declared far apart with their own values.
   */
  public static int numberPassword = 0x7f0905c6;

  public static int official_cg_helper = 0x7f0905c8;

  public static int official_web_group = 0x7f0905ca;

  public static int old = 0x7f0905cb;

  public static int online = 0x7f0905d1;

  public static int online_count = 0x7f0905d2;

  public static int online_dot = 0x7f0905d3;

  public static int online_group = 0x7f0905d4;

  public static int online_img = 0x7f0905d5;

  public static int online_status = 0x7f0905d6;

  public static int online_text = 0x7f0905d7;

  public static int open_notification_btn = 0x7f0905d9;

  public static int other_login_method_tv = 0x7f0905f1;

  public static int oval = 0x7f0905f5;

  public static int panel_layout = 0x7f090602;

  public static int partner_list = 0x7f090608;

  public static int party_list_avatar_list = 0x7f090609;

  public static int party_list_item_avatar = 0x7f09060a;

  public static int party_list_item_hot = 0x7f09060b;

  public static int party_list_item_mode = 0x7f09060c;

  public static int party_list_item_mode_bg = 0x7f09060d;

  public static int party_list_item_name = 0x7f09060e;

  public static int party_list_item_online_number = 0x7f09060f;

  /**
   * party_list_item_p1 through party_list_item_p4 take 0x7f090610 through 0x7f090613. They close a
   * gap-free party_list_ run that starts at party_list_avatar_list (0x7f090609).
   */
  public static int party_list_item_p1 = 0x7f090610;

  public static int party_list_item_p2 = 0x7f090611;

  public static int party_list_item_p3 = 0x7f090612;

  public static int party_list_item_p4 = 0x7f090613;

  /**
   * pay_countdown (0x7f090618) opens fifteen consecutive values ending at pb_webview (0x7f090626):
   * 0x626 - 0x618 + 1 = 15. The misspelt-looking pay_methond_layout takes 0x7f090622 inside the
   * run, so it must be referenced exactly as declared.
   */
  public static int pay_countdown = 0x7f090618;

  public static int pay_gold_head_bg = 0x7f090619;

  public static int pay_method_ali = 0x7f09061a;

  public static int pay_method_arrow = 0x7f09061b;

  public static int pay_method_gg = 0x7f09061c;

  public static int pay_method_group = 0x7f09061d;

  public static int pay_method_img = 0x7f09061e;

  public static int pay_method_name = 0x7f09061f;

  public static int pay_method_title = 0x7f090620;

  public static int pay_method_wx = 0x7f090621;

  public static int pay_methond_layout = 0x7f090622;

  public static int pay_protocol = 0x7f090623;

  public static int pay_title = 0x7f090624;

  public static int pay_way_title = 0x7f090625;

  public static int pb_webview = 0x7f090626;

  public static int personal_update_recycler_view = 0x7f09062c;

  public static int phone_text = 0x7f09062d;

  /**
   * photo_1 through photo_6 are 0x7f09062e through 0x7f090633, and photo_group follows at
   * 0x7f090634. The photo_N values therefore equal 0x7f09062d + N.
   */
  public static int photo_1 = 0x7f09062e;

  public static int photo_2 = 0x7f09062f;

  public static int photo_3 = 0x7f090630;

  public static int photo_4 = 0x7f090631;

  public static int photo_5 = 0x7f090632;

  public static int photo_6 = 0x7f090633;

  public static int photo_group = 0x7f090634;

  public static int play_barrier_top = 0x7f090639;

  public static int play_btn_text = 0x7f09063a;

  public static int play_time = 0x7f09063e;

  public static int premium_number = 0x7f09064c;

  public static int premium_public_id_group = 0x7f09064d;

  public static int profile_divider = 0x7f09064f;

  public static int profile_layout = 0x7f090652;

  public static int progressBar = 0x7f090653;

  /**
   * progress_bar (0x7f090654) and progressBar (0x7f090653) are distinct fields one apart, the same
   * situation as appBarLayout and app_bar_layout above.
   */
  public static int progress_bar = 0x7f090654;

  public static int prompt = 0x7f090658;

  public static int public_id_bg = 0x7f090659;

  public static int publish_img_layout = 0x7f09065a;

  public static int publish_location_btn = 0x7f09065b;

  public static int quotation_marks_icon = 0x7f09065d;

  public static int radarView = 0x7f090661;

  public static int rank_topbc = 0x7f090664;

  public static int rank_userheader = 0x7f090665;

  public static int rank_username = 0x7f090666;

  public static int rank_value = 0x7f090667;

  public static int rank_view_pager = 0x7f090668;

  public static int rating_bar = 0x7f090669;

  public static int recharge = 0x7f090673;

  public static int recharge_discounts_text = 0x7f090674;

  public static int recharge_gold_coin = 0x7f090675;

  public static int recharge_offer_icon = 0x7f090676;

  public static int record_text = 0x7f090677;

  public static int rectangle = 0x7f09067b;

  public static int recycler_view = 0x7f090680;

  public static int recycler_view_scroll_listener = 0x7f090681;

  public static int red_gold_coin = 0x7f090682;

  public static int red_package_banner = 0x7f090683;

  public static int red_package_container = 0x7f090684;

  public static int red_package_greeting = 0x7f090685;

  public static int red_package_icon = 0x7f090686;

  public static int red_package_new_guide = 0x7f090687;

  public static int red_package_result_group = 0x7f090688;

  public static int red_package_status = 0x7f090689;

  public static int red_package_tips = 0x7f09068a;

  public static int refresh_layout = 0x7f09068b;

  public static int register_back_btn = 0x7f09068c;

  public static int register_head_introduce = 0x7f09068d;

  public static int register_head_layout = 0x7f09068e;

  public static int register_invite_code_introduce = 0x7f09068f;

  public static int register_next_btn = 0x7f090690;

  public static int register_phone_intro = 0x7f090691;

  public static int register_phone_iv = 0x7f090692;

  public static int register_user_female_layout = 0x7f090693;

  public static int register_user_female_text = 0x7f090694;

  public static int register_user_man_layout = 0x7f090695;

  public static int register_user_man_text = 0x7f090696;

  public static int register_username_age = 0x7f090697;

  public static int relationship_bg_top_icon = 0x7f090698;

  public static int relationship_bg_view = 0x7f090699;

  /**
   * report_type_1 is 0x7f0906a7, thirteen values after relationship_bg_view (0x7f090699):
   * 0x7f09069a through 0x7f0906a6 are unused. report_type_N equals 0x7f0906a6 + N for N from 1 to
   * 7, ending at 0x7f0906ad.
   */
  public static int report_type_1 = 0x7f0906a7;

  public static int report_type_2 = 0x7f0906a8;

  public static int report_type_3 = 0x7f0906a9;

  public static int report_type_4 = 0x7f0906aa;

  public static int report_type_5 = 0x7f0906ab;

  public static int report_type_6 = 0x7f0906ac;

  public static int report_type_7 = 0x7f0906ad;

  /**
   * request_mic_count (0x7f0906ae) directly follows report_type_7. The report_type_ series
   * therefore has no spare value above it, and an eighth entry would need a value elsewhere.
   */
  public static int request_mic_count = 0x7f0906ae;

  public static int right_avatar = 0x7f0906b5;

  public static int right_info_content = 0x7f0906b8;

  public static int right_info_scroll_view = 0x7f0906b9;

  public static int right_name = 0x7f0906ba;

  public static int ring = 0x7f0906bd;

  public static int rl = 0x7f0906c0;

  public static int role = 0x7f0906c1;

  public static int room_action_bar = 0x7f0906c2;

  public static int room_btn = 0x7f0906c3;

  public static int room_id = 0x7f0906c4;

  public static int room_mode_heart_checkbox = 0x7f0906c5;

  public static int room_mode_heart_title = 0x7f0906c6;

  public static int room_name = 0x7f0906c7;

  public static int room_online_layout = 0x7f0906c8;

  public static int room_player_layout = 0x7f0906c9;

  public static int room_title = 0x7f0906ca;

  public static int room_title_right = 0x7f0906cb;

  public static int root_view = 0x7f0906cd;

  /**
   * scroll_view is 0x7f0906dd, fifteen values above root_view (0x7f0906cd): 0x7f0906ce through
   * 0x7f0906dc are unused. The next field, second, is fourteen further on at 0x7f0906eb.
   */
  public static int scroll_view = 0x7f0906dd;

  public static int second = 0x7f0906eb;

  public static int select_icon = 0x7f0906f2;

  public static int selected_icon = 0x7f0906f8;

  public static int send_btn = 0x7f0906fa;

  public static int send_gift = 0x7f0906fc;

  public static int send_gift_text = 0x7f0906fd;

  public static int sendconfession_gift_bt = 0x7f0906fe;

  public static int sendconfession_gift_bt_hint = 0x7f0906ff;

  public static int sendconfessiongift_rv = 0x7f090700;

  public static int sender = 0x7f090701;

  public static int sender_avatar = 0x7f090702;

  public static int sender_name = 0x7f090703;

  /**
   * set_admin (0x7f090706) begins twenty-seven consecutive values that end at share_friend_btn
   * (0x7f090720). The set_, setting_, seven_day_ and share_ names share this unbroken block.
   */
  public static int set_admin = 0x7f090706;

  public static int set_admin_group = 0x7f090707;

  public static int set_admin_switch = 0x7f090708;

  public static int set_admin_title = 0x7f090709;

  public static int set_black_group = 0x7f09070a;

  public static int set_black_switch = 0x7f09070b;

  public static int set_black_text = 0x7f09070c;

  public static int set_env_value = 0x7f09070d;

  public static int set_follow_switch = 0x7f09070e;

  public static int set_follow_text = 0x7f09070f;

  public static int setting_action_bar = 0x7f090710;

  public static int setting_content_bg = 0x7f090711;

  public static int setting_item_about = 0x7f090712;

  public static int setting_item_account_bind = 0x7f090713;

  public static int setting_item_account_bind_arrow = 0x7f090714;

  public static int setting_item_account_bind_empty = 0x7f090715;

  public static int setting_item_account_bind_value = 0x7f090716;

  public static int setting_item_black_list = 0x7f090717;

  public static int setting_item_feedback = 0x7f090718;

  public static int setting_item_notify_in_app = 0x7f090719;

  public static int setting_logoff_btn = 0x7f09071a;

  public static int setting_logout_btn = 0x7f09071b;

  public static int seven_day_hot = 0x7f09071c;

  public static int seven_day_hotvalue = 0x7f09071d;

  public static int seven_day_task_countdown = 0x7f09071e;

  public static int share_family_btn = 0x7f09071f;

  public static int share_friend_btn = 0x7f090720;

  /**
   * sound_card_duration is 0x7f090733, leaving eighteen values, 0x7f090721 through 0x7f090732,
   * unused after share_friend_btn.
   */
  public static int sound_card_duration = 0x7f090733;

  public static int sound_card_like_content_msg = 0x7f090734;

  public static int space = 0x7f09073a;

  public static int start = 0x7f090751;

  public static int startBottom = 0x7f090752;

  /**
   * startTop is 0x7f090755, four above start (0x7f090751) and three above startBottom. 0x7f090753
   * and 0x7f090754 belong to no field.
   */
  public static int startTop = 0x7f090755;

  public static int status = 0x7f090759;

  public static int status_bar = 0x7f09075b;

  public static int sub_tab_layout = 0x7f090761;

  public static int sub_title = 0x7f090762;

  public static int subscript_msg = 0x7f090765;

  public static int sud_list_view = 0x7f090766;

  public static int summary = 0x7f090767;

  public static int switch_notify_in_app = 0x7f09076b;

  public static int tab_1 = 0x7f09076d;

  public static int tab_2 = 0x7f09076e;

  public static int tab_bar = 0x7f09076f;

  public static int tab_bar_publish_btn = 0x7f090770;

  public static int tab_family = 0x7f090771;

  public static int tab_home = 0x7f090772;

  /**
   * tab_layout is 0x7f090775, so 0x7f090773 and 0x7f090774 between tab_home and tab_layout are
   * unused. tab_message through tab_party then fill 0x7f090776 through 0x7f090779.
   */
  public static int tab_layout = 0x7f090775;

  public static int tab_message = 0x7f090776;

  public static int tab_mine = 0x7f090777;

  public static int tab_moment = 0x7f090778;

  public static int tab_party = 0x7f090779;

  public static int tab_view_indicator_view = 0x7f09077c;

  public static int tab_view_text = 0x7f09077d;

  public static int tag_add_btn = 0x7f090782;

  public static int tag_empty_content_view = 0x7f090783;

  public static int tag_flex_layout = 0x7f090784;

  public static int tag_label_text = 0x7f090785;

  public static int tag_show_layout = 0x7f09078a;

  public static int tag_view = 0x7f09078f;

  /**
   * task_complete_bt (0x7f090791) begins ten consecutive task_ values ending at task_progressbc
   * (0x7f09079a). tb takes the next value, 0x7f09079b.
   */
  public static int task_complete_bt = 0x7f090791;

  public static int task_complete_hint = 0x7f090792;

  public static int task_complete_reward = 0x7f090793;

  public static int task_countdown = 0x7f090794;

  public static int task_cp_card = 0x7f090795;

  public static int task_pendant_view = 0x7f090796;

  public static int task_progress = 0x7f090797;

  public static int task_progress_hint = 0x7f090798;

  public static int task_progress_ll = 0x7f090799;

  public static int task_progressbc = 0x7f09079a;

  public static int tb = 0x7f09079b;

  /**
   * text is 0x7f09079f, leaving 0x7f09079c through 0x7f09079e unused after tb. textPassword then
   * skips two more, landing on 0x7f0907a2.
   */
  public static int text = 0x7f09079f;

  public static int textPassword = 0x7f0907a2;

  public static int text_count = 0x7f0907a9;

  public static int text_dashboard = 0x7f0907aa;

  public static int thumb_banner = 0x7f0907c1;

  public static int time = 0x7f0907c2;

  public static int timepicker = 0x7f0907c6;

  public static int tip_area_layout = 0x7f0907c7;

  public static int tips = 0x7f0907c8;

  public static int tips_sub_title = 0x7f0907c9;

  public static int tips_title = 0x7f0907ca;

  public static int title = 0x7f0907cb;

  public static int title_img = 0x7f0907ce;

  public static int title_layout = 0x7f0907cf;

  public static int tl_br = 0x7f0907d2;

  public static int toolbar = 0x7f0907d4;

  public static int top = 0x7f0907d5;

  public static int top_action_bar_bg = 0x7f0907d7;

  public static int top_banner = 0x7f0907d8;

  public static int top_circle_detail_back = 0x7f0907d9;

  public static int top_circle_toolbar_name = 0x7f0907da;

  public static int top_circle_toolbar_photo = 0x7f0907db;

  public static int top_system_bar = 0x7f0907de;

  public static int top_title = 0x7f0907df;

  public static int top_title_cl = 0x7f0907e0;

  public static int top_view = 0x7f0907e1;

  public static int tr_bl = 0x7f0907e3;

  public static int tribe_icon = 0x7f0907f1;

  /**
   * tv (0x7f0907f3) and tv1 (0x7f0907f4) are adjacent, and neither tv0 nor tv2 is declared. The
   * numbered tv_text_1 and tv_text_2 further down are separate fields.
   */
  public static int tv = 0x7f0907f3;

  public static int tv1 = 0x7f0907f4;

  public static int tv_accept_invite = 0x7f0907f6;

  public static int tv_answer = 0x7f0907f8;

  public static int tv_balance = 0x7f0907f9;

  public static int tv_bless = 0x7f0907fa;

  public static int tv_btn = 0x7f0907fb;

  public static int tv_cancel = 0x7f0907fc;

  public static int tv_content = 0x7f0907fd;

  public static int tv_country_code = 0x7f0907fe;

  public static int tv_cp_tips_1 = 0x7f0907ff;

  /**
   * tv_cp_tips_2 is 0x7f090800, one above tv_cp_tips_1 (0x7f0907ff). The low byte wraps from 0xff
   * to 0x00 here while the values stay consecutive, so a one-byte index would jump from 255 to 0.
   */
  public static int tv_cp_tips_2 = 0x7f090800;

  public static int tv_deadline_date = 0x7f090801;

  /**
   * tv_desc is 0x7f090803, so 0x7f090802 after tv_deadline_date is unused. tv_expire_time then
   * skips 0x7f090805 and 0x7f090806 after tv_duration.
   */
  public static int tv_desc = 0x7f090803;

  public static int tv_duration = 0x7f090804;

  public static int tv_expire_time = 0x7f090807;

  public static int tv_extra = 0x7f090808;

  public static int tv_finish = 0x7f090809;

  public static int tv_free_left = 0x7f09080a;

  public static int tv_game_red_point = 0x7f09080b;

  public static int tv_gold_count = 0x7f09080c;

  public static int tv_hint = 0x7f09080d;

  public static int tv_in_user = 0x7f09080e;

  public static int tv_index = 0x7f09080f;

  public static int tv_later = 0x7f090810;

  public static int tv_message = 0x7f090811;

  public static int tv_msg = 0x7f090812;

  public static int tv_nick_name = 0x7f090813;

  public static int tv_photoing = 0x7f090814;

  public static int tv_play_desc = 0x7f090815;

  public static int tv_rank_num = 0x7f090816;

  public static int tv_relieve = 0x7f090817;

  public static int tv_resend_countdown = 0x7f090818;

  public static int tv_resent = 0x7f090819;

  public static int tv_select = 0x7f09081a;

  public static int tv_sliver_balance = 0x7f09081b;

  public static int tv_tags = 0x7f09081c;

  /**
   * tv_text_1 is 0x7f09081e, leaving 0x7f09081d unused after tv_tags. From tv_text_1, the values
   * run without a gap to unReadCount at 0x7f09082b.
   */
  public static int tv_text_1 = 0x7f09081e;

  public static int tv_text_2 = 0x7f09081f;

  public static int tv_think = 0x7f090820;

  public static int tv_tip_text = 0x7f090821;

  public static int tv_tips = 0x7f090822;

  public static int tv_title = 0x7f090823;

  public static int tv_type = 0x7f090824;

  public static int tv_user_id = 0x7f090825;

  public static int tv_user_name = 0x7f090826;

  public static int tv_value = 0x7f090827;

  public static int tv_value_title = 0x7f090828;

  public static int tv_waiting_for_accept = 0x7f090829;

  public static int tv_wrapper = 0x7f09082a;

  /**
   * unReadCount (0x7f09082b) and unread_count (0x7f090832) differ only in naming style but are
   * seven values apart. Code that compares against one does not match the other.
   */
  public static int unReadCount = 0x7f09082b;

  public static int unlock_equity_rv = 0x7f090830;

  public static int unread_count = 0x7f090832;

  public static int unread_message = 0x7f090834;

  public static int up_base_ui_refresh_loading = 0x7f090839;

  public static int up_base_ui_refresh_lottie = 0x7f09083a;

  public static int up_base_ui_refresh_text = 0x7f09083b;

  public static int up_mic_mode_free_checkbox = 0x7f09083c;

  public static int up_mic_mode_free_title = 0x7f09083d;

  public static int up_mic_mode_req_checkbox = 0x7f09083e;

  public static int up_mic_mode_req_title = 0x7f09083f;

  public static int upload_avatar = 0x7f090840;

  public static int upload_close_img = 0x7f090841;

  /**
   * upload_img is 0x7f090842, and upload_img_1 through upload_img_9 follow as 0x7f090843 through
   * 0x7f09084b. So upload_img_N equals upload_img + N for N from 1 to 9, for example upload_img_5
   * = 0x842 + 5 = 0x847.
   */
  public static int upload_img = 0x7f090842;

  public static int upload_img_1 = 0x7f090843;

  public static int upload_img_2 = 0x7f090844;

  public static int upload_img_3 = 0x7f090845;

  public static int upload_img_4 = 0x7f090846;

  public static int upload_img_5 = 0x7f090847;

  public static int upload_img_6 = 0x7f090848;

  public static int upload_img_7 = 0x7f090849;

  public static int upload_img_8 = 0x7f09084a;

  /**
   * upload_img_9 (0x7f09084b) is the last of that numbered series. The next value, 0x7f09084c, is
   * unused, and user_age starts at 0x7f09084d.
   */
  public static int upload_img_9 = 0x7f09084b;

  public static int user_age = 0x7f09084d;

  public static int user_album_banner = 0x7f09084e;

  public static int user_avatar = 0x7f09084f;

  public static int user_avatar1 = 0x7f090850;

  public static int user_avatar2 = 0x7f090851;

  public static int user_avatar_layout = 0x7f090852;

  public static int user_balance = 0x7f090853;

  public static int user_desc = 0x7f090854;

  public static int user_edit_action_bar = 0x7f090855;

  public static int user_edit_input_clear_btn = 0x7f090856;

  public static int user_edit_input_text = 0x7f090857;

  public static int user_edit_text_count = 0x7f090858;

  public static int user_enter_view = 0x7f090859;

  public static int user_frame = 0x7f09085b;

  public static int user_head = 0x7f09085c;

  public static int user_id_card = 0x7f09085e;

  public static int user_label_view = 0x7f09085f;

  public static int user_level = 0x7f090860;

  public static int user_list_layout = 0x7f090861;

  public static int user_location = 0x7f090862;

  public static int user_login_logo = 0x7f090863;

  public static int user_login_way = 0x7f090864;

  public static int user_name = 0x7f090865;

  public static int user_name1 = 0x7f090866;

  public static int user_name2 = 0x7f090867;

  public static int user_name_space = 0x7f090868;

  /**
   * user_nickname is 0x7f09086a, leaving 0x7f090869 unused after user_name_space. From here, the
   * values run without a gap to user_public_id (0x7f090885).
   */
  public static int user_nickname = 0x7f09086a;

  public static int user_play_game_flag = 0x7f09086b;

  public static int user_profile_album_div_line = 0x7f09086c;

  public static int user_profile_avatar = 0x7f09086d;

  public static int user_profile_avatar_group = 0x7f09086e;

  public static int user_profile_avatar_title = 0x7f09086f;

  public static int user_profile_birthday = 0x7f090870;

  public static int user_profile_birthday_value = 0x7f090871;

  public static int user_profile_introduce = 0x7f090872;

  public static int user_profile_introduce_arrow = 0x7f090873;

  public static int user_profile_introduce_empty = 0x7f090874;

  public static int user_profile_introduce_group = 0x7f090875;

  public static int user_profile_introduce_value = 0x7f090876;

  public static int user_profile_living_place = 0x7f090877;

  public static int user_profile_living_place_value = 0x7f090878;

  public static int user_profile_living_status = 0x7f090879;

  public static int user_profile_living_status_div_line = 0x7f09087a;

  public static int user_profile_living_status_value = 0x7f09087b;

  public static int user_profile_nickname = 0x7f09087c;

  public static int user_profile_nickname_value = 0x7f09087d;

  public static int user_profile_sound_card = 0x7f09087e;

  public static int user_profile_sound_card_arrow = 0x7f09087f;

  public static int user_profile_sound_card_empty = 0x7f090880;

  public static int user_profile_sound_card_value = 0x7f090881;

  public static int user_profile_tag_flex_layout = 0x7f090882;

  public static int user_profile_tag_layout = 0x7f090883;

  public static int user_profile_tag_title = 0x7f090884;

  public static int user_public_id = 0x7f090885;

  /**
   * user_recycler_view is 0x7f090888, so 0x7f090886 and 0x7f090887 after user_public_id belong to
   * no field.
   */
  public static int user_recycler_view = 0x7f090888;

  public static int user_register_age_edit = 0x7f090889;

  public static int user_register_age_layout = 0x7f09088a;

  public static int user_register_next_btn = 0x7f09088b;

  public static int user_register_nickname_edit = 0x7f09088c;

  public static int user_register_nickname_layout = 0x7f09088d;

  public static int user_register_nickname_random_btn = 0x7f09088e;

  public static int user_say_hi = 0x7f09088f;

  public static int user_tag_recycler_view = 0x7f090892;

  public static int usercard_cpview = 0x7f090893;

  public static int userlist_bc = 0x7f090894;

  public static int userlist_scrollview = 0x7f090895;

  /**
   * v_bg is 0x7f09089a, four values above userlist_scrollview (0x7f090895): 0x7f090896 through
   * 0x7f090899 are unused.
   */
  public static int v_bg = 0x7f09089a;

  /**
   * viewPager (0x7f0908a3), view_pager (0x7f0908ac) and view_pager2 (0x7f0908ad) are three
   * distinct values. view_pager2 is one above view_pager, but the class gives no rule linking the
   * two.
   */
  public static int viewPager = 0x7f0908a3;

  public static int view_anim = 0x7f0908a4;

  public static int view_anim_bg = 0x7f0908a5;

  public static int view_background_drawable_tag = 0x7f0908a6;

  public static int view_bg = 0x7f0908a7;

  public static int view_pager = 0x7f0908ac;

  public static int view_pager2 = 0x7f0908ad;

  public static int view_pager_container = 0x7f0908ae;

  public static int view_stub = 0x7f0908af;

  public static int view_text = 0x7f0908b0;

  /**
   * vip_goods_content (0x7f0908b6) opens seven consecutive vip_ values ending at vip_protocol
   * (0x7f0908bc). btn_vip_protocol (0x7f09017d) is a different field with a different value.
   */
  public static int vip_goods_content = 0x7f0908b6;

  public static int vip_goods_layout = 0x7f0908b7;

  public static int vip_icon = 0x7f0908b8;

  public static int vip_introduce_title = 0x7f0908b9;

  public static int vip_item_bg = 0x7f0908ba;

  public static int vip_label = 0x7f0908bb;

  public static int vip_protocol = 0x7f0908bc;

  public static int voice_anim = 0x7f0908bf;

  public static int voice_call_tips_one = 0x7f0908c0;

  /**
   * voice_card_tips_view is 0x7f0908c2. The voice_ names are not consecutive: 0x7f0908c1,
   * 0x7f0908c4, 0x7f0908c7 and 0x7f0908c8 fall between them unused, so stepping by one from
   * voice_anim does not visit each voice_ field.
   */
  public static int voice_card_tips_view = 0x7f0908c2;

  public static int voice_card_view = 0x7f0908c3;

  public static int voice_introduce = 0x7f0908c5;

  public static int voice_layout = 0x7f0908c6;

  public static int voice_tips = 0x7f0908c9;

  public static int volume_animation = 0x7f0908ca;

  /**
   * waiting_for_accept (0x7f0908cb) and tv_waiting_for_accept (0x7f090829) are separate values.
   * The name with the prefix is the lower of the two.
   */
  public static int waiting_for_accept = 0x7f0908cb;

  public static int waiting_for_accept_group_view = 0x7f0908cc;

  /**
   * web_view is 0x7f0908cd. content_web_view (0x7f0901f7) and pb_webview (0x7f090626) carry
   * similar names but distinct values.
   */
  public static int web_view = 0x7f0908cd;

  public static int wishbag_rv = 0x7f0908d0;

  public static int wishbag_totalcoin = 0x7f0908d1;

  /**
   * year, at 0x7f0908db (2131298523 in decimal), is the largest value in the table. From
   * 0x7f09001a to here the range spans 0x8db - 0x1a + 1 = 2242 values, yet 1211 fields are
   * declared, so 1031 values in that range belong to no field.
   */
  public static int year = 0x7f0908db;

  /**
   * This is the only constructor, and it is private. No code outside the class can create an
   * instance, and the class itself never creates one, so the fields are reached only as R$id.name.
   */
  private R$id() {}
}
