package app.prinolia;

import android.view.View;

import chat.albemex.android.ui.mine.prinolia.PrinoLiaBaseFragment;

import com.albemex.sdk.model.PrinoLiaRes;

/**
 * A tap on a gift of the gift wall. Inside the bottom dialog's tabs it offers the gift for
 * sending; on the wall itself a gift that is lit (or any gift, for a broadcaster) opens its naming.
 */
public final class PrinoLiaGiftClickListener implements View.OnClickListener {
    public final PrinoLiaBaseFragment fragment;
    public final PrinoLiaRes.MyGift gift;
    /** Only the normal list opens the naming dialog. */
    public final boolean namingEnabled;

    public PrinoLiaGiftClickListener(PrinoLiaBaseFragment fragment, PrinoLiaRes.MyGift gift, boolean namingEnabled) {
        this.fragment = fragment;
        this.gift = gift;
        this.namingEnabled = namingEnabled;
    }

    @Override
    public void onClick(View v) {
        if (fragment.tabIndex > 0) {
            fragment.showGiftDialog(gift);
            return;
        }
        if (!namingEnabled || !(fragment.isBroadcaster() || gift.count > 0)) {
            return;
        }
        if (!(fragment.shownDialog instanceof GiftNamingDialog)) {
            fragment.shownDialog = new GiftNamingDialog(fragment, fragment.getContext());
        }
        GiftNamingDialog dialog = (GiftNamingDialog) fragment.shownDialog;
        dialog.show();
        dialog.loadNamingInfo(gift, fragment.getUserId());
    }
}
