/*
 * Shows the list of followed users. updateItems keeps a growing backing list of UserData and
 * submits a copy to the ListAdapter, which diffs it with DefaultDiffCallback. Each bound row loads
 * the avatar with Glide and fills in the name and age. It also stores the UserData as the
 * send-message button's tag, which ActionClickListener code 4 reads to start a chat.
 */
package app.callbacks;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.MineFollowedListItemViewBinding;
import chat.albemex.android.ui.mine.MineFollowListFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albemex.sdk.model.UserData;

import java.util.ArrayList;
import java.util.List;

public final class MineFollowAdapter extends ListAdapter {
    public final MineFollowListFragment fragment;
    /**
     * Holds pages across updateItems calls and is the source of every list that gets submitted.
     */
    public final ArrayList<UserData> items;

    public MineFollowAdapter(MineFollowListFragment mineFollowListFragment) {
        super(new DefaultDiffCallback());
        this.fragment = mineFollowListFragment;
        this.items = new ArrayList<UserData>();
    }

    /**
     * When b is false, the old items are dropped before the new ones are added; when b is true,
     * the list is appended. A null list adds nothing but still resubmits. A new ArrayList is
     * submitted each time because ListAdapter ignores a list that is the same instance it already
     * holds, so passing items itself would hide later changes.
     */
    public static void updateItems(final MineFollowAdapter mineFollowAdapter, final List list, final boolean b) {
        if (!b) {
            mineFollowAdapter.items.clear();
        }
        if (list != null) {
            mineFollowAdapter.items.addAll(list);
        }
        mineFollowAdapter.submitList(new ArrayList(mineFollowAdapter.items));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder recyclerView$ViewHolder, final int n) {
        final MineFollowViewHolder mineFollowViewHolder = (MineFollowViewHolder)recyclerView$ViewHolder;
        final UserData list = (UserData)this.getItem(n);
        // A null entry leaves the row as it is.
        if (list != null) {
            final RequestBuilder e = Glide.with(mineFollowViewHolder.binding.mineFollowedListAvatarView).load(list.avatar_url);
            final MineFollowedListItemViewBinding binding = mineFollowViewHolder.binding;
            e.into(binding.mineFollowedListAvatarView);
            binding.mineFollowedListName.setText(list.nickname);
            binding.mineFollowedListAge.setText(String.valueOf(list.age));
            // Selected is set only when gender equals 1 and cleared for any other value, which
            // matters because rows are recycled between users.
            binding.mineFollowedListAge.setSelected(list.gender == 1);
            binding.mineFollowedListSendMsgBtn.setTag(list);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final MineFollowedListItemViewBinding inflate = MineFollowedListItemViewBinding.inflate(this.fragment.getLayoutInflater(), viewGroup, false);
        return new MineFollowViewHolder(inflate);
    }
}
