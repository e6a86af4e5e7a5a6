/*
 * Shows gift tabs as pages, each with its own grid of gifts through a nested GiftItemAdapter, and
 * keeps the selected gift id per tab so a choice survives rebinding. Each nested adapter uses this
 * adapter as its GiftSelectListener. onGiftSelected records or clears the tab's entry in
 * selectedGiftIds, then forwards the event to the outer listener. Binding a tab turns the stored
 * id back into a position, sets it on the nested adapter, and reports it as the tab's current
 * gift.
 */
package chat.albemex.android.ui.message.gift;

import app.callback.GiftDiffCallback;
import app.callback.GiftSelectListener;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration;
import chat.albemex.android.databinding.FragmentItemListBinding;

import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.GiftInfo;

import java.util.ArrayList;

import com.albemex.sdk.util.ResourceUtil;

public class GiftTabAdapter extends ListAdapter<GiftInfo.GiftTab, GiftTabAdapter.GiftTabViewHolder> implements GiftSelectListener {

    public static final GiftDiffCallback diffCallback = new GiftDiffCallback();
    public final LayoutInflater layoutInflater;
    public final Context context;
    public final GiftSelectListener listener;
    /**
     * Maps tabId to the selected gift id. A missing key means no stored choice.
     */
    public final SparseIntArray selectedGiftIds = new SparseIntArray();

    public GiftTabAdapter(Context context, LayoutInflater layoutInflater, GiftSelectListener listener) {
        super(diffCallback);
        this.layoutInflater = layoutInflater;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GiftTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftTabViewHolder(context, FragmentItemListBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onGiftSelected(GiftInfo.GiftTab tab, GiftData data) {
        // A null gift, which bind sends for a tab with no gifts, removes the tab's entry instead
        // of storing one.
        if (data != null) {
            selectedGiftIds.put(tab.tabId, data.id);
        } else {
            selectedGiftIds.delete(tab.tabId);
        }
        listener.onGiftSelected(tab, data);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftTabViewHolder holder, int position) {
        GiftInfo.GiftTab item = getItem(position);
        holder.bind(position, item);
    }

    public class GiftTabViewHolder extends RecyclerView.ViewHolder {

        public final FragmentItemListBinding binding;
        public final GiftItemAdapter giftAdapter;

        public GiftTabViewHolder(Context context, FragmentItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            this.binding.recyclerView.setHasFixedSize(true);
            // The nested adapter's listener is this outer adapter, so its selections pass through
            // onGiftSelected before they reach the outer listener.
            giftAdapter = new GiftItemAdapter(context, GiftTabAdapter.this);
            this.binding.recyclerView.setAdapter(giftAdapter);
            this.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ResourceUtil.dp2px(16.0F), ResourceUtil.dp2px(10.0F), true));
            // With no item animator, the two notifyItemChanged calls on a new selection redraw the
            // cells without a change animation.
            this.binding.recyclerView.setItemAnimator(null);
        }

        private void bind(int position, GiftInfo.GiftTab item) {
            item.tabPosition = position;
            // An id of 0 counts as no selection. When the stored id is absent or no longer in the
            // list, position 0, the first gift, is used. For gifts with ids 7, 9 and 12 and a
            // stored 9, the position is 1.
            int selectedGiftId = selectedGiftIds.get(item.tabId, 0);
            int selectedPosition = 0;
            if (item.gifts != null && selectedGiftId > 0) {
                for (int i = 0; i < item.gifts.size(); i++) {
                    if (item.gifts.get(i).id == selectedGiftId) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
            giftAdapter.tab = item;
            giftAdapter.selectedPosition = selectedPosition;
            // Binding reports the tab's current gift even without a tap, and through
            // onGiftSelected this stores its id again. A null or empty gift list reports null.
            giftAdapter.listener.onGiftSelected(item, (item.gifts != null && !item.gifts.isEmpty()) ? item.gifts.get(selectedPosition) : null);
            // A fresh copy is submitted each time, since ListAdapter ignores a list that is the
            // same instance as the one it already holds.
            giftAdapter.submitList(item.gifts != null ? new ArrayList<>(item.gifts) : new ArrayList<>());
            binding.recyclerView.setVisibility(item.isEmpty() ? View.GONE : View.VISIBLE);
            binding.emptyView.setVisibility(item.isEmpty() ? View.VISIBLE : View.GONE);
            binding.emptyView.setText(context.getString(R.string.gift_format_empty, item.tabName));
        }
    }
}
