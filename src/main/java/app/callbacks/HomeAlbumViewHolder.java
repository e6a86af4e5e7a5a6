/*
 * Holds one album row's binding and, at construction, puts an ActionClickListener built with code
 * 7 on the row view.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.HomePageAlbumListItemBinding;

public final class HomeAlbumViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final HomePageAlbumListItemBinding binding;

    public HomeAlbumViewHolder(HomePageAlbumListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        itemView.setOnClickListener(new ActionClickListener(7));
    }
}
