package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.family.VoiceRoom;

/**
 * Diff rules for the family voice room list. Two entries are the same room when their ids are
 * equal.
 */
public final class VoiceRoomDiffCallback extends DiffUtil.ItemCallback<VoiceRoom> {
    public VoiceRoomDiffCallback() {
    }

    // Contents are never treated as equal, so matching items are always rebound
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(VoiceRoom voiceRoom, VoiceRoom voiceRoom2) {
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(VoiceRoom voiceRoom, VoiceRoom voiceRoom2) {
        return voiceRoom.id == voiceRoom2.id;
    }
}
