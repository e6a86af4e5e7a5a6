package app.guide;

import chat.albemex.android.common.util.GlobalKt;

/**
 * Flags of the newbie guides that are shown once per user, kept in the user's store.
 */
public final class NewbieGuideUtils {

    /**
     * Whether the party page's create-room guide was shown; null until read from the store.
     */
    public static Boolean functionGuideShown;

    private NewbieGuideUtils() {
    }

    public static boolean getBooleanFlag(String key, boolean defValue) {
        String value = GlobalKt.getUserKV().getString(key, null);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public static void putBooleanFlag(String key, boolean value) {
        GlobalKt.getUserKV().putString(key, String.valueOf(value));
    }
}
