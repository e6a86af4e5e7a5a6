/*
 * Lists the user's relationships for the relationship settings screen, diffing rows by
 * relationship id. A row counts as unchanged while its tag string stays equal. Binding fills
 * avatar, name and age from relative_info, writes the tag, and stores the RelationshipInfo on the
 * give-up button's view tag. One adapter-wide click listener reads that item back and passes it to
 * a confirmation dialog, so nothing is given up without confirming.
 */
package clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.MultiplexCallback;
import app.common.CommonUtils;

import chat.albemex.android.R;
import chat.albemex.android.databinding.RelationshipSettingListItemViewBinding;
import chat.albemex.android.ui.mine.relationship.RelationshipSettingActivity;

import com.albemex.sdk.model.user.RelationshipInfo;
import com.albemex.sdk.util.GlideUtil;

/**
 * The relationship settings list: each related user with the relationship tag and a button that
 * gives the relationship up.
 */
public final class BlackListAdapter extends ListAdapter<RelationshipInfo, BlackListAdapter.Holder>
        implements View.OnClickListener {
    public final RelationshipSettingActivity activity;

    public BlackListAdapter(RelationshipSettingActivity activity) {
        super(new DiffUtil.ItemCallback<RelationshipInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull RelationshipInfo oldItem, @NonNull RelationshipInfo newItem) {
                // Two items are the same row when their relationship ids match.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull RelationshipInfo oldItem, @NonNull RelationshipInfo newItem) {
                // Only the tag string is compared, so a change elsewhere in an item with an
                // unchanged tag does not rebind the row.
                return oldItem.getTagString().equals(newItem.getTagString());
            }
        });
        this.activity = activity;
    }

    /**
     * Made public, since ListAdapter declares getItem as protected.
     */
    @Override
    public RelationshipInfo getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RelationshipSettingListItemViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RelationshipInfo info = getItem(position);
        // Avatar and name are set only when relative_info exists. The age view is handed
        // relative_info even when it is null.
        if (info.relative_info != null) {
            GlideUtil.loadAvatar(info.relative_info.avatar_url, holder.binding.blackListItemAvatar);
            holder.binding.blackListItemName.setText(info.relative_info.nickname);
        }
        holder.binding.listAge.setUser(info.relative_info);
        holder.binding.tagView.setText(info.getTagString());
        holder.binding.listConfirmBtn.setText(R.string.l_btn_give_up);
        // Written on every bind, so a recycled button always carries the row it now shows. onClick
        // depends on this tag.
        holder.binding.listConfirmBtn.setTag(info);
        holder.binding.listConfirmBtn.setOnClickListener(this);
    }

    /** Asks first: the tips dialog's confirm gives the relationship up (MultiplexCallback kind 15). */
    @Override
    public void onClick(View v) {
        // v.getTag() is the RelationshipInfo stored during bind, and it goes to the callback for
        // use on confirm.
        CommonUtils.showConfirmDialog(activity, activity.getString(R.string.l_btn_give_up),
                new MultiplexCallback(15, activity, v.getTag())).show();
    }

    /**
     * Keeps the row's binding so bind can reach its views without lookups.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final RelationshipSettingListItemViewBinding binding;

        public Holder(RelationshipSettingListItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
