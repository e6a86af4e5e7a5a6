/*
 * Caches the views of one media cell, each looked up once by id when the holder is built. These
 * are the thumbnail, the selection text and view, the camera and GIF icons, the selected mask and
 * the duration text.
 */
package io.github.tellerel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Media item view holder
 * Show image or video
 */
public class MediaItemAdapter$MediaItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView itemImage;
    public final TextView selectText;
    public final View selectView;
    public final ImageView cameraIcon;
    public final View selectedMask;
    public final TextView durationText;
    public final ImageView gifIcon;
    /**
     * The constructor leaves this null until binding code assigns the ImageItem this row shows.
     */
    public ImageItem item;

    public MediaItemAdapter$MediaItemViewHolder(@NonNull View itemView) {
        super(itemView);
        itemImage = itemView.findViewById(R.id.album_item_iv);
        selectText = itemView.findViewById(R.id.album_select_tv);
        selectView = itemView.findViewById(R.id.album_select_v);
        cameraIcon = itemView.findViewById(R.id.album_camera_iv);
        selectedMask = itemView.findViewById(R.id.album_selected_mask);
        durationText = itemView.findViewById(R.id.album_duration_tv);
        gifIcon = itemView.findViewById(R.id.album_gif_iv);
    }
}
