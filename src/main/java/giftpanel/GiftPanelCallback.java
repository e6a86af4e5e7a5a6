package giftpanel;

import chat.albemex.android.ui.message.gift.DialogGiftFragment;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.GiftInfo;

import toast.ToastUtils2;

/**
 * The gift panel's content from the server. Kind 0: the gift dialog keeps it, numbers its tabs by
 * position, shows the tabs and the balances and preselects a requested gift.
 */
public final class GiftPanelCallback implements AlbeMexCallback<GiftInfo> {
    public final Object target;
    public final int kind;

    public GiftPanelCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(AlbeMexResponse<GiftInfo> response) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        DialogGiftFragment fragment = (DialogGiftFragment) target;
        if (!response.isSuccess() || response.data == null) {
            ToastUtils2.showText(response.msg);
            return;
        }
        GiftInfo info = response.data;
        if (info.tabs != null) {
            for (int i = 0; i < info.tabs.size(); i++) {
                info.tabs.get(i).tabPosition = i;
            }
        }
        fragment.giftInfo = info;
        // The view may be gone when the answer arrives; onCreateView shows the kept panel then.
        if (fragment.binding == null || fragment.tabAdapter == null) {
            return;
        }
        fragment.tabAdapter.submitList(info.tabs);
        fragment.binding.tvBalance.setText(String.valueOf(info.balance));
        fragment.binding.tvSliverBalance.setText(String.valueOf(info.silver_balance));
        fragment.applyPendingGift();
    }
}
