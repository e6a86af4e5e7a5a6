/*
 * Runs once per receiver of a gift. It builds a sender#receiver#gift key, queues a banner when
 * flag is set, and starts the gift's effect when the animator allows it. canPlayEffect lives on
 * the shared animator, so once an effect starts, later receivers skip the effect unless giftType
 * is 1.
 */
package app.callback;

import chat.albemex.android.im.model.GiftWrapper;

import com.albemex.sdk.model.UserData;

import java.util.function.Consumer;

public final class GiftWrapperConsumer implements Consumer {
    public final GiftAnimator sender;
    public final GiftWrapper wrapper;
    public final boolean flag;

    public GiftWrapperConsumer(GiftAnimator sender, GiftWrapper wrapper, boolean flag) {
        this.sender = sender;
        this.wrapper = wrapper;
        this.flag = flag;
    }

    /**
     * @param obj the input argument
     */
    @Override
    public void accept(Object obj) {
        final var sender = this.sender;
        final var wrapper = this.wrapper;

        final var receiver = (UserData) obj;
        // For sender 10, receiver 22 and gift 5, the key is 10#22#5.
        final var key = wrapper.sender.getId() + "#" + receiver.getId() + "#" + wrapper.gift.id;

        final var simpleUser = new UserData.SimpleUser(receiver.getId(), receiver.nickname, receiver.gender);

        if (flag) {
            GiftBannerHelper.enqueueBanner(sender.bannerQueue, key, wrapper, simpleUser);
        }

        // An effect starts only when the gift has an effect file.
        if (sender.canPlayEffect || wrapper.giftType == 1) {
            if (wrapper.gift.effect_file != null) {
                // Cleared before playing, so other receivers of the same gift do not start the
                // effect again.
                sender.canPlayEffect = false;
                sender.effectPlayer.playEffect(wrapper.gift, key);
            }
        }
    }
}
