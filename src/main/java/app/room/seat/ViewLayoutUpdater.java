/*
 * Runs once the game safe area has been laid out. It converts the area's bounds into the
 * coordinates of the game layout's parent and derives the game view insets from them. It then
 * stores those insets on the session and starts loading the configured game for the current room.
 */
package app.room.seat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import chat.albemex.android.databinding.LayoutGameRoomModePlayerBinding;

import com.albemex.sdk.model.room.InteractiveGame;

import tech.renlefen.mgp.SudMGPWrapper.model.GameViewInfoModel;

public final class ViewLayoutUpdater implements Function1 {

    public final GameRoomModeView owner;
    public final InteractiveGame.GameConf gameConf;
    /**
     * Receives the default safe-area height from bindState; the configured top and bottom offsets
     * are multiplied by it.
     */
    public final int scale;

    public ViewLayoutUpdater(GameRoomModeView owner, InteractiveGame.GameConf gameConf, int scale) {
        this.owner = owner;
        this.gameConf = gameConf;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        View viewRect = (View) obj;
        GameRoomModeView owner = this.owner;
        // The view's own bounds, relative to its direct parent, before the offset below.
        Rect pa = new Rect(viewRect.getLeft(), viewRect.getTop(), viewRect.getRight(), viewRect.getBottom());
        LayoutGameRoomModePlayerBinding batch = owner.binding;
        ViewGroup viewGroup = (ViewGroup) batch.getRoot().getParent();
        // Translate the safe area into the coordinates of the binding's parent
        viewGroup.offsetDescendantRectToMyCoords(batch.getRoot(), pa);
        GameViewInfoModel.GameViewRectModel gameViewRect = new GameViewInfoModel.GameViewRectModel();
        InteractiveGame.GameConf gameConf = this.gameConf;
        // In full mode the rect is left as constructed, so no insets from this layout are applied.
        if (!gameConf.fullMode) {
            gameViewRect.left = pa.left;
            gameViewRect.top = pa.top + (int) (gameConf.topOffset * (float) this.scale);
            // right and bottom are insets from the parent's edges, not coordinates. A parent 1080
            // wide with an area ending at 1040 gives 40. The bottom inset also subtracts offset
            // times height, so 0.1 with height 1620 removes 162 more.
            gameViewRect.right = viewGroup.getWidth() - pa.right;
            gameViewRect.bottom = viewGroup.getHeight() - pa.bottom - (int) ((float) this.scale * gameConf.bottomOffset);
        }
        // The rect is stored before loadGame, so it is already in place when loading begins.
        owner.gameSession.viewRect = gameViewRect;
        owner.gameSession.loadGame(owner.activity, String.valueOf(owner.roomId), gameConf.getGameId(), gameConf.fullMode);
        return null;
    }
}
