/*
 * Lists the rewards of the first-charge offer on the newbie charge screen. The activity's isNewUi
 * flag decides both the row layout and what the price field shows. Rows are built by this adapter
 * and held in GoodsViewHolder.
 */
package app.pay.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.ui.pay.NewbieChargeActivity;

import com.albemex.sdk.model.wallet.FirstRechargeInfo;
import com.albemex.sdk.util.GlideUtil;

public final class NewbieGoodsAdapter extends ListAdapter<FirstRechargeInfo.SubItem, GoodsViewHolder> {
   public final NewbieChargeActivity activity;


    public NewbieGoodsAdapter(NewbieChargeActivity activity) {
        super(new DefaultDiffCallback<>());
        this.activity = activity;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int channel = NewbieChargeActivity.DEFAULT_CHANNEL;
        // The same flag picks the layout here and the price content in onBindViewHolder, so the
        // two stay matched.
        @LayoutRes
        int layoutId = activity.isNewUi()
                ? R.layout.newbie_charge_goods_list_item_type_2
                : R.layout.newbie_charge_goods_list_item;
        View itemView = activity.getLayoutInflater().inflate(layoutId, parent, false);
        return new GoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        FirstRechargeInfo.SubItem item = getItem(position);
        int channel = NewbieChargeActivity.DEFAULT_CHANNEL;
        boolean isNewUi = activity.isNewUi();
        // The icon is loaded asynchronously into the recycled image view.
        GlideUtil.load(item.icon, holder.icon);
        holder.name.setText(item.text);
        TextView price = holder.price;
        if (isNewUi) {
            // With 7 days the formatted day text is shown; with 0 or fewer days the field is
            // hidden, though its text is still set.
            price.setVisibility(item.days <= 0 ? View.GONE : View.VISIBLE);
            price.setText(AlbeMexAPP.instance.getString(R.string.format_days, item.days));
        } else {
            // Made visible again because a recycled view may have been hidden by an earlier bind.
            price.setVisibility(View.VISIBLE);
            price.setText(String.valueOf(item.value_coin_cnt));
        }
        TextView type = holder.type;
        type.setText(item.type);
        // Items with an empty type label hide the type view instead of leaving a blank gap.
        type.setVisibility(TextUtils.isEmpty(item.type) ? View.GONE : View.VISIBLE);
    }
}
