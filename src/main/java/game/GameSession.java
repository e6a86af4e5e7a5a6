/*
 * Loads a room's game and keeps the room's LiveData in step with it. loadGame records the request,
 * then asks the app server for a login code, initialises the engine and loads the game, publishing
 * its view in gameView. Each of these steps runs asynchronously, so each re-checks gameLoaded,
 * gameId and roomId and drops its answer if the load was replaced or stopped meanwhile. stopGame
 * destroys the engine game and resets gameView and state. The engine then calls back through
 * mgpSession into the ISudFSMMG methods here. They answer its config and view questions, refresh
 * the login code and map its game state onto state.
 */
package game;

import android.app.Activity;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Locale;

import tech.renlefen.mgp.SudMGPWrapper.model.GameConfigModel;
import tech.renlefen.mgp.SudMGPWrapper.model.GameViewInfoModel;
import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSMStateHandle;
import tech.renlefen.mgp.core.ISudFSTAPP;
import tech.renlefen.mgp.core.ISudListenerInitSDK;
import tech.renlefen.mgp.core.SudMGP;

/**
 * Loads a room's game into the game engine and answers the engine's questions: the game config
 * (configModel), the game view's area (viewRect) and a fresh login code when the old one expires.
 * The login code comes from the app server.
 */
public class GameSession extends GameSessionState implements ISudFSMMG {
    // Placeholders, like the voice engine's app sign: the game engine account of the app.
    private static final String SUD_APP_ID = "YOUR_SUD_APP_ID";
    private static final String SUD_APP_KEY = "YOUR_SUD_APP_KEY";
    private static final String SUCCESS = "{\"ret_code\":0,\"ret_msg\":\"success\"}";

    public final GameConfigModel configModel = new GameConfigModel();
    public GameViewInfoModel.GameViewRectModel viewRect = new GameViewInfoModel.GameViewRectModel();
    public GameStateListener modeView;
    public boolean gameLoaded;
    public ISudFSTAPP fstApp;
    private Activity activity;
    private String roomId;
    private long gameId;

    public GameSession() {
        // Registers this object with the decorator that loadMG receives, so the engine's callbacks
        // arrive at the methods below.
        mgpSession.setSudFSMMGListener(this);
    }

    /**
     * Loads game gameId for room roomId, replacing a game that is loaded. Game 0 means no game: the
     * loaded one is stopped.
     */
    public void loadGame(Activity activity, String roomId, long gameId, boolean fullMode) {
        // Set before the early return, so a repeated call for the same game still updates the
        // mode.
        this.fullMode = fullMode;
        // Same game in the same room and still loaded: nothing is reloaded; roomId must not be
        // null here.
        if (gameLoaded && gameId == this.gameId && roomId.equals(this.roomId)) {
            return;
        }
        // gameLoaded is cleared before stopGame, so pending answers for the old game see it as
        // stale.
        if (gameLoaded) {
            gameLoaded = false;
            stopGame();
        }
        // Zero or negative id: any old game is already stopped, and nothing new is loaded.
        if (gameId <= 0) {
            return;
        }
        this.activity = activity;
        this.roomId = roomId;
        this.gameId = gameId;
        // Set before the token request so a later loadGame or stopGame can make this request's
        // answers stale.
        gameLoaded = true;
        AlbeMexManager.getGameToken(response -> {
            // Example: loadGame for game 5, then for game 7 before the answer for 5 arrives; the
            // lambda's gameId 5 differs from this.gameId 7, so the answer is ignored.
            if (!response.isSuccess() || response.data == null || !gameLoaded || gameId != this.gameId
                    || !roomId.equals(this.roomId)) {
                return;
            }
            String code = response.data.get("code").getAsString();
            SudMGP.initSDK(activity, SUD_APP_ID, SUD_APP_KEY, true, new ISudListenerInitSDK() {
                @Override
                public void onSuccess() {
                    // The SDK init is asynchronous too, so the same staleness check is repeated.
                    if (!gameLoaded || gameId != GameSession.this.gameId
                            || !roomId.equals(GameSession.this.roomId)) {
                        return;
                    }
                    fstApp = SudMGP.loadMG(activity, String.valueOf(UserManager.getUid()), roomId, code, gameId,
                            Locale.getDefault().toLanguageTag(), mgpSession);
                    if (fstApp != null) {
                        gameView.setValue(fstApp.getGameView());
                    }
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    // Clearing the flag lets a later loadGame for the same game and room retry
                    // instead of returning early.
                    gameLoaded = false;
                }
            });
        });
    }

    public void stopGame() {
        if (fstApp != null) {
            SudMGP.destroyMG(fstApp);
            fstApp = null;
        }
        // Cleared even when no engine game existed, so observers always end at no view and state
        // 0.
        gameView.setValue(null);
        state.setValue(0);
    }

    @Override
    public void onGameLoadingProgress(int stage, int retCode, int progress) {
    }

    @Override
    public void onGameStarted() {
        state.setValue(1);
    }

    @Override
    public void onGameDestroyed() {
        state.setValue(0);
    }

    @Override
    public void onExpireCode(ISudFSMStateHandle handle, String dataJson) {
        // A new code is fetched; if the game was destroyed meanwhile, the engine is told it
        // failed.
        AlbeMexManager.getGameToken(response -> {
            if (response.isSuccess() && response.data != null && fstApp != null) {
                fstApp.updateCode(response.data.get("code").getAsString(), null);
                handle.success(SUCCESS);
            } else {
                handle.failure("{\"ret_code\":-1,\"ret_msg\":\"no login code\"}");
            }
        });
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson) {
        GameViewInfoModel info = new GameViewInfoModel();
        info.ret_code = 0;
        info.ret_msg = "success";
        // Without a game view, view_size keeps the model's defaults.
        if (fstApp != null && fstApp.getGameView() != null) {
            info.view_size.width = fstApp.getGameView().getWidth();
            info.view_size.height = fstApp.getGameView().getHeight();
        }
        // Sends whatever area the room set in viewRect before the engine asked.
        info.view_game_rect = viewRect;
        handle.success(new Gson().toJson(info));
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) {
        handle.success(new Gson().toJson(configModel));
    }

    /**
     * The game's own state: mg_common_game_state carries gameState (0 idle, 1 loading, 2 playing).
     */
    @Override
    public void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson) {
        if ("mg_common_game_state".equals(state) && dataJson != null) {
            JsonObject data = new Gson().fromJson(dataJson, JsonObject.class);
            if (data != null && data.has("gameState")) {
                int gameState = data.get("gameState").getAsInt();
                // 2 maps to playing; 0, 1 or any other value maps to 1, so only stopGame or
                // onGameDestroyed set state back to 0.
                this.state.setValue(gameState == 2 ? 2 : 1);
            }
        }
        // Every state message is acknowledged, also ones not handled above.
        handle.success(SUCCESS);
    }

    @Override
    public void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson) {
        handle.success(SUCCESS);
    }
}
