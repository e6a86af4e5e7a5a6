package clicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.common.CommonUtils;
import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.databinding.DialogRelationshipUnlockLayoutBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.user.RelationshipSetting;

/**
 * Buys more relationship seats: the count is chosen with the plus and minus buttons, up to the most
 * seats that can still be paid for; onBought runs after a successful purchase.
 */
public final class RelationshipActionDialog extends OutsideTouchDialog implements View.OnClickListener {
    public final DialogRelationshipUnlockLayoutBinding binding;
    public final Runnable onBought;
    public RelationshipSetting setting;
    public int count = 1;

    public RelationshipActionDialog(Context context, RelationshipSetting setting, Runnable onBought) {
        super(context);
        this.setting = setting;
        this.onBought = onBought;
        binding = DialogRelationshipUnlockLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.btnCountGroup.btnCountUp.setOnClickListener(this);
        binding.btnCountGroup.btnCountDown.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        refresh();
    }

    public int price() {
        return setting != null && setting.settings != null ? setting.settings.relative_seat_price : 0;
    }

    public int maxCount() {
        if (setting == null || setting.settings == null || setting.settings.relative_seat_most_paid_cnt <= 0) {
            return 1;
        }
        return setting.settings.relative_seat_most_paid_cnt;
    }

    public void refresh() {
        count = Math.max(1, Math.min(count, maxCount()));
        binding.btnCountGroup.btnCountView.setText(String.valueOf(count));
        binding.costView.setText(String.valueOf(count * price()));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnCountGroup.btnCountUp) {
            count++;
            refresh();
        } else if (v == binding.btnCountGroup.btnCountDown) {
            count--;
            refresh();
        } else if (v == binding.btnConfirm) {
            v.setEnabled(false);
            AlbeMexManager.buyRelationshipSeat(count, response -> {
                v.setEnabled(true);
                if (!response.isSuccess()) {
                    CommonUtils.showToast(response.msg);
                    return;
                }
                dismiss();
                if (onBought != null) {
                    onBought.run();
                }
            });
        }
    }
}
