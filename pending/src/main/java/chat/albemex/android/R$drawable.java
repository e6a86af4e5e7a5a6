/*
 * Maps each name to one fixed int through public static fields on a class that cannot be
 * instantiated, so other code can refer to an entry by field name instead of by a raw number.
 * Nothing here computes anything: callers read a field, and whatever consumes the int lives
 * outside this class. All values share the same upper 16 bits and rise strictly from the first
 * field to the last, so no two names hold the same value. Because the fields are not final, the
 * compiler does not inline them, and every read happens at run time.
 */
package chat.albemex.android;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated and serves purely as a namespace for its static fields.
 */
public final class R$drawable {
    /**
     * Empty and private on purpose: every field is static, so an instance would carry no state,
     * and blocking construction keeps callers on the R$drawable.field form.
     */
    private R$drawable() {
    }

    /**
     * Worked value: 2131230843 is 0x7F08007B, so the upper 16 bits are 0x7F08 and the low 16 bits
     * are 0x007B. Every later field keeps 0x7F08 and raises only the low part, up to 0x0481 at the
     * last field. These fields are public, static and not final, so any code may reassign them and
     * every later reader sees the change. Since they are not constant expressions, they also
     * cannot appear as switch case labels.
     */
    public static int about_logo = 2131230843;
    /**
     * The values step by one from here through action_bar_search_icon (2131230845 to 2131230849),
     * but a caller should still name each field rather than add offsets, because adjacency is not
     * kept across the whole list.
     */
    public static int action_bar_btn_bg_selector = 2131230845;
    public static int action_bar_more_ic = 2131230846;
    public static int action_bar_more_question = 2131230847;
    public static int action_bar_more_white_btn = 2131230848;
    public static int action_bar_search_icon = 2131230849;
    public static int add_tag_btn_bg = 2131230854;
    /**
     * The female and male age entries are adjacent (2131230855 and 2131230856), with female first;
     * no other field shares either value.
     */
    public static int age_female_normal = 2131230855;
    public static int age_male_normal = 2131230856;
    public static int album_add_icon = 2131230857;
    public static int album_edit_icon = 2131230867;
    public static int album_upload_close_icon = 2131230879;
    public static int app_logo = 2131230881;
    /**
     * This value is distinct from the two up_base_ui_pull_refresh_loading_ fields further down, so
     * code that switches between loading indicators must pick the exact field it means.
     */
    public static int app_refresh_loading = 2131230882;
    public static int arrow_left = 2131230883;
    public static int arrow_left_white = 2131230884;
    public static int arrow_right_black = 2131230886;
    public static int arrow_right_purple = 2131230887;
    public static int ask_gift_reward_arrow_icon = 2131230888;
    public static int auto_question_head_icon = 2131230889;
    public static int avatar_white_bg = 2131230890;
    public static int bg_banner_bless = 2131230893;
    /**
     * The three love banners are consecutive, so banner k for k in 1..3 equals bg_banner_love1 +
     * (k - 1). For k = 3 that gives 2131230894 + 2 = 2131230896, which is bg_banner_love3. This
     * holds only while none of the three fields has been reassigned.
     */
    public static int bg_banner_love1 = 2131230894;
    public static int bg_banner_love2 = 2131230895;
    public static int bg_banner_love3 = 2131230896;
    public static int bg_banner_racing = 2131230897;
    public static int bg_banner_rela = 2131230898;
    public static int bg_big_gift = 2131230899;
    public static int bg_rating_header = 2131230900;
    public static int bg_tab_group = 2131230901;
    public static int black_list_empty_icon = 2131230902;
    public static int bling_box_introduce_icon = 2131230903;
    public static int btn_arrow_right_white = 2131230904;
    public static int btn_cancel_call_icon = 2131230905;
    public static int btn_close_room = 2131230910;
    public static int btn_count_down_icon = 2131230911;
    public static int btn_count_up_icon = 2131230912;
    public static int btn_cp_bg = 2131230913;
    public static int btn_game_icon = 2131230914;
    public static int btn_gift_icon = 2131230915;
    /**
     * The reverse selector takes the lower value (2131230916) and the plain selector the next one
     * (2131230917); code that toggles between them cannot assume which comes first from the names
     * alone.
     */
    public static int btn_more_indicator_reverse_selector = 2131230916;
    public static int btn_more_indicator_selector = 2131230917;
    public static int btn_red_package_icon = 2131230922;
    public static int btn_user_tag_more_mark_icon = 2131230923;
    public static int btn_voice_accept_icon = 2131230924;
    public static int charge_guide_offer_bg = 2131230926;
    public static int charge_guide_recommend_icon = 2131230927;
    public static int chat_card_homepage_btn_bg = 2131230947;
    /**
     * The chat_room_ entries run without a break from 2131231046 to 2131231056, one value per
     * field in the order listed.
     */
    public static int chat_room_bg = 2131231046;
    public static int chat_room_circle_bg = 2131231047;
    public static int chat_room_edittext_bg = 2131231048;
    public static int chat_room_exit_icon = 2131231049;
    public static int chat_room_message_bubble_bg = 2131231050;
    public static int chat_room_message_cmd_bg = 2131231051;
    public static int chat_room_more_icon = 2131231052;
    public static int chat_room_name_bg = 2131231053;
    public static int chat_room_play_game_user_icon = 2131231054;
    public static int chat_room_red_package_bg_selector = 2131231055;
    public static int chat_room_shangmai_bg = 2131231056;
    /**
     * Checked and unchecked are two apart (2131231071 and 2131231073), so the unchecked value
     * cannot be derived from the checked one by adding one.
     */
    public static int checkbox_checked = 2131231071;
    public static int checkbox_unchecked = 2131231073;
    public static int common_btn_bg_12dp = 2131231094;
    public static int common_btn_bg_selector = 2131231095;
    public static int common_btn_no_bg_12dp = 2131231096;
    public static int common_btn_selector = 2131231097;
    public static int common_checkbox_checked = 2131231098;
    public static int common_checkbox_selector = 2131231099;
    public static int common_dialog_content_bg = 2131231100;
    public static int common_indicator_bg = 2131231121;
    public static int common_question_icon_gray = 2131231123;
    public static int common_question_mark_black_icon = 2131231124;
    public static int common_radio_button = 2131231125;
    public static int confession_countdown_view = 2131231126;
    public static int conversation_unread_bg = 2131231140;
    public static int cp = 2131231182;
    public static int cp_card_bc = 2131231183;
    public static int cp_card_bg = 2131231184;
    public static int cp_card_heart = 2131231185;
    public static int cp_empty_view = 2131231186;
    public static int cp_invite_look2 = 2131231187;
    public static int cp_room_bg = 2131231188;
    public static int cp_task_title = 2131231189;
    public static int cp_zone_title = 2131231190;
    public static int create_room_btn_bg = 2131231192;
    public static int current_task_iv = 2131231193;
    public static int dialog_account_block_tips_head_bg = 2131231200;
    public static int dialog_activate_vip_bg = 2131231201;
    /**
     * The seven dialog_anim_ animal entries are consecutive, 2131231202 through 2131231208, in the
     * listed order bear, cat, dog, fox, lion, rabbit, wugui.
     */
    public static int dialog_anim_bear = 2131231202;
    public static int dialog_anim_cat = 2131231203;
    public static int dialog_anim_dog = 2131231204;
    public static int dialog_anim_fox = 2131231205;
    public static int dialog_anim_lion = 2131231206;
    public static int dialog_anim_rabbit = 2131231207;
    public static int dialog_anim_wugui = 2131231208;
    public static int dialog_audio_room_notification_bg = 2131231209;
    public static int dialog_blind_box_bg = 2131231210;
    public static int dialog_blind_ic_circle = 2131231211;
    public static int dialog_choose_animal_personality_item_bg = 2131231213;
    public static int dialog_close_icon = 2131231214;
    public static int dialog_close_white_icon = 2131231215;
    public static int dialog_gift_button_layout = 2131231216;
    public static int dialog_gift_panel_bg = 2131231217;
    public static int dialog_grab_red_package_bg = 2131231219;
    public static int dialog_grab_red_package_result_bg = 2131231220;
    public static int dialog_newbie_recharge_new_type_bg = 2131231221;
    public static int dialog_notification_avatar_bg = 2131231222;
    public static int dialog_notification_in_app_bg = 2131231223;
    public static int dialog_official_guide_list_title_bg = 2131231224;
    public static int dialog_online_task_reward_top_bg = 2131231225;
    public static int dialog_open_red_package_icon = 2131231226;
    public static int dialog_private_room_bg = 2131231227;
    public static int dialog_private_room_coin_not_enough_bg = 2131231228;
    public static int dialog_private_room_cp_bg = 2131231229;
    public static int dialog_private_room_notification_bg = 2131231230;
    public static int dialog_red_package_icon = 2131231231;
    public static int dialog_right_info_item_bg = 2131231232;
    public static int dialog_sliver_icon = 2131231233;
    public static int dialog_update_version_top_bg = 2131231234;
    public static int dialog_vip_item_bg_selector = 2131231235;
    public static int dialog_vip_member_bg = 2131231236;
    /**
     * The six dice faces are consecutive, so face n for n in 1..6 equals dice_1 + (n - 1). For n =
     * 4: 2131231237 + 3 = 2131231240, which is dice_4. A face outside 1..6 would land on an
     * unrelated field, since dice_action_0 directly follows dice_6.
     */
    public static int dice_1 = 2131231237;
    public static int dice_2 = 2131231238;
    public static int dice_3 = 2131231239;
    public static int dice_4 = 2131231240;
    public static int dice_5 = 2131231241;
    public static int dice_6 = 2131231242;
    /**
     * The dice_action_ entries continue straight after dice_6, so action k for k in 0..3 equals
     * 2131231243 + k. For k = 2 that gives 2131231245, which is dice_action_2.
     */
    public static int dice_action_0 = 2131231243;
    public static int dice_action_1 = 2131231244;
    public static int dice_action_2 = 2131231245;
    public static int dice_action_3 = 2131231246;
    public static int down_mic_icon = 2131231247;
    public static int dress_up_icon = 2131231248;
    /**
     * effect_cloth sits just below the digit entries, while effect_scissor and effect_stone sit
     * just above them. The three named effects therefore cannot be indexed from one base value.
     */
    public static int effect_cloth = 2131231249;
    /**
     * Digits 0..9 are consecutive, so digit d maps to effect_number_0 + d. For d = 7: 2131231250 +
     * 7 = 2131231257, which is effect_number_7. Building a multi-digit number means looking up
     * each digit separately; a value of 10 or more added to the base would reach effect_scissor or
     * beyond.
     */
    public static int effect_number_0 = 2131231250;
    public static int effect_number_1 = 2131231251;
    public static int effect_number_2 = 2131231252;
    public static int effect_number_3 = 2131231253;
    public static int effect_number_4 = 2131231254;
    public static int effect_number_5 = 2131231255;
    public static int effect_number_6 = 2131231256;
    public static int effect_number_7 = 2131231257;
    public static int effect_number_8 = 2131231258;
    public static int effect_number_9 = 2131231259;
    public static int effect_scissor = 2131231260;
    public static int effect_stone = 2131231261;
    public static int family_icon_home = 2131231266;
    public static int family_icon_list = 2131231267;
    public static int family_icon_share = 2131231268;
    /**
     * The four colour backgrounds are consecutive, blue, green, red, yellow (2131231269 to
     * 2131231272), so a colour index 0..3 in that order maps to blue's value plus the index.
     */
    public static int family_main_list_item_bg_blue = 2131231269;
    public static int family_main_list_item_bg_green = 2131231270;
    public static int family_main_list_item_bg_red = 2131231271;
    public static int family_main_list_item_bg_yellow = 2131231272;
    public static int family_main_list_item_icon = 2131231273;
    public static int family_message_system_msg_bg = 2131231274;
    public static int family_ranlk_topbc = 2131231275;
    public static int family_set_icon = 2131231278;
    public static int fcm_private_icon = 2131231279;
    /**
     * The female disable, normal and white entries take 2131231280, 2131231281 and 2131231282. The
     * male set further down repeats the same offsets (disable +0, normal +1, white +2) from its
     * own base of 2131231526.
     */
    public static int female_disable = 2131231280;
    public static int female_normal = 2131231281;
    public static int female_normal_white = 2131231282;
    public static int finger_animation = 2131231284;
    public static int friend_empty_icon = 2131231285;
    public static int game_guess_finger = 2131231293;
    /**
     * Although the name suffixes step by two, the values step by one: 2131231294, 2131231295,
     * 2131231296. For n in {1, 3, 5}, the value is 2131231294 + (n - 1) / 2; for n = 5 that gives
     * 2131231294 + 2 = 2131231296, which is game_play_number_5.
     */
    public static int game_play_number_1 = 2131231294;
    public static int game_play_number_3 = 2131231295;
    public static int game_play_number_5 = 2131231296;
    public static int gift_banner_bg = 2131231297;
    public static int gift_bottom_msg_bg = 2131231298;
    public static int gift_bottom_reward_msg_bg = 2131231299;
    public static int gift_item_bg_selected = 2131231300;
    public static int gift_list_item_bg_selector = 2131231301;
    public static int gift_u_coin = 2131231302;
    public static int gift_wall_limited_list_item_title_bg = 2131231303;
    public static int gift_wall_limited_my_gift_bg_selector = 2131231304;
    public static int gift_wall_my_gift_item_gray_bg = 2131231305;
    public static int gift_wall_my_gift_item_light_bg = 2131231306;
    public static int gift_wall_tab_bg = 2131231307;
    /**
     * The limited, normal and unselected tab icons are consecutive (2131231308 to 2131231310),
     * with the unselected one last.
     */
    public static int gift_wall_tab_icon_limited = 2131231308;
    public static int gift_wall_tab_icon_normal = 2131231309;
    public static int gift_wall_tab_icon_unselected = 2131231310;
    public static int gift_wall_title_left_icon = 2131231311;
    public static int gift_wall_title_right_icon = 2131231312;
    public static int give_money_goods_gold_coin = 2131231313;
    public static int give_money_goods_vip = 2131231314;
    public static int gold_charge_list_empty_icon = 2131231315;
    public static int gold_coin_icon = 2131231316;
    public static int gold_pay_coin_icon = 2131231317;
    public static int gold_pay_item_bg_selector = 2131231318;
    public static int gold_pay_select_icon = 2131231319;
    public static int grab_red_package_button_bg = 2131231322;
    public static int grab_red_package_coin_icon = 2131231323;
    public static int grab_red_package_failed_icon = 2131231324;
    public static int head_family_avatar_icon = 2131231327;
    public static int head_partener_avatar_icon = 2131231328;
    /**
     * The rising order follows each field's position in this list, so these two albemex_ entries
     * take 2131231329 and 2131231330. That places them between head_partener_avatar_icon and
     * home_add_circle, not where their names would sort.
     */
    public static int albemex_message_title = 2131231329;
    public static int albemex_vip_flag_icon = 2131231330;
    public static int home_add_circle = 2131231331;
    /**
     * Each animal here comes as a base, _selected and _selector triple with consecutive values.
     * For cat: 2131231335, 2131231336 and 2131231337, so selected is base + 1 and selector is base
     * + 2.
     */
    public static int home_anim_bear = 2131231332;
    public static int home_anim_bear_selected = 2131231333;
    public static int home_anim_bear_selector = 2131231334;
    public static int home_anim_cat = 2131231335;
    public static int home_anim_cat_selected = 2131231336;
    public static int home_anim_cat_selector = 2131231337;
    public static int home_anim_dog = 2131231338;
    public static int home_anim_dog_selected = 2131231339;
    public static int home_anim_dog_selector = 2131231340;
    public static int home_anim_fox = 2131231341;
    public static int home_anim_fox_selected = 2131231342;
    public static int home_anim_fox_selector = 2131231343;
    /**
     * The lion entries break the triple pattern: home_anim_lion_selected is 2131231344, while
     * home_lion and home_lion_selector are 2131231353 and 2131231354. The +1 and +2 offsets used
     * for the other animals do not apply to lion.
     */
    public static int home_anim_lion_selected = 2131231344;
    public static int home_anim_rabbit = 2131231345;
    public static int home_anim_rabbit_selected = 2131231346;
    public static int home_anim_rabbit_selector = 2131231347;
    public static int home_anim_text_bg_selector = 2131231348;
    public static int home_anim_wugui = 2131231349;
    public static int home_anim_wugui_selected = 2131231350;
    public static int home_anim_wugui_selector = 2131231351;
    public static int home_bg_head = 2131231352;
    public static int home_lion = 2131231353;
    public static int home_lion_selector = 2131231354;
    public static int home_mine_tabbar_bc = 2131231355;
    public static int home_newuser_icon = 2131231356;
    public static int home_page_age_bg_selector = 2131231357;
    public static int home_page_age_flag_selector = 2131231358;
    public static int home_page_bottom_bg = 2131231359;
    public static int home_page_btn_unlock_flag = 2131231360;
    public static int home_page_chat_msg = 2131231361;
    public static int home_page_conent_bg = 2131231362;
    public static int home_page_female = 2131231363;
    public static int home_page_follow_add = 2131231364;
    public static int home_page_left_arrow = 2131231365;
    public static int home_page_male_flag = 2131231366;
    public static int home_page_more_icon = 2131231367;
    public static int home_page_photo_demo = 2131231368;
    public static int home_page_quotation_mark = 2131231369;
    public static int home_page_voice_card_view_bg = 2131231370;
    public static int home_partner_user_amin_bg = 2131231371;
    public static int home_person_hi_btn = 2131231372;
    public static int home_person_list_photo_demo = 2131231373;
    public static int home_person_list_view_bg = 2131231374;
    public static int home_use_call = 2131231375;
    public static int home_use_party = 2131231376;
    public static int ic_blindbox_widget = 2131231381;
    public static int ic_call_answers = 2131231387;
    public static int ic_call_answers_phone = 2131231388;
    public static int ic_call_reject = 2131231391;
    public static int ic_cash = 2131231393;
    public static int ic_coin_msg = 2131231399;
    /**
     * These selector entries are separate values from the ic_tab_ pairs below; nothing links them
     * numerically, so any pairing between a selector and its tab icons is made elsewhere.
     */
    public static int ic_home_party_selector = 2131231405;
    public static int ic_home_selector = 2131231406;
    public static int ic_love = 2131231408;
    public static int ic_message_selector = 2131231416;
    public static int ic_mine_selector = 2131231417;
    public static int ic_online_pendant = 2131231426;
    public static int ic_play_touzi = 2131231435;
    /**
     * This checked and unchecked pair (2131231436 and 2131231437) is distinct from
     * radio_button_checked and radio_button_unchecked (2131231734 and 2131231735) and from
     * common_radio_button (2131231125). The three sets never share a value.
     */
    public static int ic_radio_button_checked = 2131231436;
    public static int ic_radio_button_unchecked = 2131231437;
    public static int ic_search = 2131231440;
    public static int ic_send_msg_loading = 2131231444;
    public static int ic_star = 2131231446;
    /**
     * Each tab has an unselected value n and a selected value n + 1: home 2131231447 and
     * 2131231448, message 2131231449 and 2131231450, mine 2131231451 and 2131231452, party
     * 2131231453 and 2131231454.
     */
    public static int ic_tab_home = 2131231447;
    public static int ic_tab_home_selected = 2131231448;
    public static int ic_tab_message = 2131231449;
    public static int ic_tab_message_selected = 2131231450;
    public static int ic_tab_mine = 2131231451;
    public static int ic_tab_mine_selected = 2131231452;
    public static int ic_tab_party = 2131231453;
    public static int ic_tab_party_selected = 2131231454;
    public static int ic_time = 2131231455;
    public static int ic_voice_call_anim = 2131231456;
    public static int icon_auth_id = 2131231468;
    public static int icon_create_room_btn = 2131231469;
    public static int icon_dimand = 2131231472;
    public static int icon_party_join_arrow_right = 2131231473;
    public static int img_upload_btn = 2131231474;
    public static int img_upload_icon = 2131231475;
    public static int input_text_clear_btn = 2131231480;
    public static int iv_avatar_more = 2131231481;
    public static int laucher_logo = 2131231483;
    public static int level_right_icon = 2131231497;
    public static int line_audio = 2131231498;
    public static int list_message_sound_like_icon = 2131231499;
    public static int location_icon = 2131231501;
    public static int location_white_icon = 2131231502;
    /**
     * The four login entries are consecutive, 2131231503 through 2131231506, in the listed order
     * byphone, facebook, google, phone.
     */
    public static int login_byphone_iv = 2131231503;
    public static int login_facebook_iv = 2131231504;
    public static int login_google_iv = 2131231505;
    public static int login_phone_iv = 2131231506;
    public static int mack_cp_bc = 2131231518;
    public static int make_cpheart = 2131231519;
    public static int make_cpheart_bc = 2131231520;
    public static int make_friends_tips_icon = 2131231521;
    public static int makecp_card_big = 2131231522;
    public static int makecp_card_bt = 2131231523;
    public static int makecp_card_samll = 2131231524;
    public static int makecp_graient_bc = 2131231525;
    public static int male_disable = 2131231526;
    public static int male_normal = 2131231527;
    public static int male_normal_white = 2131231528;
    public static int manager_mic_icon = 2131231529;
    public static int match_user_call_bg = 2131231530;
    public static int message_auto_question_arrow_right_icon = 2131231541;
    /**
     * The bubble entries run from 2131231542 to 2131231545 in the order left, no-padding other,
     * no-padding self, right, so the two no-padding variants sit between the left and right
     * values.
     */
    public static int message_bubble_left = 2131231542;
    public static int message_bubble_no_padding_other = 2131231543;
    public static int message_bubble_no_padding_self = 2131231544;
    public static int message_bubble_right = 2131231545;
    public static int message_conversation_list_bg = 2131231546;
    public static int message_flag_cp = 2131231547;
    public static int message_input_bg = 2131231548;
    public static int message_invite_to_join_relative_bg_selector = 2131231549;
    public static int message_item_btn_bg_selector = 2131231550;
    public static int message_list_item_bg = 2131231551;
    public static int message_make_cp_btn_icon = 2131231552;
    public static int message_send_bg = 2131231553;
    public static int message_send_btn_bg_selector = 2131231555;
    public static int message_send_error = 2131231556;
    public static int message_vip_icon = 2131231560;
    /**
     * The frame entries follow their animation entry. Receive frame k for k in 1..3 is 2131231561
     * + k, and send frame k is 2131231564 + k. For send frame 2: 2131231564 + 2 = 2131231566,
     * which is message_voice_send_play2.
     */
    public static int message_voice_animation_receive = 2131231561;
    public static int message_voice_receive_play1 = 2131231562;
    public static int message_voice_receive_play2 = 2131231563;
    public static int message_voice_receive_play3 = 2131231564;
    public static int message_voice_send_play1 = 2131231565;
    public static int message_voice_send_play2 = 2131231566;
    public static int message_voice_send_play3 = 2131231567;
    public static int mic_requesting_icon = 2131231568;
    public static int mine_arrow_right = 2131231569;
    public static int mine_bg_head = 2131231570;
    public static int mine_birthday_icon = 2131231571;
    public static int mine_empty_moment_icon = 2131231572;
    public static int mine_empty_tag_icon = 2131231573;
    public static int mine_followed_empty_icon = 2131231574;
    public static int mine_head_logo = 2131231575;
    public static int mine_head_setting = 2131231576;
    public static int mine_introduce_ic = 2131231577;
    public static int mine_moment_add_btn = 2131231578;
    public static int mine_nickname_icon = 2131231579;
    public static int mine_privilege_top_head_bg = 2131231580;
    public static int mine_privlege_bg = 2131231581;
    public static int mine_recharge_gold_bg = 2131231582;
    public static int mine_super_value = 2131231583;
    public static int mine_super_value_offer = 2131231584;
    public static int mine_tag_btn_bg = 2131231585;
    /**
     * Collapse takes the lower value (2131231586) and expand the next one (2131231587).
     */
    public static int mine_tag_collapse_icon = 2131231586;
    public static int mine_tag_expand_icon = 2131231587;
    public static int mine_tag_label_bg = 2131231588;
    public static int mine_top_bg = 2131231589;
    public static int mine_unlock_now_bg = 2131231590;
    public static int mine_user_profile_edit_icon = 2131231591;
    public static int mine_vip_crown = 2131231592;
    public static int mint_vip_unlock_bg = 2131231596;
    public static int moment_bg_selector = 2131231597;
    public static int moment_chat_icon = 2131231598;
    public static int moment_delete_icon = 2131231599;
    public static int moment_empty_view_icon = 2131231600;
    public static int moment_img_empty_icon = 2131231601;
    /**
     * Like (2131231602) and unlike (2131231607) are five apart, with the selector and other moment
     * entries between them, so one cannot be derived from the other by a fixed small offset.
     */
    public static int moment_like_icon = 2131231602;
    public static int moment_like_selector = 2131231603;
    public static int moment_message_btn_bg = 2131231604;
    public static int moment_more_icon = 2131231605;
    public static int moment_more_op_dialog_bg = 2131231606;
    public static int moment_unlike_icon = 2131231607;
    /**
     * The two down arrows are adjacent (2131231608 and 2131231609), and the up arrow follows at
     * 2131231610.
     */
    public static int more_arrow_down = 2131231608;
    public static int more_arrow_down_gary = 2131231609;
    public static int more_arrow_up = 2131231610;
    public static int my_voice_bg_icon = 2131231653;
    public static int my_voice_card_tips_bg = 2131231659;
    public static int my_voice_play_icon = 2131231661;
    public static int my_voice_play_selector = 2131231662;
    public static int my_voice_record_again_icon = 2131231664;
    public static int my_voice_record_anim_bg = 2131231665;
    public static int my_voice_record_submit_icon = 2131231666;
    public static int newbie_charge_goods_bg = 2131231669;
    public static int newbie_charge_goods_left_top_bg = 2131231670;
    public static int newbie_charge_top_head_bg = 2131231671;
    public static int newbie_recharge_btn_icon = 2131231672;
    public static int notification_tips_close_icon = 2131231687;
    public static int party_bg_head = 2131231689;
    public static int party_head_create_room_icon = 2131231690;
    public static int party_list_item_add_icon = 2131231691;
    public static int party_list_item_avatar_bg = 2131231692;
    public static int party_list_item_bg = 2131231693;
    public static int party_list_item_mode_bg = 2131231694;
    public static int party_list_room_hot_icon = 2131231695;
    public static int party_publish_add_icon = 2131231696;
    public static int party_room_btn_bg = 2131231697;
    public static int party_room_game_icon = 2131231698;
    public static int party_room_icon_guide_bg = 2131231699;
    /**
     * The pay_ entries include two google values, pay_google at 2131231702 and pay_google_icon at
     * 2131231703, which are distinct fields with distinct values.
     */
    public static int pay_ali = 2131231700;
    public static int pay_gold_head_bg = 2131231701;
    public static int pay_google = 2131231702;
    public static int pay_google_icon = 2131231703;
    public static int pay_hot_bg = 2131231704;
    public static int pay_hot_icon = 2131231705;
    public static int pay_method_item_bg_selector = 2131231706;
    public static int pay_method_item_new_type_2_bg_selector = 2131231707;
    public static int pay_method_select_flag = 2131231708;
    public static int pay_way_bg = 2131231709;
    public static int pay_way_radio_btn = 2131231710;
    public static int pay_wechat = 2131231711;
    public static int picker_divider_bg = 2131231712;
    public static int placeholder_head = 2131231713;
    public static int play_game_item_bg = 2131231714;
    public static int popup_tips_bg = 2131231727;
    public static int private_chat_system_hint_msg_bg = 2131231728;
    public static int private_room_bg = 2131231729;
    public static int private_room_calling_bg = 2131231730;
    public static int progress_bar_layerlist = 2131231731;
    public static int quotation_marks_icon = 2131231732;
    public static int radio_button_checked = 2131231734;
    public static int radio_button_unchecked = 2131231735;
    public static int rc_conversation_list_empty = 2131231738;
    public static int rc_ic_bubble_right = 2131231739;
    public static int recharge_discounts = 2131231740;
    public static int red_package_banner_item_bg = 2131231742;
    public static int red_package_icon = 2131231743;
    public static int red_package_iv = 2131231744;
    public static int region_search_bg = 2131231745;
    public static int relationship_avatar_bg_selector = 2131231746;
    public static int relationship_bg_top_icon = 2131231747;
    public static int relationship_content_bg = 2131231748;
    public static int relationship_empty_avatar_icon = 2131231749;
    public static int relationship_lock_icon = 2131231750;
    public static int relationship_setting_icon = 2131231751;
    public static int relationship_tag_bg_selector = 2131231752;
    public static int relieve_cp_iv = 2131231753;
    public static int report_type_tag_bg_selector = 2131231755;
    public static int room_btn_message_icon = 2131231756;
    public static int room_clear_heart_icon = 2131231757;
    public static int room_collapse_icon = 2131231758;
    public static int room_dialog_bg = 2131231759;
    public static int room_exit_full_screen = 2131231760;
    public static int room_exit_icon = 2131231761;
    public static int room_lock_icon = 2131231762;
    public static int room_manager_icon = 2131231763;
    public static int room_mic_mode = 2131231764;
    public static int room_mode_icon = 2131231765;
    public static int room_online_count_icon = 2131231766;
    public static int room_online_layer_bg = 2131231767;
    public static int room_person_card_bg = 2131231768;
    public static int room_rank_icon = 2131231769;
    public static int room_report_icon = 2131231770;
    public static int room_seat_user_crown_icon = 2131231771;
    public static int room_shangmai_icon = 2131231772;
    public static int room_share_icon = 2131231773;
    public static int scroll_lastest_message_icon = 2131231774;
    public static int search_empty_icon = 2131231775;
    public static int seat_no_user_bg = 2131231776;
    public static int sel_group_item = 2131231777;
    public static int send_message_btn_bg = 2131231781;
    public static int setting_content_bg = 2131231782;
    public static int setting_logout_btn_bg = 2131231783;
    public static int shape_background_red100_radius_30 = 2131231784;
    public static int shape_sms_code_bg = 2131231789;
    public static int share_family_icon = 2131231791;
    public static int share_friend_icon = 2131231792;
    public static int sliver_balance_icon = 2131231793;
    public static int smile_userlist_enable_iv = 2131231794;
    /**
     * Here the selected star takes the lower value (2131231795) and unselected the next one
     * (2131231796). That is the opposite order from the ic_tab_ pairs, where unselected comes
     * first.
     */
    public static int star_selected = 2131231795;
    public static int star_unselected = 2131231796;
    public static int switch_back_selector = 2131231797;
    public static int tab_bar_publish_btn_bg = 2131231804;
    public static int tab_view_indicator_icon = 2131231806;
    public static int tag_add_icon = 2131231807;
    public static int tag_label_close_icon = 2131231808;
    public static int task_close_icon = 2131231809;
    public static int thumb_bg_shadow = 2131231811;
    public static int tips_icon = 2131231812;
    public static int today_task_bc = 2131231815;
    public static int unlock_icon = 2131231822;
    public static int up_base_ui_progress_bar_anim = 2131231824;
    /**
     * The dark and light variants are adjacent (2131231825 and 2131231826), dark first.
     */
    public static int up_base_ui_pull_refresh_loading_dark = 2131231825;
    public static int up_base_ui_pull_refresh_loading_light = 2131231826;
    public static int up_mic_icon = 2131231827;
    public static int upload_avatar_icon = 2131231828;
    public static int upload_img_close_icon = 2131231829;
    public static int upload_pic_add = 2131231830;
    public static int upload_pic_iv = 2131231831;
    public static int user_age_bg_selector = 2131231832;
    public static int user_age_flag_selector = 2131231833;
    public static int user_list_item_bg_selector = 2131231834;
    public static int user_login_bg_head = 2131231835;
    public static int user_login_btn_bg_selector = 2131231836;
    public static int user_public_id_bg = 2131231838;
    public static int user_register_bg_head = 2131231839;
    /**
     * The register selectors interleave female and male entries (2131231840 to 2131231844), with
     * the input background between them, so female and male values are not a fixed offset apart.
     */
    public static int user_register_famale_flag_selector = 2131231840;
    public static int user_register_female_bg_selector = 2131231841;
    public static int user_register_input_bg = 2131231842;
    public static int user_register_man_bg_selector = 2131231843;
    public static int user_register_man_flag_selector = 2131231844;
    public static int user_register_nickname_random_btn = 2131231845;
    public static int user_say_hi = 2131231846;
    public static int user_tag_divider = 2131231847;
    public static int user_tag_divider_vertical = 2131231848;
    public static int vciv_paste_bg = 2131231850;
    public static int vip_avatar_icon = 2131231852;
    public static int vip_goods_item_bottom_bg = 2131231853;
    public static int vip_icon_selector = 2131231856;
    public static int vip_item_bg_selector = 2131231857;
    public static int vip_right_icon = 2131231858;
    public static int vip_title_flag_left_icon = 2131231859;
    public static int vip_title_flag_right_icon = 2131231860;
    public static int voice_card_play_icon = 2131231862;
    public static int voice_checking_icon = 2131231864;
    /**
     * The mute entries sit close together but not contiguously: disable mute is 2131231865 and
     * voice_mute 2131231867, with its selector at 2131231868.
     */
    public static int voice_disable_mute = 2131231865;
    public static int voice_mute = 2131231867;
    public static int voice_mute_selector = 2131231868;
    public static int voice_play_stop = 2131231869;
    public static int voice_record_icon = 2131231870;
    public static int wallet_coin_add = 2131231871;
    public static int wallet_coin_iv = 2131231872;
    /**
     * Holds the highest value in the class, 2131231873 (0x7F080481). Every other field's value is
     * lower, and the upper 16 bits remain 0x7F08 throughout.
     */
    public static int widget_close_icon = 2131231873;
}
