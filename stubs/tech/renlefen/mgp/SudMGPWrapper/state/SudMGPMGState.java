// Stand-in for the Sud MGP wrapper's SudMGPMGState (wrapper file not in the project).
package tech.renlefen.mgp.SudMGPWrapper.state;

/**
 * The game's state messages as models.
 */
public class SudMGPMGState {
    /** mg_common_player_playing */
    public static class MGCommonPlayerPlaying {
        public boolean isPlaying;
    }
}
