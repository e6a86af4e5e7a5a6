package app.pendant2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.VipInfo;

import java.util.Objects;

/**
 * Diff of the VIP rights list: a right is the same row by name, redrawn when its icon or prompt
 * changed.
 */
public class RightInfoDiffCallback extends DiffUtil.ItemCallback<VipInfo.MemberRightItem> {

    @Override
    public boolean areItemsTheSame(@NonNull VipInfo.MemberRightItem oldItem, @NonNull VipInfo.MemberRightItem newItem) {
        return Objects.equals(oldItem.name, newItem.name);
    }

    @Override
    public boolean areContentsTheSame(@NonNull VipInfo.MemberRightItem oldItem, @NonNull VipInfo.MemberRightItem newItem) {
        return Objects.equals(oldItem.icon, newItem.icon) && Objects.equals(oldItem.prompt, newItem.prompt);
    }
}
