/*
 * Drives the room layout used while an interactive game runs. It inflates a horizontal seat strip,
 * routes rank and audience-count taps to the room listener, and owns a game session whose game
 * view and state are observed on the activity. bindState reloads the game only when the room or
 * the game configuration changes; it sizes the safe area first and defers the load until layout.
 * Session state updates refresh which seated users are playing. release stops the game, removes
 * the observers and disposes the lifecycle hook.
 */
package app.room.seat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.DelayedAction;

import analytics.BaseRoomInfo;

import app.bitmap.ShowMakeCpAction;
import app.room.ui.RoomActionListener;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.LinearSpaceItemDecoration;
import chat.albemex.android.databinding.LayoutGameRoomModePlayerBinding;

import clicks.ClickListener;

import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.model.room.PrivateRoomStatus;
import com.albemex.sdk.model.room.Room;
import com.albemex.sdk.util.ScreenUtil;

import com.galbelix.common.ext.CallbackDisposable;
import com.galbelix.common.ext.LifecycleExtensionsKtKt;

import game.GameSession;
import game.GameStateListener;

import java.util.HashSet;
import java.util.List;

import tech.renlefen.mgp.SudMGPWrapper.model.GameConfigModel;
import tech.renlefen.mgp.core.SudMGP;

public final class GameRoomModeView implements RoomModeView, GameStateListener {
    public final BaseActivity activity;
    public final LayoutGameRoomModePlayerBinding binding;
    public final GameSeatAdapter seatAdapter;
    public final ViewGroup gameContainer;
    public final View restoreButton;
    public final RoomActionListener listener;
    public final CallbackDisposable disposable;
    /**
     * User ids, as strings, of players the game reports as playing. The state observer refills
     * this set, and the seat adapter reads it to show the play flag.
     */
    public final HashSet seatedUserIds = new HashSet<>();
    public final GameSession gameSession = new GameSession();
    /**
     * Id of the room last bound; it starts at 0, so a first room whose id is 0 counts as the same
     * room.
     */
    public int roomId;
    /**
     * Configuration currently loaded; it is null before the first game and after release, which
     * forces the next bindState to reload.
     */
    public InteractiveGame.GameConf gameConf;

