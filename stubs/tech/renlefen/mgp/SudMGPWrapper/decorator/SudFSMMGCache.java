// Stand-in for the Sud MGP wrapper's SudFSMMGCache (wrapper file not in the project).
package tech.renlefen.mgp.SudMGPWrapper.decorator;

import java.util.HashMap;

import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;

/**
 * The players' playing state as the game last reported it, by user id.
 */
public class SudFSMMGCache {
    private final HashMap<String, SudMGPMGState.MGCommonPlayerPlaying> playerPlayingMap = new HashMap<>();

    public HashMap<String, SudMGPMGState.MGCommonPlayerPlaying> getPlayerPlayingMap() {
        return playerPlayingMap;
    }

    void onPlayerPlaying(String userId, SudMGPMGState.MGCommonPlayerPlaying playing) {
        playerPlayingMap.put(userId, playing);
    }

    void clear() {
        playerPlayingMap.clear();
    }
}
