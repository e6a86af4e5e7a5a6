/*
 * Holds integer identifiers for the album dimension resources as static fields, and its private
 * constructor blocks instantiation.
 */
package io.github.tellerel;

public final class R$dimen {
    private R$dimen() {
    }

    public static int album_bottom_height = 2131165267;

    public static int album_common_text_size = 2131165268;

    public static int album_header_height = 2131165271;

    public static int album_hide_area_margin_bottom = 2131165272;

    public static int album_select_rv_height = 2131165273;

    public static int album_total_tv_text_size = 2131165274;
}
