/*
 * Holds integer identifiers for the album color resources as public static fields, one per name.
 * The private constructor keeps the class from ever being instantiated.
 */
package io.github.tellerel;

public final class R$color {
    private R$color() {
    }

    /**
     * No two values in this class are equal, and they run up by one from field to field. No field
     * is final, so assigning one changes what every later reader gets.
     */
    public static int album_bg_btn_disable = 2131099677;

    public static int album_bg_btn_enable = 2131099678;

    public static int album_bg_folder = 2131099679;

    public static int album_black = 2131099680;

    public static int album_dark_transparent = 2131099681;

    public static int album_divider_color = 2131099682;

    public static int album_folder_mask = 2131099683;

    public static int album_gray_28 = 2131099684;

    public static int album_gray_e8 = 2131099685;

    public static int album_item_mask = 2131099686;

    public static int album_preview_btn_select = 2131099687;

    public static int album_primary = 2131099688;

    public static int album_select_n_bg = 2131099689;

    public static int album_selected = 2131099690;

    public static int album_text_color = 2131099691;

    public static int album_text_color_disable = 2131099692;

    public static int album_text_color_gray = 2131099693;

    public static int album_text_color_select = 2131099694;

    public static int album_white = 2131099695;

    public static int album_white_cc = 2131099696;
}
