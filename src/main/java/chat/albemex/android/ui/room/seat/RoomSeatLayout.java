/*
 * A ConstraintLayout for room seats that holds a RoomActionListener and passes room state and the
 * seat list straight to its RoomModeView, so seatAdapter must be assigned before setRoomInfo or
 * setSeatList is called.
 */
package chat.albemex.android.ui.room.seat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albemex.sdk.model.room.Seat;

import analytics.BaseRoomInfo;

import app.room.seat.RoomModeView;
import app.room.ui.RoomActionListener;

import java.util.List;

public class RoomSeatLayout extends ConstraintLayout {

    public int pendingMode;

    public RoomActionListener callback;

    public RoomModeView seatAdapter;

    public RoomSeatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Zero for both the default style attribute and the default style resource, so only
        // attributes given in the XML are applied.
        super(context, attrs, 0, 0);
    }


    public void setCallback(RoomActionListener callback) {
        this.callback = callback;
    }

    public void setRoomInfo(BaseRoomInfo roomInfo) {
        seatAdapter.bindState(roomInfo);
    }

    public void setSeatList(List<Seat> seatList) {
        seatAdapter.setSeats(seatList);
    }
}
