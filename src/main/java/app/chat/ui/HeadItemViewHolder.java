/*
 * Holds the header row for HeadAdapter. updateState switches the row between the VIP offer and the
 * family entry, hides the time and the unread badge, and installs a VipHeadClickListener that
 * carries the same state code.
 */
package app.chat.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.databinding.MessageItemHeadLayoutBinding;

public final class HeadItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor leaves this null; HeadAdapter.onCreateViewHolder sets it, and updateState
     * needs it to be set.
     */
    public MessageItemHeadLayoutBinding binding;

    public HeadItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    // state 2 shows the VIP offer, state 1 the family entry
    public static void updateState(HeadItemViewHolder holder, int state) {
        MessageItemHeadLayoutBinding binding = holder.binding;

        if (state == 2) {
            binding.avatarVip.setImageResource(R.drawable.vip_avatar_icon);
            binding.title.setText(R.string.recharge_vip);
            binding.summary.setText(R.string.message_vip_summary);
            binding.btnUnlockGroup.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            binding.btnUnlockGroup.setVisibility(View.GONE);
            binding.avatarVip.setImageResource(R.drawable.head_family_avatar_icon);
            binding.title.setText(R.string.head_family_title);
            binding.summary.setText(R.string.head_family_summary);
        }

        // These lines run for any state. A code other than 1 or 2 changes no text, and its click
        // listener then does nothing.
        binding.conversationTime.setVisibility(View.GONE);
        binding.unreadCount.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new VipHeadClickListener(state));
    }
}
