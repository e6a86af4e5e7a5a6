package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import chat.albemex.android.common.util.GlobalKt;
import me.hgj.jetpackmvvm.base.KtxKt;

/**
 * Short toasts from any thread, the few flags and times that screens keep in the app's global
 * store (sAppKV), and debug logging.
 */
public final class ToastUtils2 {
    /**
     * Whether the partner list was opened once; read from the store on first use.
     */
    public static Boolean alreadyOpenPartnerList;
    /**
     * When the partner list was last opened (ms), as the partner list request sends it.
     */
    public static Long lastOpenPartnerListTime;
    /**
     * Whether the red packet guide still shows in the room; read from the store on first use.
     */
    public static Boolean redPackageGuide;
    public static Boolean haveVoiceCardTip;
    /**
     * The image loader the album picker draws its thumbnails with.
     */
    public static Object imageLoader;

    private static final String KEY_NEWBIE_CHARGE_START_TIME = "newbie_charge_start_time";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    public static void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = KtxKt.getAppContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(int resId) {
        show(KtxKt.getAppContext().getString(resId));
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return GlobalKt.getSAppKV().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        GlobalKt.getSAppKV().putBoolean(key, value);
    }

    public static long getLong(String key) {
        return GlobalKt.getSAppKV().getLong(key);
    }

    public static void putLong(long value, String key) {
        GlobalKt.getSAppKV().putLong(key, value);
    }

    public static void saveLong(long value, String key) {
        putLong(value, key);
    }

    /**
     * When the newbie recharge offer started for this install: stored on first call, so its
     * one-day countdown runs from then.
     */
    public static long getStartTime() {
        long start = getLong(KEY_NEWBIE_CHARGE_START_TIME);
        if (start <= 0L) {
            start = System.currentTimeMillis();
            putLong(start, KEY_NEWBIE_CHARGE_START_TIME);
        }
        return start;
    }

    public static long getSavedTime() {
        return getStartTime();
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
