package actions;

import androidx.lifecycle.Lifecycle;

import app.room.seat.GameRoomModeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows the lifecycle of the page a room view lives in. Kind 2: the game room view is released
 * when its page is destroyed, which stops the game.
 */
public final class DelayedAction implements Function1<Lifecycle.Event, Unit> {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Lifecycle.Event event) {
        switch (kind) {
            case 2:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((GameRoomModeView) target).release();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown lifecycle action kind " + kind);
        }
    }
}
