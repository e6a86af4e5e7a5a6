/*
 * Row holder for the voice channel list; the adapter sets the binding and the six avatar views
 * right after creation.
 */
package app.family.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.VoiceChannelListItemViewBinding;

public final class VoiceChannelViewHolder extends RecyclerView.ViewHolder {
    public VoiceChannelListItemViewBinding binding;
    public ImageView[] avatarViews;

    public VoiceChannelViewHolder(View view) {
        super(view);
    }
}
