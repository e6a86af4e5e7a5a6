/*
 * Tells DiffUtil how to match category tags: two tags are the same item when their ids are equal,
 * and their contents are never reported equal, so every matched tag is rebound.
 */
package app.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.AttractiveTagData;

public final class CategoryTagDiffCallback extends DiffUtil.ItemCallback<AttractiveTagData.CategoryTag> {

    @Override
    public final boolean areItemsTheSame(@NonNull AttractiveTagData.CategoryTag old, @NonNull AttractiveTagData.CategoryTag other) {
        return old.id == other.id;
    }

    @Override
    public final boolean areContentsTheSame(@NonNull AttractiveTagData.CategoryTag old, @NonNull AttractiveTagData.CategoryTag other) {
        return false;
    }
}
