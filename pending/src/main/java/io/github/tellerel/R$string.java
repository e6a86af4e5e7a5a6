/*
 * Holds integer identifiers for the album string resources as static fields, with a private
 * constructor preventing instances.
 */
package io.github.tellerel;

public final class R$string {
    private R$string() {
    }

    public static int album_all = 2131952025;

    public static int album_done = 2131952027;

    public static int album_original = 2131952028;

    public static int album_preview = 2131952029;

    public static int album_select = 2131952030;

    public static int album_selected_over_limit = 2131952031;
}
