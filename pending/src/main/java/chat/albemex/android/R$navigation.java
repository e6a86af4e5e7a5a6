/*
 * Holds a single navigation resource id, 0x7f100000, as a mutable static int.
 */
package chat.albemex.android;

public final class R$navigation {
  public static int mobile_navigation = 0x7f100000;

  private R$navigation() {}
}
