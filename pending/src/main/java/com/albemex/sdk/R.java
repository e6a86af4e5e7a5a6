package com.albemex.sdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int slide_in_from_bottom = 0x7f010045;
        public static int slide_out_to_bottom = 0x7f010048;

        private anim() {
        }
    }

    public static final class attr {
        public static int avatarHeight = 0x7f040050;
        public static int avatarMarginTop = 0x7f040051;
        public static int avatarWidth = 0x7f040052;
        public static int borderColor = 0x7f040195;
        public static int borderWidth = 0x7f040198;
        public static int corner_radius = 0x7f0402ce;
        public static int left_bottom_corner_radius = 0x7f040498;
        public static int left_top_corner_radius = 0x7f040499;
        public static int maxTextSize = 0x7f040503;
        public static int minTextSize = 0x7f04050f;
        public static int nameColor = 0x7f040554;
        public static int right_bottom_corner_radius = 0x7f0405cc;
        public static int right_top_corner_radius = 0x7f0405cd;

        private attr() {
        }
    }

    public static final class color {
        public static int common_text_primary = 0x7f0600d2;

        private color() {
        }
    }

    public static final class dimen {
        public static int auto_size_default_text_size = 0x7f07005d;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int avatar_white_bg = 0x7f0800aa;
        public static int card_like_selector = 0x7f0800cd;
        public static int chat_card_flag_icon = 0x7f0800e2;
        public static int dialog_bottom_sheet_bg = 0x7f0801ec;
        public static int dialog_gift_tab_empty_icon = 0x7f0801f2;
        public static int family_role_admin_icon = 0x7f08022c;
        public static int family_role_owner_icon = 0x7f08022d;
        public static int ic_avatar_default = 0x7f080294;
        public static int in_room_animator = 0x7f0802f4;
        public static int level_0 = 0x7f0802fe;
        public static int level_1 = 0x7f0802ff;
        public static int level_10 = 0x7f080300;
        public static int level_2 = 0x7f080301;
        public static int level_3 = 0x7f080302;
        public static int level_4 = 0x7f080303;
        public static int level_5 = 0x7f080304;
        public static int level_6 = 0x7f080305;
        public static int level_7 = 0x7f080306;
        public static int level_8 = 0x7f080307;
        public static int level_9 = 0x7f080308;
        public static int my_voice_card_liked_icon = 0x7f0803a6;
        public static int my_voice_card_pause_icon = 0x7f0803a7;
        public static int my_voice_card_play_icon = 0x7f0803a8;
        public static int my_voice_card_play_selector = 0x7f0803a9;
        public static int my_voice_card_state_icon = 0x7f0803aa;
        public static int my_voice_card_unlike_icon = 0x7f0803ac;
        public static int my_voice_playing_anim_status = 0x7f0803af;
        public static int up_base_ui_progress_bar = 0x7f08044f;
        public static int up_base_ui_progress_bar_anim = 0x7f080450;
        public static int user_message_card_btn_bg = 0x7f08045d;
        public static int vip_icon = 0x7f08046e;
        public static int vip_icon_disable = 0x7f08046f;
        public static int voice_match_close_icon = 0x7f08047a;
        public static int zhubo_flag_icon = 0x7f080482;

        private drawable() {
        }
    }

    public static final class id {
        public static int avatar_frame = 0x7f0900c9;
        public static int avatar_layout = 0x7f0900cc;
        public static int broadcaster_flag = 0x7f090102;
        public static int cp_head = 0x7f090224;
        public static int cp_tag_bc = 0x7f09022b;
        public static int cp_view = 0x7f09023b;
        public static int dialog_op_bottom_diver_line = 0x7f09027d;
        public static int dialog_op_cancel = 0x7f09027e;
        public static int dialog_op_list = 0x7f09027f;
        public static int dialog_op_title = 0x7f090280;
        public static int dialog_op_top_diver_line = 0x7f090281;
        public static int family_role_icon = 0x7f090305;
        public static int in_room_animator = 0x7f090427;
        public static int level_icon = 0x7f09048d;
        public static int level_layout = 0x7f09048e;
        public static int level_text = 0x7f090490;
        public static int my_voice_play_btn = 0x7f090595;
        public static int my_voice_play_state = 0x7f090596;
        public static int official_flag = 0x7f0905c9;
        public static int user_name = 0x7f090865;
        public static int user_tag_flex = 0x7f090891;
        public static int vip_icon = 0x7f0908b8;
        public static int voice_card_like_icon = 0x7f0908c1;
        public static int voice_play_duration = 0x7f0908c7;

        private id() {
        }
    }

    public static final class layout {
        public static int common_avatar_view = 0x7f0c0092;
        public static int dialog_bottom_operation_layout = 0x7f0c00c8;
        public static int my_voice_card_view = 0x7f0c01dc;
        public static int user_cp_tag_view = 0x7f0c0224;
        public static int user_labelflex_layout = 0x7f0c0227;
        public static int user_level_view = 0x7f0c0228;

        private layout() {
        }
    }

    public static final class string {
        public static int about_her = 0x7f130182;
        public static int about_him = 0x7f130183;
        public static int btn_cancel = 0x7f1301ea;
        public static int create_family_failed = 0x7f1302f1;
        public static int desc_female_empty = 0x7f130313;
        public static int desc_male_empty = 0x7f130314;
        public static int dialog_op_title = 0x7f130344;
        public static int her_home_page = 0x7f130425;
        public static int his_home_page = 0x7f13042b;
        public static int location_area = 0x7f130474;
        public static int location_sercet = 0x7f130478;
        public static int network_error = 0x7f130533;

        private string() {
        }
    }

    public static final class style {
        public static int DialogAnimation = 0x7f140131;
        public static int AlbeMexBottomDialog = 0x7f140137;
        public static int AlbeMexFullDialog = 0x7f140138;
        public static int UPCommonDialogStyle = 0x7f140325;

        private style() {
        }
    }

    public static final class styleable {
        public static int AutoSizeTextView_maxTextSize = 0;
        public static int AutoSizeTextView_minTextSize = 1;
        public static int AvatarView_avatarHeight = 0;
        public static int AvatarView_avatarMarginTop = 1;
        public static int AvatarView_avatarWidth = 2;
        public static int BaseUICircleImageView_borderColor = 0;
        public static int BaseUICircleImageView_borderWidth = 1;
        public static int RoundCornerImageView_corner_radius = 0;
        public static int RoundCornerImageView_left_bottom_corner_radius = 1;
        public static int RoundCornerImageView_left_top_corner_radius = 2;
        public static int RoundCornerImageView_right_bottom_corner_radius = 3;
        public static int RoundCornerImageView_right_top_corner_radius = 4;
        public static int UserLabelFlexView_nameColor = 0;

        private styleable() {
        }

        public static int[] AutoSizeTextView = {0x7f040503, 0x7f04050f};
        public static int[] AvatarView = {0x7f040050, 0x7f040051, 0x7f040052};
        public static int[] BaseUICircleImageView = {0x7f040195, 0x7f040198};
        public static int[] RoundCornerImageView = {0x7f0402ce, 0x7f040498, 0x7f040499, 0x7f0405cc, 0x7f0405cd};
        public static int[] UserLabelFlexView = {0x7f040554};
    }

    public static final class xml {
        public static int my_fileprovider = 0x7f160008;

        private xml() {
        }
    }
}
