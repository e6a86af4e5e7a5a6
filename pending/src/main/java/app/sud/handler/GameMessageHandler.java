/*
 * Answers one kind of message from the game bridge, chosen by the fixed type number each instance
 * is built with, and replies through the given ResponseCallback. Most branches read or update the
 * SudStateHandler owner: its GameSession and LoadGameView for loading progress, reload, speech
 * recognition and listeners, its weakly held ISudFSMMG for calls forwarded to the game side, and
 * its ids, configs and state cache for query replies. Many branches answer success at once, while
 * the forwarding branches hand the callback on so the reply comes from the receiver instead.
 * Traced branches register a StateTrace in the load statistics through
 * SudStateHandler.addTraceEntry.
 */
package app.sud.handler;

import app.asr.AsrOptions;
import app.asr.AsrStatus;
import app.bridge.GameEventListener;
import app.bridge.GameLogListener;
import app.bridge.ResponseCallback;
import app.config.GameConfigHolder;
import app.env.EnvConfig;
import app.game.CommonGameLoader;
import app.gameview.LoadGameView;
import app.listeners.RoomEventListener;
import app.listeners.SudEventListener;
import app.load.LoadStep;
import app.loader.GameLoader;
import app.multirole.GameSession;
import app.network.NetworkUtils;
import app.prefs.PrefStore;
import app.progress.GameCallback;
import app.recognition.AsrLanguageManager;
import app.request.ApiRequest;
import app.server.AppServerInfo;
import app.speech.AsrSession;
import app.stats.GameLoadStats;
import app.trace.StateTrace;
import app.util.DataHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.firebase.messaging.v_2;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.asr.azure.AzureRealSudASRImpl;
import tech.renlefen.mgp.asr.base.BaseRealSudASRImpl;
import tech.renlefen.mgp.asr.base.model.InitASRParamModel;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.SudMGP;
import tech.renlefen.mgp.core.TccRtssCfg;
import tech.renlefen.mgp.logger.SudLogger;

public final class GameMessageHandler implements RoomEventListener {

    /**
     * Selects the branch of onResult for every message this instance receives; values 0 to 15 have
     * their own branch and any other value is handled as a code expiry.
     */
    public final int type;
    public final SudStateHandler owner;

    /**
     * The owner supplies the session, state maps and game-side reference that every branch reads,
     * so it must be fully set up before messages arrive.
     */
    public GameMessageHandler(SudStateHandler stateHandler, int type) {
        this.type = type;
        this.owner = stateHandler;
    }

