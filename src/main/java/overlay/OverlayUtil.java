package overlay;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps, which a floating window outside the app needs.
 */
public final class OverlayUtil {
    private OverlayUtil() {
    }

    public static boolean canShowTips(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
