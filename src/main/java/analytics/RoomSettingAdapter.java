/*
 * List adapter for the room settings menu; it diffs items with DefaultDiffCallback and inflates
 * each row with the dialog's context.
 */
package analytics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.RoomSettingItemViewBinding;
import chat.albemex.android.im.room.RoomDialogHelper$RoomSettingDialog;

public final class RoomSettingAdapter extends ListAdapter {
    public final RoomDialogHelper$RoomSettingDialog dialog;

    public RoomSettingAdapter(RoomDialogHelper$RoomSettingDialog dialog) {
        super(new DefaultDiffCallback());
        this.dialog = dialog;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomSettingViewHolder viewHolder = (RoomSettingViewHolder) holder;
        // Each bind writes the RoomMenuItem's icon and title, stores the item as the row's tag,
        // and sets a new ItemClickListener in action 2 built from this adapter, so a recycled row
        // always carries its current item.
        RoomMenuItem item = (RoomMenuItem) getItem(position);
        viewHolder.binding.icon.setImageResource(item.iconRes);
        viewHolder.binding.title.setText(item.title);
        viewHolder.itemView.setTag(item);
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToParent lets RecyclerView add the row itself.
        return new RoomSettingViewHolder(RoomSettingItemViewBinding.inflate(LayoutInflater.from(this.dialog.getContext()), parent, false));
    }
}