    @Override
    public final void onResult(String str1, String str2, String str3, String jsonString, ResponseCallback callback) {
        // Branches that return without calling the callback have passed it to another object, or
        // have started a reload, and rely on that path to answer.
        switch (this.type) {
            case 0: {
                SudStateHandler handler = this.owner;
                GameSession session = handler.gameHolder;
                if (session != null) {
                    AsrOptions asrOptions = AsrOptions.parse(jsonString);
                    LoadGameView loadView = (LoadGameView) session.loadView;
                    // && binds tighter than ||, so the block runs when parsed options enable
                    // recognition or when a manager already exists from an earlier message; with
                    // null options and no manager nothing is set up.
                    if (asrOptions != null && asrOptions.enabled || loadView.asrManager != null) {
                        // The recognition manager is built only once and cached on the load view,
                        // so later messages skip the setup and go straight to handleGameASR.
                        if (loadView.asrManager == null) {
                            InitASRParamModel initASRParamModel = new InitASRParamModel();
                            LoadGameView appView = (LoadGameView) session.appView;
                            // The view is held weakly so the recognition setup does not keep it
                            // alive on its own.
                            initASRParamModel.iSudFSTAPP = new WeakReference(appView);
                            AsrLanguageManager asrLanguageManager = new AsrLanguageManager();
                            AsrStatus asrStatus = new AsrStatus();
                            asrStatus.request = new ApiRequest("matchASRInfo");
                            asrStatus.matchedToday = Boolean.FALSE;
                            long currentTimeMillis = System.currentTimeMillis();
                            Date date = new Date(currentTimeMillis);
                            // Today's date as yyyy-MM-dd, compared below with the stored
                            // last-match date so matching is flagged as already done when both
                            // strings are equal.
                            asrStatus.date = new SimpleDateFormat("yyyy-MM-dd").format(date);
                            PrefStore prefStore = PrefStore.open("TechSudMGPGlobal.sp");
                            SharedPreferences prefs = prefStore.sharedPreferences;
                            String lastDate = prefs.getString("key_sud_mgp_match_asr_last_date", "");
                            // An empty or missing stored date leaves matchedToday false.
                            if (!TextUtils.isEmpty(lastDate) && asrStatus.date.equals(lastDate)) {
                                asrStatus.matchedToday = Boolean.TRUE;
                            }
                            initASRParamModel.supportTextLanguageList = AsrLanguageManager.getTextLanguages();
                            initASRParamModel.supportNumberLanguageList = AsrLanguageManager.getNumberLanguages();
                            int asrType = AsrLanguageManager.getAsrType();
                            String asrTypeLog = "asrType:" + asrType;
                            String TAG = AsrLanguageManager.TAG;
                            SudLogger.d(TAG, asrTypeLog);
                            SudLogger.d(TAG, "asrLoadList:" + EnvConfig.getAsrLoadList());
                            LogUtils.file("ProxyASRImpl", "asrType:" + asrType);
                            LogUtils.file("ProxyASRImpl", "asrLoadList:" + EnvConfig.getAsrLoadList());
                            asrStatus.asrType = asrType;
                            BaseRealSudASRImpl asrImpl = null;
                            // Type 1 tries Azure first and falls back to Tencent; type 3 uses Tencent only
                            if (asrType == 1) {
                                c_2 configWrapper = EnvConfig.configWrapper;
                                // Each link in the config chain is checked for null; any missing
                                // link leaves the config null and skips this attempt.
                                v_2 azureCfg = configWrapper != null && ((GameConfigHolder) configWrapper.c) != null && ((GameConfigHolder) configWrapper.c).dataHolder != null ? (v_2) ((GameConfigHolder) configWrapper.c).dataHolder.secondary : null;
                                if (azureCfg != null) {
                                    try {
                                        Class<?>[] parameterTypes = new Class[]{String.class, String.class, InitASRParamModel.class};
                                        // The implementation is built by reflection; if its
                                        // constructor cannot be found or fails, the exception is
                                        // caught, asrImpl stays null and the next block can still
                                        // fill it in.
                                        BaseRealSudASRImpl azureImpl = (BaseRealSudASRImpl) AzureRealSudASRImpl.class.getDeclaredConstructor(parameterTypes).newInstance((String) azureCfg.c, (String) azureCfg.d, initASRParamModel);
                                        azureImpl.setMatchASREvent(asrStatus);
                                        asrImpl = azureImpl;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        LogUtils.file("ProxyASRImpl", "not found azure asr impl");
                                    }
                                } else {
                                    SudLogger.w(TAG, "asr ms cfg empty");
                                }
                            }
                            // Reached with asrImpl still null for type 1 when the first attempt
                            // had no config or failed, and always for type 3; any other type
                            // leaves the implementation null.
                            if (asrImpl == null && (asrType == 1 || asrType == 3)) {
                                c_2 configWrapper = EnvConfig.configWrapper;
                                TccRtssCfg tccCfg = configWrapper != null && ((GameConfigHolder) configWrapper.c) != null && ((GameConfigHolder) configWrapper.c).dataHolder != null ? (TccRtssCfg) ((GameConfigHolder) configWrapper.c).dataHolder.tertiary : null;
                                if (tccCfg != null) {
                                    AsrSession tencentCloudASRImpl = new AsrSession(initASRParamModel, tccCfg);
                                    tencentCloudASRImpl.setMatchASREvent(asrStatus);
                                    asrImpl = tencentCloudASRImpl;
                                } else {
                                    LogUtils.file("ProxyASRImpl", "asr tx cfg empty");
                                    SudLogger.w(TAG, "asr tx cfg empty");
                                }
                            }
                            // The manager is stored even with a null implementation, so missing
                            // configs are not retried on later messages.
                            asrLanguageManager.impl = asrImpl;
                            loadView.asrManager = asrLanguageManager;
                        }
                        loadView.asrManager.handleGameASR(jsonString);
                    }
                }
                // The game side is told about every recognition message, whether or not
                // recognition was set up, and receives the callback to answer with.
                ISudFSMMG fsmmg = (ISudFSMMG) handler.fsmmgRef.get();
                if (fsmmg != null) {
                    fsmmg.onGameStateChange(callback, "mg_common_game_asr", jsonString);
                }
                return;
            }
            case 1: {
                GameSession session = this.owner.gameHolder;
                if (session != null) {
                    JSONObject percentJson;
                    int percent;
                    try {
                        percentJson = new JSONObject(jsonString);
                        // A body that is not JSON or lacks an integer percent still gets a success
                        // reply and changes no progress state.
                        percent = percentJson.getInt("percent");
                    } catch (Exception e) {
                        e.printStackTrace();
                        str1 = "{\"ret_code\":0, \"ret_msg\":\"success\"}";
                        callback.success(str1);
                        return;
                    }
                    LoadGameView loadView = (LoadGameView) session.loadView;
                    GameCallback gameCallback = loadView.gameCallback;
                    GameLoadStats loadStats = loadView.loadStats;
                    if (gameCallback != null) {
                        // The label shows the raw game percent, e.g. 40 gives "40/100".
                        gameCallback.percentText.setText(String.format(Locale.US, "%d/%d", percent, 100));
                        // The bar's last stretch starts at 85, leaving 15 points for the game's
                        // own percent.
                        gameCallback.progressStart = 85;
                        gameCallback.updateProgress(15, 100, percent, 100);
                        loadView.percentShown = true;
                        LogUtils.file("LoadGameStatsManager", "onGameLoadPercent");
                        loadStats.percentReceived = true;
                        loadStats.percentUpdated = true;
                        loadStats.waitingPercent = false;
                        // These flags mark that the game has begun reporting its own percent.
                        loadStats.setPercentState(true);
                    }
                    // Maps the game's 0–100 onto the overall 85–100 range: percent 40 gives 85 +
                    // 600/100 = 91, percent 100 gives 100; a report of 0 is recorded as the
                    // runtime start rather than as a percent step.
                    loadStats.record(85 + Long.valueOf(15 * ((long) percent) / 100).intValue(), percentJson, percent == 0 ? "loadGameRuntime" : "loadGamePercent");
                }
                str1 = "{\"ret_code\":0, \"ret_msg\":\"success\"}";
                callback.success(str1);
                return;
            }
            case 2:
                try {
                    ISudFSMMG fsmmg = (ISudFSMMG) this.owner.fsmmgRef.get();
                    if (fsmmg != null) {
                        // Forwards the raw log text; the reply is success whether or not a
                        // receiver is still held.
                        fsmmg.onGameLog(jsonString);
                    }
                    callback.success("{\"ret_code\":0, \"ret_msg\":\"success\"}");
                } catch (Exception e) {
                    callback.failure("{\"ret_code\":-1, \"ret_msg\":\"json serialize fail\"}");
                }
                return;
            case 3: {
                SudStateHandler handler = this.owner;
                Context context = handler.context;
                // The network type is read before building the reply, so the try below only covers
                // the JSON work.
                int netType = NetworkUtils.getNetType(context);
                try {
                    JSONObject result = new JSONObject();
                    result.put("ret_code", 0);
                    result.put("ret_msg", "success");
                    result.put("net_type", netType);
                    callback.success(result.toString());
                } catch (Exception e) {
                    String exc = e.toString();
                    String failMessage;
                    try {
                        JSONObject error = new JSONObject();
                        // This failure reply uses retCode/retMsg keys, unlike the ret_code/ret_msg
                        // keys of the other branches.
                        error.put("retCode", -1);
                        error.put("retMsg", exc);
                        failMessage = error.toString();
                    } catch (Exception inner) {
                        failMessage = inner.toString();
                    }
                    callback.failure(failMessage);
                }
                return;
            }
            case 4: {
                GameSession session = this.owner.gameHolder;
                // Reloading happens only with a live session and when the advanced config does not
                // set block_common_game_reload to "true"; otherwise the message is handled as an
                // ordinary state change below.
                if (session != null && !"true".equals(SudMGP.getCfg().getAdvancedConfigMap().get("block_common_game_reload"))) {
                    LoadGameView loadView = (LoadGameView) session.loadView;
                    SudEventListener sudListener = loadView.sudListener;
                    // Only a CommonGameLoader listener can be reloaded; any other listener makes
                    // the message a no-op with no reply.
                    CommonGameLoader commonLoader = sudListener instanceof CommonGameLoader ? (CommonGameLoader) sudListener : null;
                    if (commonLoader != null) {
                        // The loading UI is rebuilt from scratch: a fresh progress callback and
                        // view are created, attached to the container and set to the
                        // package-loading step before the load restarts.
                        loadView.prepare();
                        loadView.loadFinished = false;
                        loadView.reloading = false;
                        GameCallback gameCallback = new GameCallback(loadView.context);
                        loadView.gameCallback = gameCallback;
                        loadView.gameView = gameCallback.view;
                        loadView.gameCallback.landscape = loadView.orientation;
                        loadView.container.addView(loadView.gameView);
                        loadView.gameCallback.setBigPic(loadView.loadConfig.bigLoadingPic);
                        loadView.gameCallback.showLoadPackage(LoadStep.LoadPackage, null);
                        GameInfo gameInfo = loadView.gameInfo;
                        // The reload uses the game info and config already stored on the load
                        // view, not the message body.
                        jsonString = loadView.gameConfig;
                        // If a load is already running, the rebuilt UI is kept but no second load
                        // is started.
                        if (!commonLoader.loading) {
                            LogUtils.file("SUDRealSudFSTAPPImpl", "exeCommonGameReload");
                            GameLoader gameLoader = commonLoader.loader;
                            if (gameLoader != null) {
                                // The old loader is released and cleared before startLoad so it is
                                // not reused.
                                gameLoader.release();
                                commonLoader.loader = null;
                            }
                            commonLoader.startLoad(gameInfo, jsonString);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The first argument is the state type: "game" updates game state, anything else
                // updates the per-user state keyed by str2.
                this.owner.onStateChange(str1, str2, str3, jsonString, callback);
                return;
            }
            case 5: {
                // The trace records only the start time here, and is registered before the request
                // is forwarded.
                StateTrace trace = new StateTrace();
                trace.name = "getGameViewInfo";
                trace.startTime = System.currentTimeMillis();
                SudStateHandler handler = this.owner;
                SudStateHandler.addTraceEntry(handler, trace);
                ISudFSMMG fsmmg = (ISudFSMMG) handler.fsmmgRef.get();
                if (fsmmg != null) {
                    SudLogger.i(SudStateHandler.TAG, "onGetGameViewInfo");
                    LogUtils.file("SudFSMMGStateHandlerImpl", "onGetGameViewInfo");
                    // Handler, callback and trace are bundled for the game side, which is expected
                    // to answer through the callback; with no receiver held nothing replies.
                    fsmmg.onGetGameViewInfo(new DataHolder(22, handler, callback, trace, false), jsonString);
                    return;
                }
                return;
            }
            case 6:
                // Only logs; the reply is success even without a session.
                if (this.owner.gameHolder != null) {
                    LogUtils.file("ProxySudFSTAPPImpl", "onGameLoadStarted");
                    SudLogger.d(LoadGameView.TAG, "onGameLoadStarted");
                }
                str1 = "{\"ret_code\":0, \"ret_msg\":\"success\"}";
                callback.success(str1);
                return;
            case 7: {
                GameSession session = this.owner.gameHolder;
                if (session != null) {
                    // The listener is kept in the view's list, created on first use, so it stays
                    // reachable while the body is handed on with it.
                    GameEventListener gameEventListener = new GameEventListener(session, 1);
                    LoadGameView loadView = (LoadGameView) session.loadView;
                    if (loadView.eventListeners == null) {
                        loadView.eventListeners = new ArrayList();
                    }
                    loadView.eventListeners.add(gameEventListener);
                    r_2.q(jsonString, gameEventListener);
                }
                str1 = "{\"ret_code\":0, \"ret_msg\":\"success\"}";
                callback.success(str1);
                return;
            }
            case 8:
                try {
                    String string = new JSONObject(jsonString).getString("state");
                    // Looks up the cached value for the requested state name; a state never cached
                    // is answered with "{}" instead of failing.
                    str2 = (String) this.owner.stateCache.get(string);
                    if (str2 == null) {
                        str2 = "{}";
                    }
                    callback.success(str2);
                } catch (Exception e) {
                    // A body that is not JSON or has no "state" string is answered with failure.
                    callback.failure("{\"ret_code\":-1, \"ret_msg\":\"json serialize fail\"}");
                }
                return;
            case 9:
                try {
                    // Any exception here, from a missing milliseconds value to a missing vibrator
                    // service, ends in the failure reply.
                    long milliseconds = new JSONObject(jsonString).getLong("milliseconds");
                    Vibrator vibrator = (Vibrator) this.owner.context.getSystemService("vibrator");
                    vibrator.vibrate(milliseconds);
                    callback.success("{\"ret_code\":0, \"ret_msg\":\"success\"}");
                } catch (Exception e) {
                    callback.failure("{\"ret_code\":-1, \"ret_msg\":\"json serialize fail\"}");
                }
                return;
            case 10: {
                StateTrace trace = new StateTrace();
                trace.name = "getSdkInfo";
                trace.startTime = System.currentTimeMillis();
                SudStateHandler handler = this.owner;
                // Registered at the start and offered again after the reply with end time and
                // duration filled in; addTraceEntry skips it if the list already contains it.
                SudStateHandler.addTraceEntry(handler, trace);
                try {
                    JSONObject result = new JSONObject();
                    result.put("ret_code", 0);
                    result.put("ret_msg", "success");
                    result.put("env_type", EnvConfig.envType);
                    result.put("language", EnvConfig.language);
                    result.put("wordLanguage", "");
                    result.put("asr_text_language_list", AsrLanguageManager.getTextLanguages());
                    result.put("asr_number_language_list", AsrLanguageManager.getNumberLanguages());
                    result.put("sdk_version", "1.4.8.1227");
                    result.put("app_id", EnvConfig.appId);
                    result.put("platform", 2);
                    result.put("bundle_id", EnvConfig.getBundleId());
                    result.put("sud_sdk_trace_id", EnvConfig.traceId);
                    result.put("mg_id", handler.mgId);
                    result.put("mg_id_str", String.valueOf(handler.mgId));
                    c_2 configWrapper = EnvConfig.configWrapper;
                    // The API config falls back to "{}" when the wrapper, the holder or its string
                    // is missing, so the nested object is always present.
                    if (configWrapper == null) {
                        str2 = "{}";
                    } else {
                        GameConfigHolder configHolder = (GameConfigHolder) configWrapper.c;
                        str2 = configHolder == null || configHolder.apiCfg == null ? "{}" : configHolder.apiCfg;
                    }
                    result.put("mg_api_cfg", new JSONObject(str2));
                    // dynamicConfig and appAuth start as "{}" in the owner; if either holds text
                    // that is not a JSON object, the exception makes the whole reply a failure.
                    result.put("dynamic_config", new JSONObject(handler.dynamicConfig));
                    result.put("app_auth", new JSONObject(handler.appAuth));
                    c_2 serverWrapper = EnvConfig.configWrapper;
                    AppServerInfo serverInfo = (serverWrapper == null || (GameConfigHolder) serverWrapper.c == null) ? null : ((GameConfigHolder) serverWrapper.c).serverInfo;
                    // Without server info both URLs are sent as empty strings.
                    if (serverInfo != null) {
                        result.put("app_server_info_url", (String) serverInfo.serverInfoUrl);
                        str2 = (String) serverInfo.loginUrl;
                    } else {
                        result.put("app_server_info_url", "");
                        str2 = "";
                    }
                    result.put("game_login_url", str2);
                    str2 = result.toString();
                    callback.success(str2);
                    trace.endTime = System.currentTimeMillis();
                    trace.duration = trace.endTime - trace.startTime;
                    SudStateHandler.addTraceEntry(handler, trace);
                    return;
                } catch (Exception e) {
                    str2 = "{\"ret_code\":-1, \"ret_msg\":\"json serialize fail\"}";
                    callback.failure(str2);
                    trace.endTime = System.currentTimeMillis();
                    trace.duration = trace.endTime - trace.startTime;
                    SudStateHandler.addTraceEntry(handler, trace);
                    return;
                }
            }
            case 11: {
                GameSession session = this.owner.gameHolder;
                if (session != null) {
                    LogUtils.file("ProxySudFSTAPPImpl", "onGameLoadCompleted");
                    SudLogger.d(LoadGameView.TAG, "onGameLoadCompleted");
                    LoadGameView loadView = (LoadGameView) session.loadView;
                    GameLoadStats loadGameStatsManager = loadView.loadStats;
                    // Marks loading done, stops the three phase timers and closes the stats
                    // request as code 0 "success" before finishing the statistics.
                    loadGameStatsManager.loadDone = true;
                    loadGameStatsManager.phaseOne.stop();
                    loadGameStatsManager.phaseTwo.stop();
                    loadGameStatsManager.phaseThree.stop();
                    loadGameStatsManager.reset();
                    ApiRequest request = loadGameStatsManager.request;
                    if (request != null) {
                        request.code = 0;
                    }
                    if (request != null) {
                        request.message = "success";
                    }
                    loadGameStatsManager.finish();
                    loadView.prepare();
                    // The loadFinished flag makes the completion progress report run only once,
                    // even if this message repeats.
                    if (!loadView.loadFinished) {
                        loadView.loadFinished = true;
                        // The reload branch clears loadFinished, so a reloaded game reports
                        // completion again.
                        loadView.reportProgress(3, 0, 100, false);
                    }
                }
                str1 = "{\"ret_code\":0, \"ret_msg\":\"success\"}";
                callback.success(str1);
                return;
            }
            case 12: {
                StateTrace trace = new StateTrace();
                trace.name = "getGameCfg";
                trace.startTime = System.currentTimeMillis();
                SudStateHandler handler = this.owner;
                SudStateHandler.addTraceEntry(handler, trace);
                // Works like the view-info branch: trace registered with start time, request
                // forwarded with callback and trace, no reply here when nothing is held.
                ISudFSMMG fsmmg = (ISudFSMMG) handler.fsmmgRef.get();
                if (fsmmg != null) {
                    SudLogger.i(SudStateHandler.TAG, "onGetGameCfg");
                    LogUtils.file("SudFSMMGStateHandlerImpl", "onGetGameCfg");
                    fsmmg.onGetGameCfg(new DataHolder(22, handler, callback, trace, false), jsonString);
                    return;
                }
                return;
            }
            case 13: {
                GameSession session = this.owner.gameHolder;
                if (session != null) {
                    // Same pattern as the event listener branch, with a log listener handed on
                    // through r_2.p.
                    GameLogListener gameLogListener = new GameLogListener(session, 1);
                    LoadGameView loadView = (LoadGameView) session.loadView;
                    if (loadView.eventListeners == null) {
                        loadView.eventListeners = new ArrayList();
                    }
                    loadView.eventListeners.add(gameLogListener);
                    r_2.p(jsonString, gameLogListener);
                }
                str1 = "{\"ret_code\":0, \"ret_msg\":\"success\"}";
                callback.success(str1);
                return;
            }
            case 14: {
                SudStateHandler handler = this.owner;
                try {
                    JSONObject result = new JSONObject();
                    result.put("ret_code", 0);
                    result.put("ret_msg", "success");
                    result.put("user_id", handler.userId);
                    result.put("room_id", handler.roomId);
                    result.put("mg_id", handler.mgId);
                    // mg_id is sent both as a number and as a string.
                    result.put("mg_id_str", String.valueOf(handler.mgId));
                    result.put("code", handler.code);
                    result.put("app_id", EnvConfig.appId);
                    result.put("platform", 2);
                    result.put("bundle_id", EnvConfig.getBundleId());
                    result.put("sud_sdk_trace_id", EnvConfig.traceId);
                    str2 = result.toString();
                    callback.success(str2);
                    return;
                } catch (Exception e) {
                    str2 = "{\"ret_code\":-1, \"ret_msg\":\"json serialize fail\"}";
                    callback.failure(str2);
                    return;
                }
            }
            case 15: {
                SudStateHandler handler = this.owner;
                // The session is read but this branch uses only the game-side reference.
                GameSession session = handler.gameHolder;
                ISudFSMMG fsmmg = (ISudFSMMG) handler.fsmmgRef.get();
                if (fsmmg != null) {
                    LogUtils.file("SudFSMMGStateHandlerImpl", "onGameStarted");
                    SudLogger.i(SudStateHandler.TAG, "onGameStarted");
                    fsmmg.onGameStarted();
                }
                str1 = "{\"ret_code\":0, \"ret_msg\":\"success\"}";
                callback.success(str1);
                return;
            }
            // Every type outside 0–15 lands here; the callback goes to the game side, which
            // answers the expiry.
            default: {
                SudStateHandler handler = this.owner;
                ISudFSMMG fsmmg = (ISudFSMMG) handler.fsmmgRef.get();
                if (fsmmg != null) {
                    SudLogger.i(SudStateHandler.TAG, "onExpireCode");
                    LogUtils.file("SudFSMMGStateHandlerImpl", "onExpireCode");
                    fsmmg.onExpireCode(callback, jsonString);
                    return;
                }
                return;
            }
        }
    }
}
