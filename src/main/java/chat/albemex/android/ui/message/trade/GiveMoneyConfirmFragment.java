/*
 * Asks the user to confirm giving an amount to another user, then submits it. The caller must set
 * giveType, amount, userId and balance before showing it, because onCreateView reads them all.
 * giveType picks which balance and text are shown. The confirm button sends userId, giveType and
 * amount to UserManager.giveMemberOrCoin.
 */
package chat.albemex.android.ui.message.trade;

import app.callback.ResponseDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.callback3.UserReadyCallback;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomDialogFragment;
import chat.albemex.android.databinding.FragmentDialogGiveMoneyConfirmBinding;

import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.MyBalance;

/**
 *  捐赠
 */
public class GiveMoneyConfirmFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public FragmentDialogGiveMoneyConfirmBinding binding;
    public int giveType;
    public int amount;
    public int userId;
    public MyBalance balance;

    public GiveMoneyConfirmFragment() {
        fullHeight = true;
    }

    @Override
    public void showSafely(FragmentManager fragmentManager) {
        // Show is skipped when the fragment is already added, so a repeated call does not attach
        // it twice.
        if (!isAdded()) {
            show(fragmentManager, "GiveMoneyConfirmFragment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogGiveMoneyConfirmBinding.inflate(inflater, container, false);
        // giveType 1 shows the gold coin balance uCoinCnt and 2 shows memberGiftCnt. Any other
        // value shows weekMemberGiftCnt with the week card text.
        if (giveType == 1) {
            binding.myGoldCoinBalance.setText(getString(R.string.my_gold_coin_balance, balance.uCoinCnt));
            binding.giveGoodsContent.setText(getString(R.string.give_gold_coin_content, amount));
        } else if (giveType == 2) {
            binding.myGoldCoinBalance.setText(getString(R.string.my_member_card_balance, balance.memberGiftCnt));
            binding.giveGoodsContent.setText(getString(R.string.give_member_card_content, amount));
        } else {
            binding.myGoldCoinBalance.setText(getString(R.string.my_member_card_balance, balance.weekMemberGiftCnt));
            binding.giveGoodsContent.setText(getString(R.string.give_week_member_card_content, amount));
        }
        // Requests the recipient's data from the user cache, with a callback bound to this
        // fragment.
        AlbeMexUserCache.get().getData(userId, new UserReadyCallback(this, 0));
        // Only the confirm button is given this fragment as its click listener, so onClick always
        // means submit.
        binding.confirmGiveBtn.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The progress dialog is shown before the request starts, and the response goes to a
        // ResponseDispatcher bound to this fragment.
        showProgressDialog();
        // 提交
        UserManager.giveMemberOrCoin(userId, giveType, amount, new ResponseDispatcher(this, 3));
    }
}
