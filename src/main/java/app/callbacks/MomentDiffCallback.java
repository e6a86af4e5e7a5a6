/*
 * Tells DiffUtil how to compare moments: items match when their ids are equal, and contents never
 * compare equal, so each matched moment is treated as changed and rebound.
 */
package app.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.MomentRes;

public final class MomentDiffCallback extends DiffUtil.ItemCallback<MomentRes.MomentItemData> {

    @Override
    public final boolean areItemsTheSame(@NonNull MomentRes.MomentItemData old, @NonNull MomentRes.MomentItemData self) {
        return old.id == self.id;
    }

    @Override
    public final boolean areContentsTheSame(@NonNull MomentRes.MomentItemData old, @NonNull MomentRes.MomentItemData self) {
        return false;
    }
}
