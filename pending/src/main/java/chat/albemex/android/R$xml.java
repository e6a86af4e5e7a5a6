/*
 * Holds five static int ids, one for each named entry, and its private constructor keeps it from
 * being instantiated.
 */
package chat.albemex.android;

public final class R$xml {
	 public static int anim_audio_scene = 2132148225;
	 public static int backup_rules = 2132148226;
	 public static int data_extraction_rules = 2132148228;
	 public static int file_path = 2132148229;
	 public static int network_security_config = 2132148233;

	 private R$xml() {}
}
