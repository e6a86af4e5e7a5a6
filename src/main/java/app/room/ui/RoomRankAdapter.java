/*
 * Shows rank items in a RecyclerView and diffs new lists with the fragment's DIFF_CALLBACK. Each
 * row is inflated from the rank item layout with the fragment's layout inflater. Binding a row
 * fills in the rank number, nickname, avatar, level, a title chosen by item kind, and the numeric
 * value.
 */
package app.room.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.databinding.RoomRankRecyclerListItemViewBinding;
import chat.albemex.android.ui.room.RoomRankListFragment;

import com.albemex.sdk.model.room.RankItem;
import com.albemex.sdk.model.room.RoomRankList;

public final class RoomRankAdapter extends ListAdapter {
    private final RoomRankListFragment fragment;

    public RoomRankAdapter(RoomRankListFragment fragment) {
        super(RoomRankListFragment.DIFF_CALLBACK);
        this.fragment = fragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomRankViewHolder viewHolder = (RoomRankViewHolder) holder;
        RankItem item = (RankItem) getItem(position);
        // The shown rank is the adapter position plus one, so the first row shows 1; it follows
        // list order, not a field of the item.
        viewHolder.binding.tvIndex.setText(String.valueOf(position + 1));
        RoomRankRecyclerListItemViewBinding binding = viewHolder.binding;
        binding.tvNickName.setText(item.userInfo.nickname);
        binding.ivAvatar.setUserInfo(item.userInfo);
        binding.levelView.setLevel(item.userInfo.level);
        // RichRankItem rows get the rich title, and any other RankItem falls back to the heart
        // title.
        if (item instanceof RoomRankList.RichRankItem) {
            binding.tvValueTitle.setText(R.string.rich_value_title);
        } else {
            binding.tvValueTitle.setText(R.string.heart_value_title);
        }
        binding.tvValue.setText(String.valueOf(item.getValue()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        RoomRankRecyclerListItemViewBinding binding = RoomRankRecyclerListItemViewBinding.inflate(fragment.getLayoutInflater(), parent, false);
        return new RoomRankViewHolder(binding);
    }
}
