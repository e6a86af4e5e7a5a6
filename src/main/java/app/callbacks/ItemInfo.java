/*
 * Entry in an index list; its title doubles as the index letter.
 */
package app.callbacks;

import app.widget.IndexItem;

public final class ItemInfo implements IndexItem {
  public String title;
  public int position;

  @Override
  public final String getLetter() {
    return title;
  }
}
