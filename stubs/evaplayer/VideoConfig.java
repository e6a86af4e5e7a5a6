// Stand-in for YYEVA's EvaAnimConfig (YYEVA not served), under the name the project uses.
package evaplayer;

/** What the player read from the video. */
public class VideoConfig {
    public final long durationMs;

    public VideoConfig(long durationMs) {
        this.durationMs = durationMs;
    }
}
