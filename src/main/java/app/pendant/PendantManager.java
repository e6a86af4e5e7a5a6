/*
 * Coordinates the task pendants through one shared instance: it caches the server's pendant
 * config, queues callbacks while a config request is in flight, decides which pages may show a
 * pendant and schedules timed reloads. fetchPendantConfig answers from the cache when it can;
 * otherwise it queues the caller and starts a single request whose reply goes to a
 * ResponseDispatcher bound to this manager. scheduleReset stamps the static show state and posts a
 * delayed check that, while PendantShowState.shouldShow allows, counts the reload and forces a
 * fresh fetch. showAgreementDialog opens the agreement page over the current activity.
 */
package app.pendant;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.redpacket.ui.ResponseDispatcher;
import app.ui.ActivityTracker;

import chat.albemex.android.ui.task.AuthDialogHelper$AgreementDialog;
import chat.albemex.android.ui.task.PendantPage;
import chat.albemex.android.ui.task.Tab;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.task.IPendantPage;
import com.albemex.sdk.model.task.PendantConfig;
import com.albemex.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

public final class PendantManager {
    public static final PendantManager INSTANCE = new PendantManager();
    public static final PendantShowState state = new PendantShowState();
    public Dialog dialog = null;
    public PendantConfig config = null;
    public boolean loading = false;
    /**
     * Guarded by its own monitor; it holds the callbacks waiting for the in-flight request and can
     * contain null entries from timed reloads.
     */
    public final ArrayList<AlbeMexCallback> pendingCallbacks = new ArrayList<>();

    // Maps the page to its pendant position id; an allowed list containing 1 permits every page.
    public static boolean isPendantAllowed(List<Integer> list, IPendantPage iPendantPage) {
        boolean z = false;
        // -1 marks an unknown page type, which makes the method return false before the list is
        // checked, so even a list containing 1 rejects it.
        int i = -1;
        if (iPendantPage instanceof Tab) {
            // For example, Tab ordinal 2 maps to 5, so the list [5] allows that page and [6] does
            // not.
            switch (((Tab) iPendantPage).ordinal()) {
                case 0:
                    i = 6;
                    break;
                case 1:
                    i = 8;
                    break;
                case 2:
                    i = 5;
                    break;
                case 3:
                    i = 9;
                    break;
                default:
                    throw new IncompatibleClassChangeError();
            }
        } else if (iPendantPage instanceof PendantPage) {
            switch (((PendantPage) iPendantPage).ordinal()) {
                case 0:
                    i = 2;
                    break;
                case 1:
                    i = 3;
                    break;
                case 2:
                    i = 4;
                    break;
                case 3:
                    i = 10;
                    break;
                default:
                    throw new IncompatibleClassChangeError();
            }
        }
        if (i == -1) {
            return false;
        }
        if (list.contains(1)) {
            return true;
        }
        if (list.contains(Integer.valueOf(i))) {
            z = true;
        }
        return z;
    }

    public static void scheduleReset(boolean force) {
        PendantShowState showState = state;
        // Nothing is scheduled when force is set and the state is not extended.
        if (!force || showState.extended) {
            // Each call restamps the time, so an earlier task finds too little time elapsed and
            // does nothing: calls at 0 s and 60 s without extension post checks that run at 120 s
            // (60 s elapsed, skipped) and at 180 s (runs).
            showState.lastShownTime = Long.valueOf(System.currentTimeMillis());
            ThreadUtil.getMainHandler().postDelayed(() -> {
                // When due, counts the show and reloads the pendant config, so the pendants on the
                // main screen show the offers the server has for the user now.
                if (state.shouldShow()) {
                    state.count++;
                    INSTANCE.fetchPendantConfig(true, null);
                }
            }, showState.extended ? 30000L : 120000L);
        }
    }

    public static void showAgreementDialog(int type, String url, String tag) {
        Activity activity = ActivityTracker.getCurrentActivity();
        // When no AppCompatActivity is current, no dialog is shown.
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            AuthDialogHelper$AgreementDialog agreementDialog = new AuthDialogHelper$AgreementDialog();
            Bundle bundle = new Bundle();
            bundle.putString("Key_url", url);
            bundle.putInt("key_type", type);
            // A fully transparent colour in #AARRGGBB form.
            bundle.putString("Key_bg_color", "#00000000");
            agreementDialog.setArguments(bundle);
            agreementDialog.show(appCompatActivity.getSupportFragmentManager(), tag);
        }
    }

    public final void fetchPendantConfig(boolean refresh, final AlbeMexCallback callback) {
        PendantConfig pendantConfig = config;
        // A cached config goes straight back to a non-null callback unless refresh is requested.
        if (pendantConfig != null && callback != null && !refresh) {
            callback.onResponse(new AlbeMexResponse<>(pendantConfig));
        } else {
            synchronized (pendingCallbacks) {
                // Rechecked under the lock; with a cached config, a null callback and no refresh,
                // nothing happens.
                if (refresh || config == null) {
                    pendingCallbacks.add(callback);
                    // Only the first waiting caller starts a request; later ones share its result.
                    if (pendingCallbacks.size() == 1) {
                        AlbeMexManager.getPendantConfig(new ResponseDispatcher(this, 6));
                    }
                }
            }
        }
    }
}
