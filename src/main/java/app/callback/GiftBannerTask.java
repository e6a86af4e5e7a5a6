/*
 * Shows one gift banner. run fills the banner views with the gift icon, the sender's avatar and
 * name, a two-colour receiver line and a count, then starts the slide-in animator. This task
 * listens to both animators: when the slide-in ends it posts hideRunnable to run 2200 ms later,
 * and when the fade-out starts it clears bannerVisible and started. The end of any animator other
 * than the slide-in marks the task FINISHED and reports it to the queue. The binding and both
 * animators must be assigned before run.
 */
package app.callback;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.LayoutRoomGiftEffectBinding;
import chat.albemex.android.im.model.GiftWrapper;
import chat.albemex.android.ui.message.gift.GiftBaseTask.TaskStatus;

import com.bumptech.glide.Glide;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.ThreadUtil;

public final class GiftBannerTask extends GiftTask implements Animator.AnimatorListener {
    public final UserData sender;
    public final UserData.SimpleUser receiver;
    public final boolean isBlindBox;
    public boolean started = false;
    public int count;
    public LayoutRoomGiftEffectBinding binding;
    public ObjectAnimator slideInAnimator;
    public ObjectAnimator fadeOutAnimator;
    public final Handler mainHandler = ThreadUtil.getMainHandler();
    /**
     * Posted on the main handler 2200 ms after the slide-in animation ends.
     */
    public final Runnable hideRunnable = new DispatchRunnable(this, 0);

    public boolean bannerVisible = true;

    public GiftBannerTask(String key, GiftWrapper wrapper, UserData.SimpleUser receiver, GiftTaskQueue queue) {
        super(key, wrapper.gift, queue);
        this.sender = wrapper.sender;
        this.receiver = receiver;
        // Repeats the gift assignment made by the superclass constructor; the listener line below
        // does the same for the queue.
        this.gift = wrapper.gift;
        this.count = wrapper.cnt;
        this.isBlindBox = wrapper.isBlinxBox;
        this.listener = queue;
    }

    @Override
    public void onAnimationCancel(Animator arg0) {
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        if (arg0 == slideInAnimator) {
            mainHandler.postDelayed(hideRunnable, 2200);
        } else {
            // Any animator other than slideInAnimator reaches this branch, so the end of the
            // fade-out is what finishes the task.
            this.status = TaskStatus.FINISHED;
            listener.onTaskFinished(this);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator arg0) {
        if (arg0 == fadeOutAnimator) {
            bannerVisible = false;
            started = false;
        }
    }

    @Override
    public void run() {
        this.status = TaskStatus.RUNNING;

        Glide.with(AlbeMexAPP.instance).load(gift.icon).into(binding.giftBannerIcon);
        Glide.with(AlbeMexAPP.instance).load(sender.avatar_url).into(binding.senderAvatar);
        binding.bannerSender.setText(sender.nickname);

        var receiverText = new SpannableStringBuilder();
        receiverText.append(AlbeMexAPP.instance.getString(R.string.gift_send));
        // The white span covers only the localized send prefix, because it is set before the
        // receiver name is appended.
        receiverText.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(AlbeMexAPP.instance, R.color.white)),
                0, receiverText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        receiverText.append(receiver.nickname);
        // The start offset is the total length minus the name length, so the span covers exactly
        // the appended name; with a 5-character prefix and a 4-character name it spans 5 to 9.
        receiverText.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(AlbeMexAPP.instance, R.color.banner_receive_name_color)),
                receiverText.length() - receiver.nickname.length(),
                receiverText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.bannerReceiver.setText(new SpannedString(receiverText));
        // Blind-box banners always show x1, whatever the count is.
        if(isBlindBox) {
            binding.bannerGiftCount.setText("x1");
        } else {
            binding.bannerGiftCount.setText("x" + count);
        }

        // Clearing the listeners first stops a reused animator from also calling back into an
        // earlier task.
        slideInAnimator.removeAllListeners();
        fadeOutAnimator.removeAllListeners();
        slideInAnimator.addListener(this);
        fadeOutAnimator.addListener(this);
        slideInAnimator.start();
        started = true;
    }
}
