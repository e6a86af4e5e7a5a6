/*
 * Bottom sheet for sending a red package of coins to a room. Showing it clears the form and, if no
 * limits have been loaded yet, requests the red package setting; dismissing clears the form again.
 * The setting's coin minimum and count range drive both the input hints in updateTips and the
 * checks in onClick. When the setting is still null, both fall back to 50 coins and 2 to 50
 * packages. A valid send builds a wallet request from the inputs and the room id, disables the
 * send button, and reports an analytics event when a tracker is set.
 */
package chat.albemex.android.ui.room.redpackage;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.callbacks.ActionClickListener;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomDialogFragment;
import chat.albemex.android.databinding.DialogSendRedPackageBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.wallet.RedPackageSetting;
import com.albemex.sdk.request.WalletRequest;

import app.redpacket.ui.ResponseDispatcher;

import clicks.ClickListener;

import java.util.HashMap;

import app.util3.StringUtil;

import analytics.BaseRoomInfo;

import app.common.CommonUtils;

public class SendRedPackageDialog extends BaseBottomDialogFragment
        implements View.OnClickListener {

    public DialogSendRedPackageBinding binding;
    public BaseRoomInfo tracker;
    public int roomId;
    public RedPackageSetting setting;

    public SendRedPackageDialog() {
        super();
        // Asks the base bottom dialog to open at full height.
        this.fullHeight = true;
    }

    @Override
    public final void showSafely(FragmentManager fm) {
        // resetForm does nothing before the view has been created, since binding is still null
        // then.
        resetForm();
        if (setting == null) {
            // The fetch only starts here; showSafely goes on without waiting for the reply.
            AlbeMexManager.getRedPackageSetting(new ResponseDispatcher(this, 1));
        }
        super.showSafely(fm);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Clearing after dismissal leaves empty fields for the next showing of the same instance.
        resetForm();
    }

    public final void resetForm() {
        if (this.binding != null) {
            this.binding.inputGreetings.setText("");
            this.binding.inputRedPackageNum.setText("");
            this.binding.inputGoldCount.setText("");
            // The delay choice returns to the immediate option, which maps to 0 in the request.
            this.binding.dialogRedPackageConditionGroup.check(R.id.dialog_red_package_condition_now);
        }
    }

    public final void updateTips() {
        // Falls back to 50 coins when no setting is loaded, the same minimum that onClick
        // enforces.
        this.binding.inputGoldCount.setHint(AlbeMexAPP.instance.getString(R.string.dialog_send_red_package_edit_hint, setting != null ? setting.min_coin : 50));
        int[] numberLimited = setting != null ? new int[]{setting.min_number, setting.max_number} : new int[]{2, 50};
        this.binding.inputRedPackageNum.setHint(AlbeMexAPP.instance.getString(R.string.dialog_red_package_num_hint, numberLimited[0], numberLimited[1]));
        this.binding.goldCountTips.setText(setting != null ? setting.notify_tooltips : AlbeMexAPP.instance.getString(R.string.gold_count_tips));
        String tips;
        // For tips ["a", "b"] the loop yields "a\nb"; a null or empty list uses the string
        // resource instead.
        if (setting != null && setting.tips != null && !setting.tips.isEmpty()) {
            // one tip per line
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < setting.tips.size(); i++) {
                if (i > 0) {
                    builder.append("\n");
                }
                builder.append(setting.tips.get(i));
            }
            tips = builder.toString();
        } else {
            tips = AlbeMexAPP.instance.getString(R.string.dialog_send_red_package_tips);
        }
        this.binding.redPackageTips.setText(tips);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.content.setOnClickListener(new ActionClickListener(14));
        this.binding.getRoot().setOnClickListener(new ClickListener(this, 6));
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_send_red_package) {
            Editable tmp = this.binding.inputGoldCount.getText();
            // A null Editable gives 0, which fails the minimum; with no setting loaded, 49 is
            // rejected and 50 accepted.
            int goldCount = tmp != null ? StringUtil.toInt(tmp.toString()) : 0;
            int minGoldCount = setting != null ? setting.min_coin : 50;
            if (goldCount < minGoldCount) {
                CommonUtils.showToast(AlbeMexAPP.instance.getString(R.string.send_red_package_toast_invalid_gold_count, minGoldCount));
                return;
            }
            tmp = this.binding.inputRedPackageNum.getText();
            int redPackageNum = tmp != null ? StringUtil.toInt(tmp.toString()) : 0;
            int[] numberLimited = this.setting != null ? new int[]{this.setting.min_number, this.setting.max_number} : new int[]{2, 50};
            // Both bounds are inclusive: with the fallback range, 2 and 50 pass, while 1 or 51
            // show the toast and stop the send.
            if (redPackageNum < numberLimited[0] || redPackageNum > numberLimited[1]) {
                CommonUtils.showToast(AlbeMexAPP.instance.getString(R.string.send_red_package_toast_invalid_red_package_num, numberLimited[0], numberLimited[1]));
                return;
            }
            // The last argument is 0 for the immediate condition and 180 for the other choice; the
            // checked button is read again below for the analytics label.
            WalletRequest.CreateRedPackageReq req = new WalletRequest.CreateRedPackageReq(
                    2,
                    String.valueOf(roomId),
                    goldCount,
                    redPackageNum,
                    1,
                    binding.dialogRedPackageConditionGroup.getCheckedRadioButtonId() == R.id.dialog_red_package_condition_now ? 0 : 180);
            req.greets = binding.inputGreetings.getText().toString();
            // The button is disabled before sending and is handed to the response dispatcher
            // together with this dialog.
            view.setEnabled(false);
            AlbeMexManager.sendRequest(req, new app.callback3.ResponseDispatcher(19, this, view));
            // The event is reported as soon as the request is sent, not after its result comes
            // back.
            if (tracker != null) {
                HashMap<String, Object> params = this.tracker.buildReportParams();
                params.put("redbag_num", redPackageNum);
                params.put("redbag_condition",
                        binding.dialogRedPackageConditionGroup.getCheckedRadioButtonId() == R.id.dialog_red_package_condition_now ? "立即开抢" : "3分钟后开抢");
                // The report carries ten times the coin count, so 50 coins is reported as 500.
                params.put("money_rmb_f", goldCount * 10);
                params.put("redbag_content", req.greets);
                AnalyticsHelper.reportEvent("click_red_packet_send", params);
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        this.binding = DialogSendRedPackageBinding.inflate(inflater, parent, false);
        this.binding.btnSendRedPackage.setOnClickListener(this);
        // Hints come from whatever setting is present when the view is built, or the fallbacks if
        // none is.
        updateTips();
        return binding.getRoot();
    }

}
