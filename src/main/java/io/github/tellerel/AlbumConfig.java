package io.github.tellerel;

import android.content.Context;

/**
 * Settings of the album picker. appContext is set once at app start; the picker queries the
 * device's media through it.
 */
public final class AlbumConfig {
    public static Context appContext;
}
