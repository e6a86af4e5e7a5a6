package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.RelationshipListItemViewBinding;

import com.albemex.sdk.model.user.RelationshipInfo;
import com.albemex.sdk.util.GlideUtil;

/**
 * One seat of the relationship grid: a related user with tag and intimacy, or an empty seat.
 */
public final class RelationshipViewHolder extends RecyclerView.ViewHolder {
    public final RelationshipListItemViewBinding binding;

    public RelationshipViewHolder(RelationshipListItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(RelationshipInfo info) {
        // The click handlers read the item from the tag.
        itemView.setTag(info);
        boolean filled = info.hasData() && info.relative_info != null;
        binding.name.setText(filled ? info.relative_info.nickname : "");
        binding.labelView.setText(info.tag != null ? info.tag.name : "");
        binding.labelView.setVisibility(info.tag != null ? View.VISIBLE : View.INVISIBLE);
        binding.intimacyValueView.setText(info.intimacy_info != null ? info.intimacy_info.intimacy_value : "");
        if (filled) {
            GlideUtil.loadAvatar(info.relative_info.avatar_url, binding.avatar);
        } else {
            binding.avatar.setImageDrawable(null);
        }
    }
}
