/*
 * View holder for a selected-media thumbnail. It looks up its image, mask, frame and camera icon
 * views once, at construction.
 */
package io.github.tellerel;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {

  public final View mask;
  public final ImageView thumb;
  public final View frame;
  public final ImageView cameraIcon;
  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public ImageItem item;

  public AlbumViewHolder(View itemView) {
    super(itemView);
    this.thumb = (ImageView) itemView.findViewById(R.id.album_selected_item_iv);
    this.mask = itemView.findViewById(R.id.album_selected_item_mask);
    this.frame = itemView.findViewById(R.id.album_selected_item_frame);
    this.cameraIcon = (ImageView) itemView.findViewById(R.id.album_selected_item_camera);
  }
}
