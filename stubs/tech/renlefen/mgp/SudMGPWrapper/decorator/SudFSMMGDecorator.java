// Stand-in for the Sud MGP wrapper's SudFSMMGDecorator (wrapper file not in the project).
package tech.renlefen.mgp.SudMGPWrapper.decorator;

import com.google.gson.Gson;

import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSMStateHandle;

/**
 * The game's callbacks: keeps the players' playing state in its cache and passes every callback on
 * to the app's listener.
 */
public class SudFSMMGDecorator implements ISudFSMMG {
    private final SudFSMMGCache cache = new SudFSMMGCache();
    private ISudFSMMG listener;

    public void setSudFSMMGListener(ISudFSMMG listener) {
        this.listener = listener;
    }

    public SudFSMMGCache getSudFSMMGCache() {
        return cache;
    }

    @Override
    public void onGameLoadingProgress(int stage, int retCode, int progress) {
        if (listener != null) listener.onGameLoadingProgress(stage, retCode, progress);
    }

    @Override
    public void onGameStarted() {
        if (listener != null) listener.onGameStarted();
    }

    @Override
    public void onGameDestroyed() {
        cache.clear();
        if (listener != null) listener.onGameDestroyed();
    }

    @Override
    public void onExpireCode(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) listener.onExpireCode(handle, dataJson);
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) listener.onGetGameViewInfo(handle, dataJson);
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) listener.onGetGameCfg(handle, dataJson);
    }

    @Override
    public void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson) {
        if (listener != null) listener.onGameStateChange(handle, state, dataJson);
    }

    @Override
    public void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson) {
        // This stub caches only the playing state, while the wrapper's decorator also records
        // other player states in its cache, such as whether a player is in or ready.
        if ("mg_common_player_playing".equals(state) && userId != null) {
            SudMGPMGState.MGCommonPlayerPlaying playing = new Gson().fromJson(dataJson, SudMGPMGState.MGCommonPlayerPlaying.class);
            if (playing != null) cache.onPlayerPlaying(userId, playing);
        }
        if (listener != null) listener.onPlayerStateChange(handle, userId, state, dataJson);
    }
}
