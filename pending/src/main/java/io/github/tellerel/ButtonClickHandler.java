/*
 * Click listener that passes a click on to the holder's click listener. The kind value picks a
 * branch, but every branch does the same thing, so kind 0, kind 1 and any other value behave
 * alike.
 */
package io.github.tellerel;

import android.view.View;

public final class ButtonClickHandler implements View.OnClickListener {

  public final PhotoItemHolder holder;
  public final int kind;

  public ButtonClickHandler(PhotoItemHolder holder, int type) {
    this.kind = type;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    switch (this.kind) {
      case 0:
        // The null check makes the click a no-op when the holder has no listener; the listener is
        // called with null, not with the clicked view.
        if (this.holder.clickListener != null) {
          this.holder.clickListener.onClick(null);
        }
        break;
      case 1:
        if (this.holder.clickListener != null) {
          this.holder.clickListener.onClick(null);
        }
        break;
      default:
        if (this.holder.clickListener != null) {
          this.holder.clickListener.onClick(null);
        }
        break;
    }
  }
}
