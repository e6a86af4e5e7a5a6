package game;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import tech.renlefen.mgp.SudMGPWrapper.decorator.SudFSMMGDecorator;

/**
 * What a room sees of its game: the game view (null while none is loaded), the game state (0 none,
 * 1 loaded and idle, 2 playing) and the players the game reports in mgpSession's cache.
 */
public class GameSessionState {
    public final MutableLiveData<View> gameView = new MutableLiveData<>();
    public final MutableLiveData<Integer> state = new MutableLiveData<>(0);
    public final SudFSMMGDecorator mgpSession = new SudFSMMGDecorator();
    /**
     * The game covers the whole room page, so the room's controls are hidden while it runs.
     */
    public boolean fullMode;
}
