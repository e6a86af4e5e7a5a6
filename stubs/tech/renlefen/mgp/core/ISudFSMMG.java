// Stand-in for the Sud MGP SDK's ISudFSMMG (SDK not served): what the game reports to the app.
package tech.renlefen.mgp.core;

public interface ISudFSMMG {
    /** stage: 1 start, 2 loading, 3 end; retCode 0 is success; progress 0..100. */
    void onGameLoadingProgress(int stage, int retCode, int progress);

    /** A log line of the game; nothing is done with it unless the app overrides this. */
    default void onGameLog(String dataJson) {
    }

    void onGameStarted();

    void onGameDestroyed();

    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson);

    void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson);
}
