/*
 * Caches a folder row's cover image, title, media count and check views, each looked up once by id
 * when the holder is built.
 */
package io.github.tellerel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The folder view holder
 */
public class FolderAdapter$FolderViewHolder extends RecyclerView.ViewHolder {
    public final ImageView folderCover;
    public final TextView folderTitle;
    public final TextView mediaCount;
    public final ImageView checkFolder;
    /**
     * The constructor does not set this field, so it stays null until binding code assigns the
     * folder this row shows.
     */
    public Folder folder;

    public FolderAdapter$FolderViewHolder(@NonNull View itemView) {
        super(itemView);
        folderCover = itemView.findViewById(R.id.folder_cover_iv);
        folderTitle = itemView.findViewById(R.id.folder_title_tv);
        mediaCount = itemView.findViewById(R.id.media_count_tv);
        checkFolder = itemView.findViewById(R.id.check_folder_iv);
    }
}
