package app.callback;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import chat.albemex.android.databinding.LayoutRoomGiftEffectBinding;
import chat.albemex.android.im.model.GiftWrapper;

/**
 * Shows sent gifts over the screen of its activity: a banner per receiver and the gift's effect
 * animation, each kind in its own queue.
 */
public class GiftAnimator {
    public final LayoutRoomGiftEffectBinding binding;
    public final GiftTaskQueue bannerQueue;
    public final GiftTaskQueue effectPlayer;
    /** True until one receiver's effect has started for the current gift. */
    public boolean canPlayEffect;

    public GiftAnimator(Context context) {
        ViewGroup content = context instanceof Activity
                ? ((Activity) context).findViewById(android.R.id.content) : null;
        binding = LayoutRoomGiftEffectBinding.inflate(LayoutInflater.from(context), content, content != null);
        bannerQueue = new GiftTaskQueue(binding);
        effectPlayer = new GiftTaskQueue(binding);
    }

    public GiftTaskQueue getEffectQueue() {
        return effectPlayer;
    }

    /** withBanner also queues a banner for each receiver. */
    public void play(GiftWrapper wrapper, boolean withBanner) {
        canPlayEffect = true;
        if (wrapper.receivers != null && !wrapper.receivers.isEmpty()) {
            wrapper.receivers.forEach(new GiftWrapperConsumer(this, wrapper, withBanner));
        } else if (wrapper.gift != null && wrapper.gift.effect_file != null) {
            // A gift without receivers (a blind box) still shows its effect.
            effectPlayer.playEffect(wrapper.gift, String.valueOf(wrapper.gift.id));
        }
    }

    public void release() {
        bannerQueue.clear();
        effectPlayer.clear();
        binding.evaAnimView.setAnimListener(null);
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }
}
