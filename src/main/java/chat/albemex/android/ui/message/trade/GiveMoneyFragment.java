/*
 * Lists three things that can be given to another user in a three-column grid inside a bottom
 * sheet: gold coins, a one-month VIP and a one-week VIP. The constructor builds the list once.
 * onCreateView hands a copy of it to a GoodsAdapter that receives this fragment.
 */
package chat.albemex.android.ui.message.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callback3.GoodsAdapter;
import app.callback3.GoodsItem;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseBottomSheetDialogFragment;
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.databinding.FragmentDialogGiveMoneyBinding;

import java.util.ArrayList;

import com.albemex.sdk.util.ResourceUtil;

/**
 * 捐赠项目、列表展示
 */
public class GiveMoneyFragment extends BaseBottomSheetDialogFragment {

    public final ArrayList<GoodsItem> goodsList = new ArrayList<>();
    public int selectedGoodsIndex;
    /** The user the gold or VIP goes to. */
    public int userId;

    public GiveMoneyFragment() {
        // The labels come from the application instance because the fragment has no context while
        // it is being constructed. The trailing 1, 2 and 3 line up with the giveType branches in
        // GiveMoneyConfirmFragment: gold coin, member card and week member card.
        goodsList.add(new GoodsItem(R.drawable.give_money_goods_gold_coin, AlbeMexAPP.instance.getString(R.string.give_money_goods_gold_coin_name), 1));
        goodsList.add(new GoodsItem(R.drawable.give_money_goods_vip, AlbeMexAPP.instance.getString(R.string.give_money_goods_one_month_vip), 2));
        goodsList.add(new GoodsItem(R.drawable.give_money_goods_vip, AlbeMexAPP.instance.getString(R.string.give_money_goods_one_week_vip), 3));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDialogGiveMoneyBinding binding = FragmentDialogGiveMoneyBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ResourceUtil.dp2px(12.0F), 0, true));
        GoodsAdapter adapter = new GoodsAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // A copy is submitted so the adapter's list stays separate from goodsList.
        adapter.submitList(new ArrayList<>(goodsList));
        return binding.getRoot();
    }
}
