/*
 * Holds one audience avatar row and attaches a click handler to the whole row once, at creation; a
 * recycled holder keeps that handler and only its tag changes per bind.
 */
package app.room.seat;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.RoomAudienceItemBinding;

import clicks.ClickListener;

public final class AudienceViewHolder extends RecyclerView.ViewHolder {

    public final NormalRoomModeView owner;

    public AudienceViewHolder(NormalRoomModeView normalRoomModeView, RoomAudienceItemBinding roomAudienceItemBinding) {
        super(roomAudienceItemBinding.getRoot());
        this.owner = normalRoomModeView;
        itemView.setOnClickListener(new ClickListener(this, 15));
    }
}
