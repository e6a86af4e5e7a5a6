/*
 * Hosts the gold purchase screen. It has a white-styled action bar whose back button closes the
 * screen and whose right button opens the charge record list. A GoldPayFragmentDialog is placed in
 * the container and given this activity, which implements OnChargeSettingsListener. When charge
 * settings arrive through onChargeSettingsSelected, the balance text shows their balance.
 */
package chat.albemex.android.ui.pay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.pay.list.OnChargeSettingsListener;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ActivityGoldPayBinding;

import com.albemex.sdk.model.ChargeSettings;

public class GoldPayActivity extends BaseActivity implements View.OnClickListener, OnChargeSettingsListener {


    public ActivityGoldPayBinding binding;

    @Override
    public void onClick(View v) {
        // Both action-bar buttons share this listener and are told apart by view id.
        if (v.getId() == R.id.common_action_bar_back) {
            finish();
        } else if (v.getId() == R.id.common_action_bar_right_btn) {
            startActivity(new Intent(this, GoldChargeListActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoldPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.commonActionBarBack.setImageResource(R.drawable.arrow_left_white);
        binding.actionBar.commonActionBarTitle.setTextColor(Color.WHITE);
        binding.actionBar.commonActionBarTitle.setText(getTitle());
        binding.actionBar.commonActionBarRightBtn.setTextColor(Color.WHITE);
        binding.actionBar.commonActionBarRightBtn.setText(R.string.gold_recharge_record_list);
        binding.actionBar.commonActionBarRightBtn.setOnClickListener(this);
        binding.actionBar.commonActionBarBack.setOnClickListener(this);

        setStatusBarIconsColor(false);

        FragmentManager fm = getSupportFragmentManager();
        // This activity is passed in; it is the OnChargeSettingsListener whose callback updates
        // the balance.
        GoldPayFragmentDialog fragmentDialog = GoldPayFragmentDialog.newInstance(false, this);
        // commitAllowingStateLoss does not throw when the activity's state is already saved, but
        // the change can be lost if the state is restored.
        fm.beginTransaction()
                .replace(R.id.container, fragmentDialog)
                .commitAllowingStateLoss();
    }



    @Override
    public boolean isDarkStatus() {
        return false;
    }

    @Override
    public void onChargeSettingsSelected(ChargeSettings setting) {
        // The balance is shown as the plain String.valueOf of the value, with no formatting.
        binding.balanceValue.setText(String.valueOf(setting.balance));
    }
}
