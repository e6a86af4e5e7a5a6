/*
 * Keeps the state of one game room: user, room and game ids, configs, reported game and per-player
 * state, and the session whose load statistics collect traces. GameMessageHandler instances read
 * and update this state and reach the game side through the weak fsmmgRef. onStateChange records
 * each state before forwarding it, so the maps hold the last value even when nothing receives the
 * call.
 */
package app.sud.handler;

import app.bridge.ResponseCallback;
import app.dispatch.MessageBuilder;
import app.gameview.LoadGameView;
import app.multirole.GameSession;
import app.stats.GameLoadStats;
import app.trace.StateTrace;

import android.content.Context;

import androidx.recyclerview.widget.a_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import tech.renlefen.mgp.core.ISudFSMMG;

//状态机
public final class SudStateHandler implements  GameStateHandler {
    public static final String TAG = a_2.h(SudStateHandler.class, MessageBuilder.withPrefix("SudMGP "));

    public final Context context;
    public GameSession gameHolder;
    public WeakReference fsmmgRef;
    /**
     * Per-user map of state name to value, each inner map created on that user's first change.
     */
    public final HashMap stateMap;
    public String userId;
    public String roomId;
    public String code;
    public long mgId;
    public String dynamicConfig;
    public String appAuth;
    public final HashMap gameStates;
    public final HashMap playerStates;
    /**
     * Read by the state query branch, which answers "{}" for names not present.
     */
    public final HashMap stateCache;

    public SudStateHandler(Context context) {
        // String fields start empty or as "{}" so replies that parse dynamicConfig and appAuth as
        // JSON work before real values are set.
        this.stateMap = new HashMap();
        this.userId = "";
        this.roomId = "";
        this.code = "";
        this.mgId = 0L;
        this.dynamicConfig = "{}";
        this.appAuth = "{}";
        this.gameStates = new HashMap();
        this.playerStates = new HashMap();
        this.stateCache = new HashMap();
        this.context = context;
    }

    /**
     * type must be non-null, and fsmmgRef must be assigned before the first call, since both are
     * used without checks.
     */
    public final void onStateChange(String type, String targetUser, String stateName, String stateToChange, ResponseCallback onResponse) {
        if (type.equals("game")) {
            this.gameStates.put(stateName, stateToChange);
            ISudFSMMG fsmmg = (ISudFSMMG) this.fsmmgRef.get();
            if (fsmmg != null) {
                fsmmg.onGameStateChange(onResponse, stateName, stateToChange);
                return;
            }
            return;
        }
        // Any type other than "game" is taken as a player state for targetUser.
        Map<String, String> map = (Map<String, String>) this.playerStates.get(targetUser);
        if (map == null) {
            map = new HashMap();
            this.playerStates.put(targetUser, map);
        }
        map.put(stateName, stateToChange);
        ISudFSMMG playerFsmmg = (ISudFSMMG) this.fsmmgRef.get();
        if (playerFsmmg != null) {
            playerFsmmg.onPlayerStateChange(onResponse, targetUser, stateName, stateToChange);
        }
    }

    public static void addTraceEntry(SudStateHandler handler, StateTrace traceEntry) {
        // Without a session there are no load statistics, so the trace is dropped.
        if (handler.gameHolder != null) {
            GameLoadStats loadStats = ((LoadGameView) handler.gameHolder.loadView).loadStats;
            // The containment check lets callers offer the same trace again after filling in its
            // timing without adding a duplicate.
            if (!loadStats.traces.contains(traceEntry)) {
                loadStats.traces.add(traceEntry);
            }
        }
    }
}