    /**
     * With true, the restore button becomes visible and every child of the game container's
     * parent, the container included, is hidden. With false, the button is hidden and those views
     * are shown again, except the edit input layout. Views tagged "no_clear" keep their state
     * either way.
     */
    public final void setControlsVisible(boolean shown) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        int n = shown ? 0 : 8;
        this.restoreButton.setVisibility(n);
        ViewGroup viewGroup = (ViewGroup) this.gameContainer.getParent();
        ChildVisibilityUpdater childVisibilityUpdater = new ChildVisibilityUpdater(shown);
        ViewGroupKt.forEach(viewGroup, childVisibilityUpdater);
    }

    @Override
    public final void bindState(BaseRoomInfo room) {
        int previousRoomId = this.roomId;
        int newRoomId = room.roomId;
        // Compared before roomId is overwritten, so the early return below can tell a repeat bind
        // from a room switch.
        boolean sameRoom = previousRoomId == newRoomId;
        this.roomId = newRoomId;
        Object rawRoom = room.getRawRoom();
        // The audience count text is refreshed on every bind, even when the early return below
        // skips the game reload.
        if (rawRoom instanceof Room) {
            TextView textView = this.binding.onlineCount;
            int n = R.string.room_game_mode_audience_count;
            Object[] objectArray = new Object[1];
            Room room2 = (Room) rawRoom;
            objectArray[0] = room2.audienceCount;
            String string2 = AlbeMexAPP.instance.getString(n, objectArray);
            textView.setText(string2);
        }
        InteractiveGame.GameConf gameConf = room.getGameConf();
        if (sameRoom) {
            InteractiveGame.GameConf currentConf = this.gameConf;
            // A repeat bind for the same room with an equal configuration returns here and leaves
            // the running game untouched; a null current configuration always falls through to a
            // reload.
            if (currentConf != null && currentConf.equals(gameConf)) {
                return;
            }
        }
        this.gameConf = gameConf;
        // Hides the restore button and shows the room views again before a new game loads.
        this.setControlsVisible(false);
        if (gameConf == null) {
            this.gameSession.loadGame(this.activity, "0", 0L, false);
        } else {
            GameConfigModel configModel = this.gameSession.configModel;
            InteractiveGame.GameMode gameMode = gameConf.gameMode;
            // The session's config model is changed in place, so these settings stay set for later
            // loads through the same session.
            configModel.gameMode = gameMode.sud_game_mode;
            GameConfigModel.GameUi ui = configModel.ui;
            ui.ping.hide = true;
            ui.version.hide = true;
            ui.join_btn.custom = true;
            ui.lobby_players.custom = true;
            ui.game_settle_close_btn.custom = true;
            ui.game_settle_again_btn.custom = true;
            // The rule-selection panel is hidden unless the game mode enables its rule popup.
            ui.game_setting_select_pnl.hide = !gameMode.enable_rule_popup;
            ui.start_btn.custom = true;
            SudMGP.getCfg().setShowLoadingGameBg(true);
            int defaultW = ScreenUtil.getScreenWidth(this.activity);
            // The default height follows the configured aspect ratio, truncated toward zero; for
            // example, a 1080-pixel screen width with ratio 1.5 gives 1620.
            int defaultH = (int) (defaultW * gameConf.displayAspectRatio);
            // The safe area is resized before the layout callback is registered, so that callback
            // measures the new size. The same default height is passed to the callback, which
            // scales the top and bottom offsets by it.
            ViewKt.updateLayoutParams(this.binding.gameSafeArea, new ShowMakeCpAction(defaultW, defaultH, 1));
            // Report the game area to the session once the safe area has been laid out
            ViewKt.doOnLayout(this.binding.gameSafeArea, new ViewLayoutUpdater(this, gameConf, defaultH));
        }
    }

    @Override
    public final void setSeats(List seats) {
        // The adapter diffs the new list against the previous one using the seat diff callback.
        this.seatAdapter.submitList(seats);
    }

    @Override
    public final boolean isCurrentGame(InteractiveGame.GameInfo game) {
        InteractiveGame.GameConf gameConf = this.gameConf;
        // Matches on game id only, so a game whose other settings changed still counts as current.
        return gameConf != null && gameConf.id == game.id;
    }

    @Override
    public final void showAudience(int audienceCount, List audienceAvatars) {
        // This layout shows only the count; the avatar list is ignored.
        TextView textView = this.binding.onlineCount;
        int n = R.string.room_game_mode_audience_count;
        Object[] objectArray = new Object[]{audienceCount};
        String string2 = AlbeMexAPP.instance.getString(n, objectArray);
        textView.setText(string2);
    }

    @Override
    public final RecyclerView.LayoutManager getSeatLayoutManager() {
        return this.binding.micSeatsLayout.getLayoutManager();
    }

    @Override
    public final boolean hasAudience() {
        // True only while the session's state value is set and positive; a state that has not been
        // posted yet reads as false.
        Integer n = (Integer) this.gameSession.state.getValue();
        return n != null && n.intValue() > 0;
    }

    @Override
    public final void updatePrivateStatus(PrivateRoomStatus privateStatus) {
    }

    @Override
    public final void release() {
        // Clearing the ids first means any seat rebind before the next state update shows no play
        // flags.
        this.seatedUserIds.clear();
        this.disposable.dispose();
        GameSession gameSession = this.gameSession;
        // The loaded flag is cleared before stopGame, so a second release does not stop the game
        // again.
        if (gameSession.gameLoaded) {
            gameSession.gameLoaded = false;
            gameSession.stopGame();
        }
        this.setControlsVisible(false);
        LiveData liveData = gameSession.gameView;
        BaseActivity baseActivity = this.activity;
        // The observers registered in the constructor are removed, so a released view no longer
        // mounts game views or refreshes seats.
        liveData.removeObservers(baseActivity);
        gameSession.state.removeObservers(baseActivity);
        // Clearing the configuration makes the next bindState reload, even for the same room.
        this.gameConf = null;
    }

    public GameRoomModeView(BaseActivity activity, ViewGroup container, RoomActionListener listener) {
        this.binding = LayoutGameRoomModePlayerBinding.inflate(LayoutInflater.from(activity), container);
        // A horizontal, non-reversed strip of seats; 0 is LinearLayoutManager.HORIZONTAL.
        this.binding.micSeatsLayout.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        this.seatAdapter = new GameSeatAdapter(this, LayoutInflater.from(activity));
        this.binding.micSeatsLayout.setAdapter(this.seatAdapter);
        // With no item animator, list diffs and notifyDataSetChanged rebinds redraw the seats in
        // place without change animations.
        this.binding.micSeatsLayout.setItemAnimator(null);
        this.binding.micSeatsLayout.addItemDecoration(new LinearSpaceItemDecoration(com.albemex.sdk.util.ResourceUtil.dp2px(6.0F), 0, 0));
        // The game container and restore button are looked up on the activity, not in this
        // binding, so the activity layout must contain both ids.
        this.gameContainer = (ViewGroup) activity.findViewById(R.id.game_container);
        this.restoreButton = activity.findViewById(R.id.btn_restore_ui);
        this.activity = activity;
        this.listener = listener;
        this.restoreButton.setOnClickListener(new ClickListener(this, 14));
        // Action types 0 and 1 map to rank taps and online-count taps.
        this.binding.chatRoomRankList.setOnClickListener(new RoomActionClickListener(listener, 0));
        this.binding.onlineCount.setOnClickListener(new RoomActionClickListener(listener, 1));
        // The session gets its back-reference to this view before its observers are attached.
        this.gameSession.modeView = this;
        this.gameSession.gameView.observe(activity, new RoomObserver(this, 0));
        this.gameSession.state.observe(activity, new RoomObserver(this, 1));
        // The returned handle is disposed in release.
        this.disposable = LifecycleExtensionsKtKt.doOnOwnerLifecycleEvent(activity, new DelayedAction(this, 2));
    }
}
