package chat.albemex.android;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import app.callback.GiftAnimator;
import chat.albemex.android.databinding.ProgressDialogBinding;
import com.albemex.sdk.model.GiftData;

/**
 * Base of the app's screens: a local broadcast receiver that hands what it gets to onReceiver,
 * a progress dialog, toasts, status bar and screen-on switches.
 */
public class BaseActivity extends AppCompatActivity {
    private BroadcastReceiver localReceiver;
    private Dialog progressDialog;
    private GiftAnimator giftAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarIconsColor(isDarkStatus());
    }

    /**
     * Whether this screen wants dark status bar icons; screens with a dark top override it.
     */
    public boolean isDarkStatus() {
        return true;
    }

    /**
     * Whether in-app notifications may show over this screen; screens that show the message
     * themselves override it.
     */
    public boolean showNotifyInApp() {
        return true;
    }

    /**
     * Registers this screen for the local broadcasts that filter matches, until it is destroyed;
     * each one arrives in onReceiver. A second call replaces the first filter.
     */
    public void registerLocalBroadcast(IntentFilter filter) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        if (localReceiver != null) {
            manager.unregisterReceiver(localReceiver);
        }
        localReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onReceiver(context, intent);
            }
        };
        manager.registerReceiver(localReceiver, filter);
    }

    /**
     * A local broadcast registered with registerLocalBroadcast; screens override it.
     */
    public void onReceiver(Context context, Intent intent) {
    }

    /**
     * Shows the modal progress dialog, once however often it is called.
     */
    public void showProgressDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.UPCommonDialogStyle);
            progressDialog.setContentView(ProgressDialogBinding.inflate(getLayoutInflater()).getRoot());
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dark status bar icons (for a light background) when dark is set, light ones otherwise.
     */
    public void setStatusBarIconsColor(boolean dark) {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(dark);
    }

    /**
     * Keeps the screen on while set, e.g. while the user is in a voice room.
     */
    public void setScreenOn(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Plays the big effect of a gift that a global banner announces, when the banner asks for it
     * (playAnimationScene not 0) and the gift has an effect file.
     */
    public void playBigGift(int playAnimationScene, int sceneType, int sceneId, GiftData gift) {
        if (playAnimationScene == 0 || gift == null || gift.effect_file == null || isFinishing()) {
            return;
        }
        if (giftAnimator == null) {
            giftAnimator = new GiftAnimator(this);
        }
        giftAnimator.effectPlayer.playEffect(gift, "banner#" + sceneType + "#" + sceneId + "#" + gift.id);
    }

    @Override
    protected void onDestroy() {
        if (giftAnimator != null) {
            giftAnimator.release();
            giftAnimator = null;
        }
        if (localReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
            localReceiver = null;
        }
        hideProgressDialog();
        progressDialog = null;
        super.onDestroy();
    }
}
