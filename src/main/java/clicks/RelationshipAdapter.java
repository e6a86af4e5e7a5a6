/*
 * Feeds the relationship grid of RelationshipListFragment, leaving each seat's drawing to
 * RelationshipViewHolder.bind. One adapter-wide listener is set on every row root when the row is
 * created. onClick reads the seat's RelationshipInfo from the clicked view's tag, so bind must
 * store the item there. The fragment is kept to ask whether the page is the user's own.
 */
package clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.databinding.RelationshipListItemViewBinding;
import chat.albemex.android.ui.mine.relationship.RelationshipListFragment;

import com.albemex.sdk.model.user.RelationshipInfo;

import navigation.ChatNavigator;

/**
 * The relationship grid of a user's home page. A filled seat opens the related user's page; on the
 * own page an empty seat opens the dialog that starts a new relationship.
 */
public final class RelationshipAdapter extends ListAdapter<RelationshipInfo, RelationshipViewHolder>
        implements View.OnClickListener {
    public final RelationshipListFragment fragment;

    public RelationshipAdapter(RelationshipListFragment fragment) {
        super(new DiffUtil.ItemCallback<RelationshipInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull RelationshipInfo oldItem, @NonNull RelationshipInfo newItem) {
                // Seats with data match by id. Empty seats match only when they are the very same
                // object.
                return oldItem == newItem || oldItem.hasData() && oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull RelationshipInfo oldItem, @NonNull RelationshipInfo newItem) {
                // An empty seat never has equal contents, so it is rebound on every list submit. A
                // filled seat rebinds when its id or tag string changes.
                return oldItem.hasData() && oldItem.id == newItem.id
                        && oldItem.getTagString().equals(newItem.getTagString());
            }
        });
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RelationshipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RelationshipListItemViewBinding binding = RelationshipListItemViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Set once per created view rather than on each bind; the item comes from the view tag at
        // click time.
        binding.getRoot().setOnClickListener(this);
        return new RelationshipViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RelationshipViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onClick(View v) {
        RelationshipInfo info = (RelationshipInfo) v.getTag();
        // A filled seat with a user opens that user's page by userid. Otherwise only the owner's
        // page opens the tag picker, and on another user's page the tap does nothing.
        if (info.hasData() && info.relative_info != null) {
            ChatNavigator.openUserPage(v.getContext(), String.valueOf(info.relative_info.userid));
        } else if (fragment.isSelf()) {
            new RelationshipDialog(v.getContext()).show();
        }
    }
}
