package startup;

import android.app.Application;

import com.albemex.sdk.util.GlideUtil;

/**
 * Late start-up steps of the main process, run from AlbeMexAPP once the SDK is set up.
 */
public final class Startup {
    private Startup() {
    }

    public static void init(Application app) {
        // GlideUtil falls back to the application for views that have no context of their own.
        GlideUtil.init(app);
    }
}
