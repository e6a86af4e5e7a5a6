/*
 * Forwards a gift-send response, together with the gift it concerns, to the gift dialog's
 * onSendGiftResult. Modes 0 and 1 forward it unconditionally. Any other mode forwards it only
 * while the fragment is still added, so a response that arrives after the dialog is detached is
 * dropped.
 */
package app.callback;

import chat.albemex.android.ui.message.gift.DialogGiftFragment;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.AlbeMexResponse;

public final class GiftResponseCallback implements AlbeMexCallback {
    public final int mode;
    public final DialogGiftFragment fragment;
    public final GiftData data;

    public GiftResponseCallback(DialogGiftFragment fragment, GiftData data, int type) {
        this.mode = type;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onResponse(AlbeMexResponse response) {
        switch (mode) {
            case 0 -> {
                this.fragment.onSendGiftResult(data, response);
            }
            case 1 -> {
                this.fragment.onSendGiftResult(data, response);
            }
            default -> {
                if (fragment.isAdded()) {
                    fragment.onSendGiftResult(data, response);
                }
            }
        }
    }
}
