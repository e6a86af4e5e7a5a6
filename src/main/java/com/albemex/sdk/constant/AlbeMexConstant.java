/*
 * Holds shared string constants: key names, plus page addresses of which four are chosen between a
 * dev host and a production host when the class loads.
 */
package com.albemex.sdk.constant;

import com.albemex.sdk.AlbeMexConfig;

public class AlbeMexConstant {
    /**
     * Keys are compared as case-sensitive strings, and some start with a capital K (Key_bg_color,
     * Key_url, Key_window_height), so a lower-case spelling of those would not match.
     */
    public static final String KEY_PARAMS = "key_params";
    public static final String KEY_FROM = "ucoo_key_from";
    public static final String KEY_ID = "ucoo_key_id";
    public static final String KEY_USER_ID = "ucoo_key_user_id";
    public static final String KEY_ENTER_ACTION = "enter_action";
    public static final String KEY_GIFT_ID = "key_gift_id";
    public static final String KEY_GIFT_TAB_ID = "key_gift_tab";
    public static final String KEY_BG_COLOR = "Key_bg_color";
    /**
     * These URLs are fixed once, when the class is first loaded, from AlbeMexConfig.isDev().
     * Changing the dev flag after that does not switch them.
     */
    public static final String ANCHOR_TASK_GUILD = AlbeMexConfig.isDev() ? "https://dev-h5.service.example/h5/chat_task_guide" : "https://h5.service.example/h5/chat_task_guide";
    public static final String ANCHOR_TASK_HOME = AlbeMexConfig.isDev() ? "https://dev-h5.service.example/h5/new_anchor_v4" : "https://h5.service.example/h5/new_anchor_v4";
    public static final String ANCHOR_CP_GUILD = AlbeMexConfig.isDev() ? "https://dev-h5.service.example/h5/cp_task_guide" : "https://h5.service.example/h5/cp_task_guide";
    /**
     * Unlike the three before it, this address already carries an encoded title in its query
     * string.
     */
    public static final String CP_OFFICAL = AlbeMexConfig.isDev() ? "https://dev-h5.service.example/friendship/cp/public/introduce?title=%E5%AE%98%E5%AE%A3CP":"https://h5.service.example/friendship/cp/public/introduce?title=%E5%AE%98%E5%AE%A3CP";
    public static final String KEY_URL = "Key_url";

    public static final String KEY_CONTENT = "key_content";
    public static final String KEY_LIST_DATA = "key_list_data";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_BUTTON_TEXT = "key_button_text";
    public static final String KEY_WINDOW_HEIGHT = "Key_window_height";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_DATA = "key_data";
    /**
     * These two addresses do not depend on the dev flag. Each ends with an empty title parameter,
     * so a caller can append the title text directly.
     */
    public static final String PROTROL_VIP = "https://media.service.example/term/membership?title=";
    public static final String PROTROL_CONTINUE_VIP = "https://media.service.example/term/renewal?title=";
}
