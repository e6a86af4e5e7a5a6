/*
 * Presents an incoming quick chat invitation. onCreate reads the QuickChat from the "data" extra
 * and finishes at once if it is missing. It then puts a cached blurred background behind the
 * window, fills in the inviter's avatar, name and message, and builds an auto-close countdown from
 * the invite's seconds. The timer starts on the first resume and is cancelled in onDestroy.
 */
package chat.albemex.android.ui.voice;

import app.callback.ClickDispatcher;
import app.voice.AutoCloseCountDownTimer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.LruCache;
import android.widget.TextView;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.blur.BlurManager;
import chat.albemex.android.databinding.ActivityQuickChatIncomingLayoutBinding;
import chat.albemex.android.im.model.room.QuickChat;

import clicks.ClickListener;

import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.util.GlideUtil;

import java.util.HashMap;

public class QuickChatIncomingActivity extends BaseActivity {
    /**
     * Stays null when onCreate finished early, which is why onDestroy checks it before cancelling.
     */
    public AutoCloseCountDownTimer countdownTimer;
    public static final int defaultValue = 0;
    /**
     * Ensures the countdown starts only once, so resuming again after a pause does not restart the
     * timer.
     */
    private boolean countdownStarted;

    /**
     * Reports click_private_room_message_popup with is_fullscreen always true and the tapped
     * button's name.
     */
    public static void reportPopupClick(String str) {
        HashMap<String, Object> hashMap = new HashMap<>(2);
        hashMap.put("is_fullscreen", Boolean.TRUE);
        hashMap.put("button_name", str);
        AnalyticsHelper.reportEvent("click_private_room_message_popup", hashMap);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityQuickChatIncomingLayoutBinding binding = ActivityQuickChatIncomingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        QuickChat quickChat = (QuickChat) getIntent().getParcelableExtra("data");
        if (quickChat == null) {
            finish();
            return;
        }
        BlurManager companion = BlurManager.getInstance();
        // maxSize is written to the shared singleton and then reused as the drawable alpha on a
        // 0–255 scale, so 60 leaves the blurred background mostly transparent.
        companion.maxSize = 60;
        LruCache lruCache = BlurManager.cache;
        // After the blurred image is applied, its entry is removed from the cache, so it is used
        // by at most one screen.
        if (lruCache.size() != 0) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), (Bitmap) lruCache.get("KEY_CACHE_BLURRED_BACKGROUND_IMAGE"));
            bitmapDrawable.setAlpha(companion.maxSize);
            getWindow().setBackgroundDrawable(bitmapDrawable);
            lruCache.remove("KEY_CACHE_BLURRED_BACKGROUND_IMAGE");
        }
        GlideUtil.load(quickChat.inviter.avatarUrl, binding.avatar);
        binding.name.setText(quickChat.inviter.nickname);
        binding.content.setText(quickChat.invite_msg);
        binding.btnAccept.setOnClickListener(new ClickDispatcher(24, this, quickChat));
        binding.btnRefuse.setOnClickListener(new ClickListener(this, 26));
        TextView textView = binding.btnRefuseText;
        int refuseWithSeconds = R.string.refuse_with_seconds;
        // The seconds value is passed as a format argument, so the refuse button shows the
        // countdown length.
        Object[] objArr = {quickChat.seconds};
        textView.setText(AlbeMexAPP.instance.getString(refuseWithSeconds, objArr));
        // Adds a 500 ms margin to the invite's seconds, so an invite of 10 seconds gives a 10,500
        // ms timer.
        this.countdownTimer = new AutoCloseCountDownTimer(this, quickChat.seconds * 1000L + 500L, binding);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.countdownStarted) {
            this.countdownStarted = true;
            this.countdownTimer.start();
        }
    }
}
