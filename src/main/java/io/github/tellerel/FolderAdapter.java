/*
 * Lists the folders given to setFolders, marking the current one with a check and showing each
 * folder's newest item as its cover. A tap on a row makes that folder current, redraws every row
 * so the check moves, and asks the activity to show the folder's media. The first folder becomes
 * current only while none is; later lists keep the earlier choice.
 */
package io.github.tellerel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder list of the picker; a tap shows that folder's media in the grid.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter$FolderViewHolder> {
    public final AlbumActivity activity;
    public final List<Folder> folders = new ArrayList<>();
    public Folder current;

    public FolderAdapter(AlbumActivity activity) {
        this.activity = activity;
    }

    public void setFolders(List<Folder> list) {
        folders.clear();
        folders.addAll(list);
        // Rows are checked by identity at bind time, so if a later list holds other Folder objects
        // than current, no row shows the check.
        if (current == null && !folders.isEmpty()) {
            current = folders.get(0);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FolderAdapter$FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_folder, parent, false);
        FolderAdapter$FolderViewHolder holder = new FolderAdapter$FolderViewHolder(view);
        // The listener is set once per holder and reads holder.folder at tap time, because a
        // recycled holder is rebound to other folders.
        view.setOnClickListener(v -> {
            if (holder.folder != null) {
                current = holder.folder;
                // Both the old and the new current row change their check, so every row is
                // redrawn.
                notifyDataSetChanged();
                activity.showFolder(holder.folder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FolderAdapter$FolderViewHolder holder, int position) {
        Folder folder = folders.get(position);
        holder.folder = folder;
        holder.folderTitle.setText(folder.name);
        holder.mediaCount.setText(String.valueOf(folder.items.size()));
        holder.checkFolder.setVisibility(folder == current ? View.VISIBLE : View.INVISIBLE);
        ImageItem cover = folder.getCover();
        // An empty folder has no cover, so no image is loaded for it.
        if (cover != null) {
            Glide.with(holder.folderCover).load(cover.loadModel()).centerCrop().into(holder.folderCover);
        }
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }
}
