/*
 * Observes the game session for the game layout. Kind 0 receives the game view and mounts it full
 * size in the game container, or clears the container on null. Any other kind receives the session
 * state and rebuilds the set of playing user ids, then rebinds all seats.
 */
package app.room.seat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import app.common.CommonUtils;

import chat.albemex.android.R;

import game.GameSessionState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;

public final class RoomObserver implements Observer {

    public final int kind;
    public final GameRoomModeView owner;

    public RoomObserver(GameRoomModeView gameRoomModeView, int kind) {
        this.kind = kind;
        this.owner = gameRoomModeView;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                View it = (View) obj;
                ViewGroup gameContainer = this.owner.gameContainer;
                if (it == null) {
                    // Null clears every child of the container, not just a game view that was
                    // added earlier.
                    gameContainer.removeAllViews();
                } else {
                    // -1 is MATCH_PARENT in both dimensions.
                    gameContainer.addView(it, new FrameLayout.LayoutParams(-1, -1));
                }
                break;
            }
            default: {
                Integer state = (Integer) obj;
                GameRoomModeView modeView = this.owner;
                GameSessionState gameSessionState = modeView.gameSession;
                // In full mode, every state change hides the room views and shows the restore
                // button; state 2 also shows a toast.
                if (gameSessionState.fullMode) {
                    if (state.intValue() == 2) {
                        CommonUtils.showToastById(R.string.toast_game_enter_full_mode);
                    }
                    modeView.setControlsVisible(true);
                }
                HashSet seatedUserIds = modeView.seatedUserIds;
                // The set is rebuilt on every state change, so any state other than 2 leaves no
                // one flagged.
                seatedUserIds.clear();
                if (state.intValue() == 2) {
                    HashMap<String, SudMGPMGState.MGCommonPlayerPlaying> playerPlayingMap = gameSessionState.mgpSession
                            .getSudFSMMGCache().getPlayerPlayingMap();
                    if (playerPlayingMap != null) {
                        for (Map.Entry<String, SudMGPMGState.MGCommonPlayerPlaying> entry : playerPlayingMap.entrySet()) {
                            // Only entries marked as playing are kept; the keys are user ids as
                            // strings, which matches how the seat adapter looks them up.
                            if (entry.getValue().isPlaying) {
                                seatedUserIds.add(entry.getKey());
                            }
                        }
                    }
                }
                // A full rebind is needed because the play flags live outside the submitted seat
                // list, where the diff callback cannot see the change.
                modeView.seatAdapter.notifyDataSetChanged();
            }
        }
    }
}
