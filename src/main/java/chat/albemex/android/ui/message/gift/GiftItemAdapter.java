/*
 * Shows one tab's gifts as grid cells and keeps a single selected cell by adapter position.
 * onBindViewHolder fills each cell and tags its root view with its position. The shared onClick
 * reads that tag, moves selectedPosition, rebinds the old and new cells so only one looks
 * selected, and reports the new gift with its tab to the listener. The owner sets tab and
 * selectedPosition before submitting a list, because binding reads both.
 */
package chat.albemex.android.ui.message.gift;

import app.callback.GiftSelectListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.GiftListItemViewBinding;

import com.bumptech.glide.Glide;
import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.GiftInfo;

public class GiftItemAdapter extends ListAdapter<GiftData, GiftItemAdapter.GiftItemViewHolder> implements View.OnClickListener {

    public final Context context;
    public final GiftSelectListener listener;
    /**
     * Position of the selected cell. Bound views compare against it, and the owner may overwrite
     * it directly without a notify call.
     */
    public int selectedPosition = 0;
    /**
     * Tab whose gifts are shown. It may be null, and then the badge falls back to blindbox_cnt.
     */
    public GiftInfo.GiftTab tab;

    public GiftItemAdapter(Context context, GiftSelectListener listener) {
        super(new DefaultDiffCallback<>());
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GiftItemAdapter.GiftItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GiftListItemViewBinding binding = GiftListItemViewBinding.inflate(LayoutInflater.from(context), parent, false);
        GiftItemViewHolder viewHolder = new GiftItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftItemAdapter.GiftItemViewHolder holder, int position) {
        GiftData item = getItem(position);
        holder.binding.giftName.setText(item.name);
        Glide.with(context).load(item.icon).into(holder.binding.giftIcon);
        holder.binding.giftPrice.setText(String.valueOf(item.price));
        // The badge shows when either count is positive, but its text depends on the tab: with
        // tabType 2 it shows count, otherwise blindbox_cnt. So a tabType 2 gift with count 3 reads
        // 3.
        boolean hasBox = item.blindbox_cnt > 0 || item.count > 0;
        holder.binding.blindCount.setVisibility(hasBox ? View.VISIBLE : View.GONE);
        holder.binding.blindCount.setText(String.valueOf((tab != null && tab.tabType == 2) ? item.count : item.blindbox_cnt));
        // All cells share this one listener, and the position tag set below tells onClick which
        // cell was tapped.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setSelected(selectedPosition == position);
        holder.itemView.setTag(position);
        holder.binding.giftGold.setImageResource(item.isGoldCoin() ? R.drawable.gift_u_coin : R.drawable.sliver_balance_icon);
        // 支持礼物角标显示
        if (!TextUtils.isEmpty(item.superscript_icon)) {
            holder.binding.ivSuperscript.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(item.superscript_icon)
                    .into(holder.binding.ivSuperscript);
        } else {
            holder.binding.ivSuperscript.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Tapping the cell that is already selected does nothing, so the listener only hears of
        // changes. With cell 0 selected, tapping cell 3 rebinds cells 0 and 3 and reports the gift
        // at 3.
        if (tag instanceof Integer && (int) tag != selectedPosition) {
            int oldPosition = selectedPosition;
            selectedPosition = (int) tag;
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
            listener.onGiftSelected(tab, getItem(selectedPosition));
        }
    }

    public static class GiftItemViewHolder extends RecyclerView.ViewHolder {
        public GiftListItemViewBinding binding;

        public GiftItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
