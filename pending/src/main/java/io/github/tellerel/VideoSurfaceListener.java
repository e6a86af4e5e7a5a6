/*
 * Hands a TextureView's surface to the preview item's player once the surface exists. The texture
 * is wrapped in a Surface and stored on the item. Message 2 carrying that Surface is then posted
 * to the player's handler, followed by message 7.
 */
package io.github.tellerel;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.view.Surface;
import android.view.TextureView;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {

  public final VideoPreviewItem item;

  public VideoSurfaceListener(VideoPreviewItem item) {
    this.item = item;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
    Surface surface = new Surface(surfaceTexture);
    this.item.surface = surface;

    // item.player must already be set; bind does this before attaching this listener. Both
    // messages go to the same handler in this order.
    Message message2 = Message.obtain(this.item.player.handler);
    message2.what = 2;
    message2.obj = surface;
    message2.sendToTarget();

    Message message3 = Message.obtain(this.item.player.handler);
    message3.what = 7;
    message3.sendToTarget();
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    // Returning false leaves releasing the SurfaceTexture to the app rather than to the
    // TextureView.
    return false;
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {}

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}
}
