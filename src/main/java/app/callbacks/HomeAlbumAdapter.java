/*
 * Lists a profile's album media in a RecyclerView, diffed with DefaultDiffCallback. Rows are
 * HomeAlbumViewHolder instances inflated with the activity's inflater; binding tags each row with
 * its MediaInfo and then shows either the add icon for an empty entry or the media loaded by
 * GlideUtil.
 */
package app.callbacks;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.HomePageAlbumListItemBinding;
import chat.albemex.android.ui.mine.UserProfileActivity;

import com.albemex.sdk.model.MediaInfo;
import com.albemex.sdk.util.GlideUtil;

public final class HomeAlbumAdapter extends ListAdapter {
    public final UserProfileActivity activity;

    public HomeAlbumAdapter(UserProfileActivity activity) {
        super(new DefaultDiffCallback());
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        HomePageAlbumListItemBinding binding = HomePageAlbumListItemBinding.inflate(
                this.activity.getLayoutInflater(),
                parent,
                false);
        return new HomeAlbumViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeAlbumViewHolder holder = (HomeAlbumViewHolder) viewHolder;
        MediaInfo item = (MediaInfo) getItem(position);
        // The tag is set before the empty check, so placeholder rows carry their MediaInfo as well
        // as real ones.
        holder.itemView.setTag(item);
        HomePageAlbumListItemBinding binding = holder.binding;
        // An empty entry shows the "add" placeholder
        if (item.isEmpty()) {
            binding.imgView.setImageResource(R.drawable.album_add_icon);
        } else {
            GlideUtil.load(item, binding.imgView);
        }
    }
}
