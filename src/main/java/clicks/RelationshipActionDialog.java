package clicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.callback3.ResponseDispatcher;
import app.dialog.actions.OutsideTouchDialog;

import callbacks.DispatchingCallback;
import chat.albemex.android.databinding.DialogRelationshipUnlockLayoutBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.user.RelationshipSetting;

/**
 * Buys more relationship seats: the count is chosen with the plus and minus buttons, up to the most
 * seats that can still be paid for; the setting is fetched again (app.callback.ResponseDispatcher
 * kind 19); the purchase is answered by ResponseDispatcher kind 13, which refreshes the host's fragment.
 */
public final class RelationshipActionDialog extends OutsideTouchDialog implements View.OnClickListener {
    public final DialogRelationshipUnlockLayoutBinding binding;
    public final DispatchingCallback host;
    public RelationshipSetting setting;
    public int count = 1;

    public RelationshipActionDialog(Context context, RelationshipSetting setting, DispatchingCallback host) {
        super(context);
        this.setting = setting;
        this.host = host;
        binding = DialogRelationshipUnlockLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.btnCountGroup.btnCountUp.setOnClickListener(this);
        binding.btnCountGroup.btnCountDown.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        refresh();
        AlbeMexManager.getRelationshipSetting(new app.callback.ResponseDispatcher<>(this, 19));
    }

    public int price() {
        return setting != null && setting.settings != null ? setting.settings.relative_seat_price : 0;
    }

    public int maxCount() {
        if (setting == null || setting.settings == null || setting.settings.relative_seat_most_paid_cnt <= 0) {
            return 1;
        }
        // the most that can be paid for, less the seats already bought (those past the free ones)
        return setting.settings.relative_seat_most_paid_cnt
                - (setting.settings.relative_seat_available_cnt - setting.settings.relative_seat_free_cnt);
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
            AlbeMexManager.buyRelationshipSeat(count, new ResponseDispatcher<>(13, this, v));
        }
    }
}
