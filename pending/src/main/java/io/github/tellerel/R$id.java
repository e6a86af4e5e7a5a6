/*
 * Holds integer view identifiers as public static fields, one per name, for lookups such as the
 * findViewById calls in the folder and media item view holders. The private constructor keeps the
 * class from being instantiated, and no field is final.
 */
package io.github.tellerel;

public final class R$id {
    private R$id() {
    }

    /**
     * Each value is unique within this class, so a lookup by value resolves to only one name.
     */
    public static int album_bottom = 2131296368;

    /**
     * album_camera_iv, album_duration_tv, album_gif_iv, album_item_iv, album_select_tv,
     * album_select_v and album_selected_mask are the names the media item view holder resolves
     * with findViewById as R.id.*.
     */
    public static int album_camera_iv = 2131296369;

    public static int album_close_iv = 2131296370;

    public static int album_done_tv = 2131296373;

    public static int album_dropdown_iv = 2131296374;

    public static int album_duration_tv = 2131296375;

    public static int album_gif_iv = 2131296376;

    public static int album_header = 2131296377;

    public static int album_item_iv = 2131296384;

    public static int album_item_photo_view = 2131296385;

    public static int album_item_scale_iv = 2131296386;

    public static int album_media_rv = 2131296387;

    public static int album_original = 2131296388;

    public static int album_original_iv = 2131296389;

    public static int album_original_tv = 2131296390;

    public static int album_preview_back_iv = 2131296391;

    public static int album_preview_bottom = 2131296392;

    public static int album_preview_container = 2131296393;

    public static int album_preview_done_tv = 2131296394;

    public static int album_preview_header = 2131296395;

    public static int album_preview_original = 2131296396;

    public static int album_preview_original_iv = 2131296397;

    public static int album_preview_original_tv = 2131296398;

    public static int album_preview_select = 2131296399;

    public static int album_preview_select_iv = 2131296400;

    public static int album_preview_selected_rv = 2131296401;

    public static int album_preview_title_tv = 2131296402;

    public static int album_preview_total_tv = 2131296403;

    public static int album_preview_tv = 2131296404;

    public static int album_preview_view_pager = 2131296405;

    public static int album_select_tv = 2131296408;

    public static int album_select_v = 2131296409;

    public static int album_selected_item_camera = 2131296410;

    public static int album_selected_item_frame = 2131296411;

    public static int album_selected_item_iv = 2131296412;

    public static int album_selected_item_mask = 2131296413;

    public static int album_selected_mask = 2131296414;

    public static int album_total_tv = 2131296416;

    /**
     * check_folder_iv, folder_cover_iv, folder_title_tv and media_count_tv match the names the
     * folder view holder looks up as R.id.*. Renaming any of them means changing those lookups as
     * well.
     */
    public static int check_folder_iv = 2131296690;

    public static int folder_cover_iv = 2131297067;

    public static int folder_list_container = 2131297068;

    public static int folder_name_tv = 2131297069;

    public static int folder_title_tv = 2131297070;

    public static int media_count_tv = 2131297521;

    public static int play_view = 2131297855;

    public static int select_folder_layout = 2131298033;

    public static int texture_view = 2131298232;
}
