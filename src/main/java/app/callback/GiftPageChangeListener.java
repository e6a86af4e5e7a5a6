/*
 * Keeps the gift dialog's info in step with the pager. Selecting a page passes that page's tab and
 * the currently selected gift to updateGiftInfo.
 */
package app.callback;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.ui.message.gift.DialogGiftFragment;

public final class GiftPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DialogGiftFragment fragment;

    public GiftPageChangeListener(DialogGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        final var fragment = this.fragment;
        // Skips the update while the gift info or its tab list is not loaded; otherwise position
        // is used directly as the tab index.
        if (fragment.giftInfo != null && fragment.giftInfo.tabs != null) {
            fragment.updateGiftInfo(fragment.giftInfo.tabs.get(position), fragment.getSelectedGift());
        }
    }
}
