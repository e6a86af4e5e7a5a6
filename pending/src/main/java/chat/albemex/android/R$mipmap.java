/*
 * Holds two mipmap ids, 0x7f0f0000 and 0x7f0f0001, as mutable static ints.
 */
package chat.albemex.android;

public final class R$mipmap {
  public static int ic_launcher = 0x7f0f0000;

  public static int ic_launcher_round = 0x7f0f0001;

  private R$mipmap() {}
}
