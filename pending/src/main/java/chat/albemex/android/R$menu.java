/*
 * Holds two menu resource ids, both under the 0x7f0e prefix.
 */
package chat.albemex.android;

public final class R$menu {
  public static int bottom_nav_menu = 0x7f0e0000;

  public static int chat_ationbar_menu = 0x7f0e0001;

  private R$menu() {}
}
