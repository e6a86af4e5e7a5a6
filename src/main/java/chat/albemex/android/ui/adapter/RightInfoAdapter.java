/*
 * Lists member right items, each with a name, prompt text and an icon loaded with Glide. The diff
 * callback comes from the constructor. The activity field supplies both the layout inflater and
 * the Glide context, so it has to be set before the first view holder is created or bound.
 */
package chat.albemex.android.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.MemberRightsInfoItemViewBinding;

import com.bumptech.glide.Glide;
import com.albemex.sdk.model.VipInfo;

import app.pendant2.RightInfoDiffCallback;

public class RightInfoAdapter extends ListAdapter {
    public static final RightInfoDiffCallback DIFF_CALLBACK = new RightInfoDiffCallback();
    public Activity activity;

    public RightInfoAdapter(@NonNull DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var itemViewBinding = MemberRightsInfoItemViewBinding.inflate(activity.getLayoutInflater(), parent, false);
        var viewHolder = new RightInfoViewHolder(itemViewBinding.getRoot());
        // The binding is attached after construction because the holder's constructor only takes
        // the root view; onBindViewHolder reads it back through this field.
        viewHolder.binding = itemViewBinding;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (RightInfoViewHolder) holder;
        // Every submitted element must be a VipInfo.MemberRightItem for this cast to pass.
        var item = (VipInfo.MemberRightItem) getItem(position);
        var binding = viewHolder.binding;
        binding.name.setText(item.name);
        binding.prompt.setText(item.prompt);
        Glide.with(activity).load(item.icon).into(binding.icon);
    }

    public static class RightInfoViewHolder extends RecyclerView.ViewHolder {
        public RightInfoViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public MemberRightsInfoItemViewBinding binding;
    }
}
