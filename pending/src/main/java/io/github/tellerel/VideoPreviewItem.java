/*
 * Video page of the preview pager. The constructor wires three click handlers: the play button
 * toggles playback, and taps on the texture or on the page are passed on to the item's click
 * listener. While the state is INIT, bind creates the playback handler and attaches a surface
 * listener that hands the texture's surface to it. fitTextureView sizes the texture to the video
 * inside the page.
 */
package io.github.tellerel;

import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import fragments.FragmentHost;

public final class VideoPreviewItem extends PreviewItem {

  public final TextureView textureView;
  public final AppCompatImageView playButton;
  /**
   * Starts at INIT, the only state in which bind acts.
   */
  public PreviewItem$VideoState state = PreviewItem$VideoState.INIT;
  public PlaybackHandler player;
  public Surface surface;

  public VideoPreviewItem(ViewGroup parent, ImageItem item) {
    super(parent, item);
    this.textureView = (TextureView) view.findViewById(R.id.texture_view);
    this.playButton = (AppCompatImageView) view.findViewById(R.id.play_view);

    this.playButton.setOnClickListener(new PreviewClickHandler(this, 0));
    this.view.addOnAttachStateChangeListener(new AttachStateListener(this, 0));
    this.textureView.setOnClickListener(new PreviewClickHandler(this, 1));
    this.view.setOnClickListener(new PreviewClickHandler(this, 2));
  }

  @Override
  public final void bind() {
    if (state == PreviewItem$VideoState.INIT) {
      // The player must exist before the surface listener is attached, because that listener posts
      // to player.handler.
      this.player = new PlaybackHandler(media.getContext(), new FragmentHost(this, 14));
      textureView.setVisibility(View.VISIBLE);
      textureView.setSurfaceTextureListener(new VideoSurfaceListener(this));
      view.setTag(this);
    }
  }

  // Scales the texture view to fit the item view while keeping the video's aspect ratio.
  public static void fitTextureView(VideoPreviewItem item, TextureView textureView, int i, int i2) {
    // The page's current size bounds the texture. i and i2 are the video's width and height.
    int width = item.view.getWidth();
    int height = item.view.getHeight();

    // A zero or negative size on either side leaves the layout unchanged.
    if (i > 0 && i2 > 0 && width > 0 && height > 0) {
      float videoAspectRatio = ((float) i) / i2;
      int i3 = (int) ((width) / videoAspectRatio);
      // The width is fitted first. For a 1080x1600 page and a 1080x1920 video, the ratio is 0.5625
      // and i3 = 1920, which exceeds 1600, so the height stays 1600 and the width becomes 900. A
      // 1920x1080 video in the same page gives i3 = 607 and a 1079x607 texture.
      if (i3 <= height) {
        height = i3;
      }
      int i4 = (int) ((height) * videoAspectRatio);

      ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
      // Layout params are written only when they change, which avoids a needless layout pass.
      if (layoutParams.width != i4 || layoutParams.height != height) {
        layoutParams.width = i4;
        layoutParams.height = height;
        textureView.setLayoutParams(layoutParams);
      }
    }
  }
}
