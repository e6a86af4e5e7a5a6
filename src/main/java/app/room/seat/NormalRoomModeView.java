/*
 * Implements the plain room layout: a four-column seat grid, a horizontal strip of at most ten
 * audience avatars, and a numeric online count. The caller pushes seat and audience lists in
 * through setSeats and showAudience. The game-related queries answer false, and bindState,
 * updatePrivateStatus and release do nothing, because this layout holds no game session. Rank and
 * count taps reach the room listener through action types 2 and 3.
 */
package app.room.seat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseRoomInfo;

import app.room.ui.RoomActionListener;

import chat.albemex.android.databinding.LayoutNormalRoomModePlayerBinding;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.model.room.PrivateRoomStatus;

import java.util.ArrayList;
import java.util.List;

public final class NormalRoomModeView implements RoomModeView {
    public final LayoutNormalRoomModePlayerBinding binding;
    public final NormalSeatAdapter seatAdapter;
    public final AudienceAdapter audienceAdapter;
    public final RoomActionListener listener;

    @Override
    public final void bindState(BaseRoomInfo room) {
    }

    @Override
    public final void setSeats(List seats) {
        this.seatAdapter.submitList(seats);
    }

    @Override
    public final boolean isCurrentGame(InteractiveGame.GameInfo game) {
        // No game runs in this layout, so no game is ever current.
        return false;
    }

    @Override
    public final void showAudience(int audienceCount, List audienceAvatars) {
        ListAdapter adapter = this.audienceAdapter;
        // Only the first ten audience members are shown
        ArrayList avatars = new ArrayList<>(10);
        // A null avatar list submits an empty list, which clears the strip; a list of 15 avatars
        // keeps indices 0 to 9.
        if (audienceAvatars != null) {
            for (int index = 0; index < Math.min(audienceAvatars.size(), 10); index++) {
                avatars.add((UserData) audienceAvatars.get(index));
            }
        }
        adapter.submitList(avatars);
        // Unlike the game layout, the count is shown as a bare number without a format string.
        this.binding.onlineCount.setText(String.valueOf(audienceCount));
    }

    @Override
    public final RecyclerView.LayoutManager getSeatLayoutManager() {
        return this.binding.micSeatsLayout.getLayoutManager();
    }

    @Override
    public final boolean hasAudience() {
        // This layout has no game state to count, so it always reports false.
        return false;
    }

    @Override
    public final void updatePrivateStatus(PrivateRoomStatus privateStatus) {
    }

    @Override
    public final void release() {
    }

    public NormalRoomModeView(Context context, ViewGroup container, RoomActionListener listener) {
        this.binding = LayoutNormalRoomModePlayerBinding.inflate(LayoutInflater.from(context), container);
        // Four seats per row.
        this.binding.micSeatsLayout.setLayoutManager(new GridLayoutManager(context, 4));
        this.seatAdapter = new NormalSeatAdapter(this, LayoutInflater.from(context));
        this.binding.micSeatsLayout.setAdapter(this.seatAdapter);
        this.binding.micSeatsLayout.setItemAnimator(null);
        this.binding.chatRoomRankList.setOnClickListener(new RoomActionClickListener(listener, 2));
        this.binding.roomOnlineLayout.setLayoutManager(new LinearLayoutManager(context, 0, false));
        this.audienceAdapter = new AudienceAdapter(this, LayoutInflater.from(context));
        this.binding.roomOnlineLayout.setAdapter(this.audienceAdapter);
        // Assigned after the click listeners are built; those listeners capture the constructor
        // argument directly and do not read this field.
        this.listener = listener;
        this.binding.onlineCount.setOnClickListener(new RoomActionClickListener(listener, 3));
    }
}
