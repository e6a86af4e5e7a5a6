package app.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.GiftInfo;

import java.util.Objects;

/**
 * Tells the gift panel's tab list which tabs are the same tab (same id) and which changed.
 */
public class GiftDiffCallback extends DiffUtil.ItemCallback<GiftInfo.GiftTab> {
    @Override
    public boolean areItemsTheSame(@NonNull GiftInfo.GiftTab oldItem, @NonNull GiftInfo.GiftTab newItem) {
        return oldItem.tabId == newItem.tabId;
    }

    @Override
    public boolean areContentsTheSame(@NonNull GiftInfo.GiftTab oldItem, @NonNull GiftInfo.GiftTab newItem) {
        return oldItem.tabType == newItem.tabType && Objects.equals(oldItem.tabName, newItem.tabName)
                && Objects.equals(oldItem.gifts, newItem.gifts);
    }
}
