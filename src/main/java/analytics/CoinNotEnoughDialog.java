/*
 * Builds a dialog from an RtcToken.Extra. It inflates the layout, chooses which buttons to show by
 * extra.type, sets the title from the hint, and loads the current user's avatar on the left and
 * the other user's avatar on the right. Every button it shows goes through onClick, which forwards
 * the tap to the supplied listener and then closes the dialog.
 */
package analytics;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.databinding.DialogPrivateRoomCoinNotEnoughBinding;

import clicks.ClickListener;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.room.RtcToken;
import com.albemex.sdk.util.GlideUtil;

public final class CoinNotEnoughDialog extends Dialog implements View.OnClickListener {
    public final View.OnClickListener clickListener;

    public CoinNotEnoughDialog(Activity activity, RtcToken.Extra extra, ClickListener listener) {
        super(activity, R.style.UPCommonDialogStyle);
        this.clickListener = listener;
        DialogPrivateRoomCoinNotEnoughBinding binding = DialogPrivateRoomCoinNotEnoughBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // Type 2 shows only the confirm button. Other types
        // offer the pairing and recharge buttons instead.
        if (extra.type == 2) {
            binding.btnMakeCp.setVisibility(View.GONE);
            binding.rechargeGoldCoin.setVisibility(View.GONE);
            binding.btnConfirmLaunch.setVisibility(View.VISIBLE);
            binding.btnConfirmLaunch.setOnClickListener(this);
        } else {
            // The text on the pairing button is chosen by extra.user.isBoy().
            binding.btnMakeCp.setText(extra.user.isBoy() ? R.string.make_cp_with_he : R.string.make_cp_with_she);
            binding.btnMakeCp.setOnClickListener(this);
            binding.rechargeGoldCoin.setOnClickListener(this);
        }
        binding.dialogTitle.setText(extra.hint);
        GlideUtil.loadAvatar(UserManager.getUserInfo().avatar_url, binding.leftAvatar);
        GlideUtil.loadAvatar(extra.user.avatar_url, binding.rightAvatar);
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = this.clickListener;
        // The listener may be null; the dialog is still dismissed after any button tap.
        if (listener != null) {
            listener.onClick(view);
        }
        dismiss();
    }
}
