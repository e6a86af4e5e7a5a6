package prinolia;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.PrinoLiaRes;

import java.util.Objects;

/**
 * Diff callback of the gift wall lists: the same gift is the same item; it changes with its count
 * or naming.
 */
public final class PrinoLiaSharedHelper extends DiffUtil.ItemCallback<PrinoLiaRes.MyGift> {
    @Override
    public boolean areItemsTheSame(@NonNull PrinoLiaRes.MyGift oldItem, @NonNull PrinoLiaRes.MyGift newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull PrinoLiaRes.MyGift oldItem, @NonNull PrinoLiaRes.MyGift newItem) {
        return oldItem.count == newItem.count && Objects.equals(oldItem.naming_info, newItem.naming_info);
    }
}
