/*
 * Holds one row of the user's own album list and wires all its listeners once at construction. The
 * row gets a long-click listener and a mode-0 click listener, the edit button a mode-1
 * AlbumItemClickListener, and the close button an AlbumItemClickListener2 in mode 0, which asks
 * for confirmation before deleting. selectionHelper is not assigned here, so code that uses it
 * must set it first.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.imageviewer.StfalconImageViewer;
import chat.albemex.android.databinding.MyAlbumListItemViewBinding;
import chat.albemex.android.ui.mine.MyAlbumListActivity;

public final class MyAlbumViewHolder extends RecyclerView.ViewHolder {
    public static final int INITIAL_VALUE = 0;


    public static final int DEFAULT_MODE = 0;
    public StfalconImageViewer<Object> selectionHelper;
    public final MyAlbumListActivity activity;
    public final MyAlbumListItemViewBinding binding;

    public MyAlbumViewHolder(MyAlbumListActivity activity, MyAlbumListItemViewBinding binding) {
        super(binding.getRoot());
        this.activity = activity;
        this.binding = binding;
        binding.getRoot().setOnLongClickListener(new AlbumItemLongClickListener(this, 0));
        AlbumItemClickListener listener = new AlbumItemClickListener(this, binding, 0);
        binding.getRoot().setOnClickListener(listener);
        AlbumItemClickListener listener2 = new AlbumItemClickListener(this, binding, 1);
        binding.editBtn.setOnClickListener(listener2);
        AlbumItemClickListener2 listener3 = new AlbumItemClickListener2(this, 0);
        binding.closeBtn.setOnClickListener(listener3);
    }

}
