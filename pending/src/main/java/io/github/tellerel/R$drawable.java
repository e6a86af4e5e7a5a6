/*
 * Holds integer identifiers for the album drawable resources as public static fields, one per
 * name. The private constructor keeps the class from being instantiated.
 */
package io.github.tellerel;

public final class R$drawable {
    private R$drawable() {
    }

    /**
     * Every value here differs from every other. Since no field is final, a write to any of them
     * is seen by all code that reads it afterwards.
     */
    public static int album_bg_btn_done = 2131230858;

    public static int album_bg_dropdown = 2131230859;

    public static int album_bg_folder = 2131230860;

    public static int album_bg_original_n = 2131230861;

    public static int album_bg_original_p = 2131230862;

    public static int album_bg_select_n = 2131230863;

    public static int album_bg_select_p = 2131230864;

    public static int album_bg_select_radio = 2131230865;

    public static int album_bg_selected = 2131230866;

    public static int album_ic_back = 2131230868;

    public static int album_ic_camera = 2131230869;

    public static int album_ic_check = 2131230870;

    public static int album_ic_close = 2131230871;

    public static int album_ic_dropdown = 2131230872;

    public static int album_ic_gif = 2131230873;

    public static int album_pause = 2131230874;

    public static int album_play = 2131230875;

    public static int album_play_bg = 2131230876;

    public static int album_preview_select_n = 2131230877;

    public static int album_preview_select_p = 2131230878;
}
