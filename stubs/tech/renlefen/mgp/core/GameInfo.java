// Stand-in for the Sud MGP SDK's GameInfo (SDK not served): a game's package description.
package tech.renlefen.mgp.core;

public class GameInfo {
    public long mgId;
    /** The game runtime; 1 is the one the SDK loads. */
    public int engine;
    /** The game package's URL. */
    public String eUrl;
    public String version;
    public String hash;
}
