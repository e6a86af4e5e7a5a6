/*
 * Tells DiffUtil when two audio rooms in a list are the same item and whether a matched pair needs
 * rebinding.
 */
package app.ui.square;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.room.AudioRoomInfo;

public final class AudioRoomDiffCallback extends DiffUtil.ItemCallback<AudioRoomInfo> {
    @Override
    public final boolean areItemsTheSame(@NonNull AudioRoomInfo oldItem, @NonNull AudioRoomInfo newItem) {
        // Identity uses only the numeric id, so two room objects with equal ids count as one row
        // even if every other field differs.
        return oldItem.id == newItem.id;
    }

    @Override
    public final boolean areContentsTheSame(@NonNull AudioRoomInfo oldItem, @NonNull AudioRoomInfo newItem) {
        // This always returns false, so each matched row is treated as changed and goes through
        // onBindViewHolder again after every submitted list.
        return false;
    }
}
