/*
 * Holds two static option constants, each built from a default value and a key string: a decode
 * format, and a disable-animation flag that defaults to false.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifOptions {

    public static final v2.g decodeFormat;
    public static final v2.g disableAnimation;

    static {
        decodeFormat = v2.g.a(
                DecodeFormat.d,
                "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

        disableAnimation = v2.g.a(
                false,
                "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    }
}
