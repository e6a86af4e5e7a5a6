/*
 * Holds two raw resource ids whose low halves, 0x0000 and 0x0005, are not consecutive.
 */
package chat.albemex.android;

public final class R$raw {
  public static int best_match_audio_effect = 0x7f120000;

  public static int match_cp = 0x7f120005;

  private R$raw() {}
}
