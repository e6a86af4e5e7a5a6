/*
 * RecyclerView adapter for the album grid, diffed by DefaultDiffCallback, that creates
 * MyAlbumViewHolder cells tied to the hosting activity. Binding stores the MediaInfo in the item
 * view's tag, where the click and long-press listeners read it back. It also puts the cell in one
 * of three states: an empty placeholder with the add icon, a local image loaded from its original
 * URI with edit and close buttons, or a remote image loaded from its URL with only the close
 * button.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemDragger;

import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.MyAlbumListItemViewBinding;
import chat.albemex.android.ui.mine.MyAlbumListActivity;

import com.albemex.sdk.model.MediaInfo;
import com.albemex.sdk.util.GlideUtil;

public final class MyAlbumAdapter extends ListAdapter implements ItemDragger {

    public final MyAlbumListActivity activity;

    public MyAlbumAdapter(MyAlbumListActivity myAlbumListActivity) {
        super(new DefaultDiffCallback());
        this.activity = myAlbumListActivity;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyAlbumViewHolder myAlbumViewHolder = (MyAlbumViewHolder) viewHolder;
        MediaInfo mediaInfo = (MediaInfo) getItem(position);
        int initialValue = MyAlbumViewHolder.INITIAL_VALUE;
        // Listeners read the item back from this tag, so it has to be reset on every rebind of a
        // recycled holder.
        myAlbumViewHolder.itemView.setTag(mediaInfo);
        MyAlbumListItemViewBinding myAlbumListItemViewBinding = myAlbumViewHolder.binding;
        // Both buttons are set in every branch because a recycled holder keeps the visibility from
        // its previous item.
        if (mediaInfo.isEmpty()) {
            myAlbumListItemViewBinding.closeBtn.setVisibility(View.GONE);
            myAlbumListItemViewBinding.editBtn.setVisibility(View.GONE);
            myAlbumListItemViewBinding.imgView.setImageResource(R.drawable.album_add_icon);
        } else if (mediaInfo.isLocal()) {
            GlideUtil.load(mediaInfo.orginUri, myAlbumListItemViewBinding.imgView);
            myAlbumListItemViewBinding.editBtn.setVisibility(View.VISIBLE);
            myAlbumListItemViewBinding.closeBtn.setVisibility(View.VISIBLE);
        } else {
            GlideUtil.load(mediaInfo.url, myAlbumListItemViewBinding.imgView);
            myAlbumListItemViewBinding.editBtn.setVisibility(View.GONE);
            myAlbumListItemViewBinding.closeBtn.setVisibility(View.VISIBLE);
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MyAlbumListActivity myAlbumListActivity = this.activity;
        // Inflated without attaching to the parent, since RecyclerView adds the item view itself.
        return new MyAlbumViewHolder(myAlbumListActivity, MyAlbumListItemViewBinding.inflate(myAlbumListActivity.getLayoutInflater(), viewGroup, false));
    }
}
