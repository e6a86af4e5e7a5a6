/*
 * Compares dress-up props for list diffing: items match when their ids are equal, but contents are
 * never reported equal, so every matched item is rebound on each list update.
 */
package app.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.user.DressUpProList;

public final class DressUpDiffCallback extends DiffUtil.ItemCallback<DressUpProList.DressUpProp> {
    @Override
    public boolean areItemsTheSame(DressUpProList.DressUpProp oldItem, DressUpProList.DressUpProp newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(DressUpProList.DressUpProp oldItem, DressUpProList.DressUpProp newItem) {
        boolean b = false;
        return b;
    }
}
