/*
 * Click listener for a video preview page, where the kind picks the action. Kind 0 toggles
 * playback by posting a message to the player's handler. Kind 1 and any other value pass the click
 * on to the item's listener and make the play button fully opaque again.
 */
package io.github.tellerel;

import android.os.Message;
import android.view.View;

public final class PreviewClickHandler implements View.OnClickListener {

  public final VideoPreviewItem item;
  public final int kind;

  public PreviewClickHandler(VideoPreviewItem item, int type) {
    this.kind = type;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    switch (this.kind) {
      case 0:
        // Acts only once the item is READY and has a player. A playing media player gets message
        // 4; otherwise message 3 is sent, including when the media player is null.
        if (this.item.state == PreviewItem$VideoState.READY
            && this.item.player != null) {
          if (this.item.player != null
              && this.item.player.mediaPlayer != null
              && this.item.player.mediaPlayer.isPlaying()) {
            Message message = Message.obtain(this.item.player.handler);
            message.what = 4;
            message.sendToTarget();
          } else {
            Message message2 = Message.obtain(this.item.player.handler);
            message2.what = 3;
            message2.sendToTarget();
          }
        }
        break;
      case 1:
        if (this.item.clickListener != null) {
          this.item.clickListener.onClick(null);
        }
        // Alpha is reset only when it is not already 1, so an opaque button is left untouched.
        if (this.item.playButton.getAlpha() != 1.0f) {
          this.item.playButton.setAlpha(1.0f);
        }
        break;
      default:
        if (this.item.clickListener != null) {
          this.item.clickListener.onClick(null);
        }
        if (this.item.playButton.getAlpha() != 1.0f) {
          this.item.playButton.setAlpha(1.0f);
        }
        break;
    }
  }
}
