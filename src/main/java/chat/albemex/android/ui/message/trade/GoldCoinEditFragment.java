/*
 * Collects a gold coin amount to give to userId, checks it against the balance, and passes it on
 * to GiveMoneyConfirmFragment. The caller must set balance before the view is created, because
 * onCreateView shows balance.uCoinCnt. onClick validates the input, opens the confirm dialog with
 * giveType 1 and the same balance, then dismisses itself.
 */
package chat.albemex.android.ui.message.trade;

import app.callback.DispatchingClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomDialogFragment;
import chat.albemex.android.databinding.FragmentDialogGoldCoinEditBinding;

import com.albemex.sdk.model.MyBalance;

import app.util3.StringUtil;

import app.common.CommonUtils;

public class GoldCoinEditFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public FragmentDialogGoldCoinEditBinding binding;
    public int userId;
    public MyBalance balance;

    public GoldCoinEditFragment() {
        fullHeight = true;
    }

    @Override
    public void showSafely(FragmentManager fragmentManager) {
        // Show is skipped when the fragment is already added, so it is not attached twice.
        if (!isAdded()) {
            show(fragmentManager, "GoldCoinEditFragment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogGoldCoinEditBinding.inflate(inflater, container, false);
        binding.myGoldCoinBalance.setText(getString(R.string.my_gold_coin_balance, balance.uCoinCnt));
        binding.btnNext.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top view gets a DispatchingClickListener bound to this fragment instead of this
        // onClick, so onClick only handles btnNext.
        binding.topView.setOnClickListener(new DispatchingClickListener(this, 2));
    }

    @Override
    public void onClick(View v) {
        String amountStr = binding.inputEditText.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            CommonUtils.showToast(getString(R.string.please_input_count));
            return;
        }
        // Input that parses to zero or less gets the same toast as blank input.
        int amount = StringUtil.parseInt(amountStr);
        if (amount <= 0) {
            CommonUtils.showToast(getString(R.string.please_input_count));
            return;
        }
        // The amount must be positive and within the balance. With a balance of 100, an input of
        // 150 shows the toast and an input of 100 proceeds.
        if (amount > balance.uCoinCnt) {
            CommonUtils.showToast(getString(R.string.gold_coin_not_enough));
            return;
        }
        // The confirm dialog is shown through the parent fragment manager, next to this dialog, so
        // it stays up after the dismiss below.
        GiveMoneyConfirmFragment confirmFragment = new GiveMoneyConfirmFragment();
        confirmFragment.userId = userId;
        confirmFragment.giveType = 1;
        confirmFragment.amount = amount;
        confirmFragment.balance = balance;
        confirmFragment.showSafely(getParentFragmentManager());
        dismiss();
    }
}
