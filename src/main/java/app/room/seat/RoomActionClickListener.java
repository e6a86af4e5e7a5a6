/*
 * Routes a tap to the room listener by action type. Types 0 and 2 call onRankClick, while 1 and
 * every other value call onOnlineCountClick; with no listener the tap is dropped.
 */
package app.room.seat;

import android.view.View;

import app.room.ui.RoomActionListener;

public final class RoomActionClickListener implements View.OnClickListener {

    public final int actionType;
    public final RoomActionListener listener;

    public RoomActionClickListener(RoomActionListener roomActionListener, int actionType) {
        this.actionType = actionType;
        this.listener = roomActionListener;
    }

    @Override
    public final void onClick(View it) {
        RoomActionListener listener;
        // The game layout uses types 0 and 1 and the plain layout uses 2 and 3; each pair behaves
        // the same.
        switch (this.actionType) {
            case 0: {
                listener = this.listener;
                if (listener != null) {
                    listener.onRankClick();
                }
                break;
            }
            case 1: {
                listener = this.listener;
                if (listener != null) {
                    listener.onOnlineCountClick();
                }
                break;
            }
            case 2: {
                listener = this.listener;
                if (listener != null) {
                    listener.onRankClick();
                }
                break;
            }
            default: {
                listener = this.listener;
                if (listener != null) {
                    listener.onOnlineCountClick();
                }
            }
        }
    }
}
