/*
 * Holds an inflated avatar binding so the avatar adapter can reach its root view when binding; the
 * same root serves as the holder's item view.
 */
package chat.albemex.android.push;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.AvatarCircleImageViewBinding;

public class AudioRoomNotificationMgr$AvatarViewHolder extends RecyclerView.ViewHolder {
    public AudioRoomNotificationMgr$AvatarViewHolder(@NonNull AvatarCircleImageViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final AvatarCircleImageViewBinding binding;
}
