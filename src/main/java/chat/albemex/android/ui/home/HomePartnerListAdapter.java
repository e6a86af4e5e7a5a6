/*
 * Binds partner users into list rows showing avatar, nickname, title and a background image. Each
 * row gets a click handler built from the user and position. Each user id is reported once as an
 * exposure event until a new list is submitted, which clears the record. animViews tracks the
 * rows' image views currently bound: it is added to on bind, removed from on recycle and emptied
 * when the adapter leaves its RecyclerView.
 */
package chat.albemex.android.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.navigation.b_2;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.HomePageFindPartnerListItemViewBinding;

import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.user.PartnerList.PartnerUser;
import com.albemex.sdk.util.GlideUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class HomePartnerListAdapter extends ListAdapter<PartnerUser, HomePartnerListAdapter.PartnerHolder> {


    /**
     * Ids already reported as exposures. Membership relies on the equals method of the id's type.
     */
    public final HashSet<Object> exposedIds = new HashSet<>();
    /**
     * Image views of bound rows. Being a set, rebinding the same view keeps a single entry.
     */
    public final HashSet<ImageView> animViews = new HashSet<>();
    public final LayoutInflater inflater;

    public HomePartnerListAdapter(LayoutInflater ctx) {
        super(new DefaultDiffCallback());
        inflater = ctx;
    }

    @NonNull
    @Override
    public final PartnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PartnerHolder(HomePageFindPartnerListItemViewBinding.inflate(inflater, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull PartnerHolder holder, int position) {
        PartnerUser user = getItem(position);
        holder.itemView.setTag(user);
        GlideUtil.loadAvatar(user.avatar_url, holder.binding.avatar);
        holder.binding.name.setText(user.nickname);
        holder.binding.label.setText(user.title);

        // Loads the fixed background drawable into the row's image view on every bind.
        GlideUtil.load(R.drawable.home_partner_user_amin_bg, holder.binding.animView);
        animViews.add(holder.binding.animView);

        holder.itemView.setOnClickListener(new b_2(user, position, 5));

        // Report the exposure only once per user until the list is replaced
        if (!exposedIds.contains(user.id)) {
            // The event carries the user id and the adapter position at first bind. Scrolling back
            // to that user sends nothing more.
            HashMap<String, Object> map = new HashMap<>(2);
            map.put("uid", user.id);
            map.put("playmate_position", position);
            AnalyticsHelper.reportEvent("ev_find_playmate_exposure", map);

            exposedIds.add(user.id);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops every tracked view once no RecyclerView uses this adapter.
        animViews.clear();
    }

    @Override
    public final void onViewRecycled(@NonNull PartnerHolder holder) {
        super.onViewRecycled(holder);
        // A recycled row's image view leaves the set until it is bound again.
        animViews.remove(holder.binding.animView);
    }

    @Override
    public final void submitList(List<PartnerUser> list) {
        // Clearing after the new list is submitted lets every user in it be reported again,
        // including ids reported before.
        super.submitList(list);
        exposedIds.clear();
    }

    public static class PartnerHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for the row layout, kept so onBindViewHolder can reach the avatar,
         * name, label and image views.
         */
        public final HomePageFindPartnerListItemViewBinding binding;

        public PartnerHolder(HomePageFindPartnerListItemViewBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

}
