/*
 * Holds integer layout identifiers as static fields. album_selected_media_item names the layout
 * that SelectedMediaAdapter inflates for each row.
 */
package io.github.tellerel;

public final class R$layout {
    private R$layout() {
    }

    public static int album_activty = 2131492944;

    public static int album_folder = 2131492945;

    public static int album_image_item = 2131492946;

    public static int album_media_item = 2131492947;

    public static int album_preview = 2131492948;

    public static int album_selected_media_item = 2131492949;

    public static int album_video_item = 2131492950;
}
