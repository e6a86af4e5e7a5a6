/*
 * Serves the gift dialog in two roles. As a gift-selection listener it passes the tab and gift
 * straight to updateGiftInfo, and as the tab mediator's strategy it labels each tab with its tab
 * name from the loaded gift info.
 */
package app.callback;

import chat.albemex.android.ui.message.gift.DialogGiftFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.GiftInfo;

public final class GiftTabConfigurator implements GiftSelectListener, TabLayoutMediator.TabConfigurationStrategy {
    public final DialogGiftFragment fragment;

    public GiftTabConfigurator(DialogGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGiftSelected(GiftInfo.GiftTab tab, GiftData giftData) {
        fragment.updateGiftInfo(tab, giftData);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        GiftInfo giftInfo = fragment.giftInfo;
        // A tab is left unlabelled when the gift info or tab list is missing, or when its position
        // is beyond the tab list.
        if (giftInfo != null && giftInfo.tabs != null && position < giftInfo.tabs.size()) {
            tab.setText(giftInfo.tabs.get(position).tabName);
        }
    }
}
