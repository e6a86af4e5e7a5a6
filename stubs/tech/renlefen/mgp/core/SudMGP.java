// Stand-in for the Sud MGP game SDK's entry point (SDK not served, native game engine and remote game service).
package tech.renlefen.mgp.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * initSDK checks its keys, loadMG gives a game whose view is a plain View and which reports its load
 * to the app's ISudFSMMG as the real SDK does (progress, view info, config, started); the app states
 * it is sent are echoed back as game or player state changes.
 */
public final class SudMGP {
    private static final String SUCCESS = "{\"ret_code\":0,\"ret_msg\":\"success\"}";
    private static final Cfg CFG = new Cfg();
    private static boolean initialized;

    private SudMGP() {
    }

    public static ISudCfg getCfg() {
        return CFG;
    }

    public static void initSDK(Context context, String appId, String appKey, boolean isTestEnv, ISudListenerInitSDK listener) {
        boolean valid = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        initialized = valid;
        main().post(() -> {
            if (listener == null) {
                return;
            }
            if (valid) {
                listener.onSuccess();
            } else {
                listener.onFailure(-1, "appId and appKey can not be empty");
            }
        });
    }

    /** Returns null before a successful initSDK, as the real SDK does. */
    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId, String language, ISudFSMMG fsmMG) {
        if (!initialized || activity == null || fsmMG == null) {
            return null;
        }
        Game game = new Game(new View(activity), userId, fsmMG);
        game.start();
        return game;
    }

    public static boolean destroyMG(ISudFSTAPP fstApp) {
        return fstApp != null && fstApp.destroyMG();
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static final class Cfg implements ISudCfg {
        private final Map<String, String> advancedConfig = new HashMap<>();
        private boolean showLoadingGameBg = true;

        @Override
        public void setShowLoadingGameBg(boolean show) {
            this.showLoadingGameBg = show;
        }

        @Override
        public Map<String, String> getAdvancedConfigMap() {
            return advancedConfig;
        }
    }

    /** A loaded game. Each step waits for the app's answer to the previous request, on the main thread. */
    private static final class Game implements ISudFSTAPP {
        private final Handler main = main();
        private final View view;
        private final String userId;
        private final ISudFSMMG fsmMG;
        private boolean destroyed;

        Game(View view, String userId, ISudFSMMG fsmMG) {
            this.view = view;
            this.userId = userId;
            this.fsmMG = fsmMG;
        }

        void start() {
            post(() -> {
                fsmMG.onGameLoadingProgress(1, 0, 0);
                fsmMG.onGetGameViewInfo(new Step(this::requestConfig), "{}");
            });
        }

        private void requestConfig() {
            fsmMG.onGetGameCfg(new Step(() -> {
                fsmMG.onGameLoadingProgress(3, 0, 100);
                fsmMG.onGameStarted();
            }), "{}");
        }

        @Override
        public View getGameView() {
            return view;
        }

        @Override
        public boolean destroyMG() {
            if (destroyed) {
                return false;
            }
            destroyed = true;
            main.post(fsmMG::onGameDestroyed);
            return true;
        }

        @Override
        public void updateCode(String code, ISudListenerNotifyStateChange listener) {
            answer(listener);
        }

        /**
         * The app's own-player states in, ready and playing come back as the matching player states
         * of this user; any other state comes back as a game state of the same name and data.
         */
        @Override
        public void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener) {
            answer(listener);
            post(() -> {
                String playerState = playerStateOf(state);
                if (playerState != null) {
                    fsmMG.onPlayerStateChange(new Step(null), userId, playerState, dataJson);
                } else {
                    fsmMG.onGameStateChange(new Step(null), state, dataJson);
                }
            });
        }

        private static String playerStateOf(String appState) {
            switch (String.valueOf(appState)) {
                case "app_common_self_in":
                    return "mg_common_player_in";
                case "app_common_self_ready":
                    return "mg_common_player_ready";
                case "app_common_self_playing":
                    return "mg_common_player_playing";
                default:
                    return null;
            }
        }

        private void answer(ISudListenerNotifyStateChange listener) {
            post(() -> {
                if (listener != null) {
                    listener.onSuccess(SUCCESS);
                }
            });
        }

        private void post(Runnable event) {
            main.post(() -> {
                if (!destroyed) {
                    event.run();
                }
            });
        }

        /** The handle of one game request: success runs the next step; a failure leaves the game waiting. */
        private final class Step implements ISudFSMStateHandle {
            private final Runnable next;

            Step(Runnable next) {
                this.next = next;
            }

            @Override
            public void success(String dataJson) {
                if (next != null) {
                    post(next);
                }
            }

            @Override
            public void failure(String dataJson) {
            }
        }
    }
}
