/*
 * When the gift-count popup closes, clears the selected state of the gift dialog's count view, so
 * the view no longer looks active.
 */
package app.callback;

import android.widget.PopupWindow;

import chat.albemex.android.ui.message.gift.DialogGiftFragment;

public final class GiftCountDismissListener implements PopupWindow.OnDismissListener {
    public final DialogGiftFragment fragment;

    public GiftCountDismissListener(DialogGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.binding.giftCount.setSelected(false);
    }
}
