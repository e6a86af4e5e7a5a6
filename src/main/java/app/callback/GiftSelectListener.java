package app.callback;

import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.GiftInfo;

/**
 * Told which gift of which tab the user picked in the gift panel.
 */
public interface GiftSelectListener {
    void onGiftSelected(GiftInfo.GiftTab tab, GiftData giftData);
}
