/*
 * Lists search results as rows and redraws only changed rows through a diff on id, type, name and
 * avatar. Each row's view carries its item as tag, and the row's click is handed to a
 * ClickListener with kind 17.
 */
package search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.R;
import chat.albemex.android.databinding.ItemSearchResultBinding;

import clicks.ClickListener;

import com.albemex.sdk.model.SearchResult;
import com.albemex.sdk.util.GlideUtil;

import java.util.Objects;

/**
 * Users and rooms found by the search; a click on a row opens the room or the user's page.
 */
public class UserSearchAdapter extends ListAdapter<SearchResult.SearchItem, SearchResultViewHolder> {

    private static final DiffUtil.ItemCallback<SearchResult.SearchItem> DIFF = new DiffUtil.ItemCallback<SearchResult.SearchItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull SearchResult.SearchItem oldItem, @NonNull SearchResult.SearchItem newItem) {
            // A user and a room may share an id, so the type must match too for two rows to be the
            // same item.
            return oldItem.getId() == newItem.getId() && Objects.equals(oldItem.type, newItem.type);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SearchResult.SearchItem oldItem, @NonNull SearchResult.SearchItem newItem) {
            // Only the name and avatar are compared, since these are what the row draws beyond the
            // id.
            return Objects.equals(oldItem.getName(), newItem.getName())
                    && Objects.equals(oldItem.getAvatarUrl(), newItem.getAvatarUrl());
        }
    };

    public final LayoutInflater inflater;

    public UserSearchAdapter(Context context) {
        super(DIFF);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchResultViewHolder holder = new SearchResultViewHolder(ItemSearchResultBinding.inflate(inflater, parent, false));
        // The listener is set once per holder, not per bind, and works with whatever item the
        // row's tag holds when clicked.
        holder.itemView.setOnClickListener(new ClickListener(holder, 17));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
        SearchResult.SearchItem item = getItem(position);
        // The item is stored as the tag on each bind, so a recycled row always holds its current
        // item.
        holder.itemView.setTag(item);
        // Room results are labelled as rooms; every other item is labelled as a user.
        holder.binding.tvType.setText(item instanceof SearchResult.SearchRoom ? R.string.l_room_title : R.string.l_user_desc);
        holder.binding.tvUserId.setText("ID:" + item.getPublicId());
        holder.binding.tvUserName.setText(item.getName());
        GlideUtil.loadAvatar(item.getAvatarUrl(), holder.binding.ivUserIcon);
    }
}
