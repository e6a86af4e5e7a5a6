package app.prinolia;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.databinding.DialogPrinoLiaNamingLayoutBinding;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaBaseFragment;

import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.util.GlideUtil;

/**
 * Names a gift on a user's gift wall: shows who holds the naming now and how many of the gift must
 * be sent to take it over; the naming button sends them to the wall's owner.
 */
public class GiftNamingDialog extends OutsideTouchDialog {
    /** Told after a successful naming, so the wall reloads. */
    public interface Listener {
        void notifyRefresh();
    }

    public final DialogPrinoLiaNamingLayoutBinding binding;
    public final Listener listener;
    public Dialog sendingDialog;
    public GiftData gift;
    public int needSendCount;

    public GiftNamingDialog(PrinoLiaBaseFragment fragment, Context context) {
        super(context);
        listener = fragment::postParentRefresh;
        binding = DialogPrinoLiaNamingLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    /** Fills the dialog from the wall's data, before the current naming price has arrived. */
    public void bindNaming(GiftData gift, PrinoLiaRes.NamingInfo namingInfo, int needSendCount) {
        this.gift = gift;
        GlideUtil.load(gift.icon, binding.giftIcon);
        binding.giftName.setText(gift.name);
        applyNamingInfo(gift, namingInfo, needSendCount);
    }

    /** Shows the present holder of the naming and the count needed to take it over. */
    public void applyNamingInfo(GiftData gift, PrinoLiaRes.NamingInfo namingInfo, int needSendCount) {
        this.gift = gift;
        this.needSendCount = needSendCount;
        boolean named = namingInfo != null && !TextUtils.isEmpty(namingInfo.nickname);
        binding.giftNamingGroup.setVisibility(named ? View.VISIBLE : View.GONE);
        if (named) {
            GlideUtil.loadAvatar(namingInfo.avatar_url, binding.giftNamingUserIcon);
            binding.giftNamingUserName.setText(namingInfo.nickname);
        }
        binding.giftNamingSendCount.setText(String.valueOf(needSendCount));
        binding.btnGiftNamingCountText.setText("x" + Math.max(1, needSendCount));
        binding.giftBtnGroup.setVisibility(View.VISIBLE);
    }
}
