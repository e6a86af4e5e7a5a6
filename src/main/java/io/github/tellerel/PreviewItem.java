/*
 * Base page for the media preview. It inflates a video or an image layout depending on the media
 * and leaves bind to subclasses.
 */
package io.github.tellerel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import clicks.ClickListener;

public abstract class PreviewItem {

  public final View view;
  public final ImageItem media;
  public ClickListener clickListener;

  public PreviewItem(ViewGroup parent, ImageItem media) {
    this.media = media;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int layoutId = media.isVideo
        ? R.layout.album_video_item
        : R.layout.album_image_item;
    // attachToRoot is false, so parent only supplies layout params, and the view has to be added
    // to a parent separately.
    this.view = inflater.inflate(layoutId, parent, false);
  }

  public abstract void bind();

}
