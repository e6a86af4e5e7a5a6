package app.callback;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import chat.albemex.android.im.model.GiftWrapper;

import com.albemex.sdk.model.UserData;

/**
 * Builds the banner that tells the room who sent which gift to whom, and queues it.
 */
public abstract class GiftBannerHelper {

    public static void enqueueBanner(GiftTaskQueue queue, String key, GiftWrapper wrapper, UserData.SimpleUser receiver) {
        GiftBannerTask task = new GiftBannerTask(key, wrapper, receiver, queue);
        task.binding = queue.effectBinding;
        View banner = queue.effectBinding.giftBanner;
        float from = -banner.getResources().getDisplayMetrics().widthPixels;
        // The slide-in also restores the alpha that the previous banner's fade-out took away.
        task.slideInAnimator = ObjectAnimator.ofPropertyValuesHolder(banner,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, from, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 1f));
        task.slideInAnimator.setDuration(500);
        task.fadeOutAnimator = ObjectAnimator.ofFloat(banner, View.ALPHA, 1f, 0f);
        task.fadeOutAnimator.setDuration(500);
        banner.setVisibility(View.VISIBLE);
        queue.tasks.add(task);
        queue.playNext();
    }
}
