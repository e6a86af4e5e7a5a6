/*
 * Dialog fragment shown when a private-room invite arrives. It loads the sender's avatar on the
 * left and the target user's avatar on the right, then sets the title and join texts. Refuse and
 * join taps go to ReceiveInviteClickListener instances bound to this fragment, with indices 0 and
 * 1. invite must be assigned before the view is created, because onCreateView reads it directly.
 */
package chat.albemex.android.im.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.BaseDialogFragment;
import chat.albemex.android.databinding.DialogReceivePrivateRoomBinding;
import chat.albemex.android.im.model.chat.ChatEventMsg;

import com.bumptech.glide.Glide;

import analytics.ReceiveInviteClickListener;

public class RoomDialogHelper$ReceiveInvitePrivateRoomDialog extends BaseDialogFragment {
    /**
     * Must be set before the fragment creates its view; sendUser and targetUser are dereferenced
     * without a null check.
     */
    public ChatEventMsg.InvitePrivateRoom invite;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogReceivePrivateRoomBinding binding = DialogReceivePrivateRoomBinding.inflate(inflater, container, false);
        Glide.with(binding.leftAvatar).load(invite.sendUser.avatar_url).into(binding.leftAvatar);
        Glide.with(binding.rightAvatar).load(invite.targetUser.avatar_url).into(binding.rightAvatar);
        binding.dialogTitle.setText(R.string.invite_prve_room_play);
        binding.btnConfirmLaunch.setText(R.string.join_to_play);
        // The refuse button is explicitly made visible here before its listener is attached.
        binding.btnRefuse.setVisibility(View.VISIBLE);
        binding.btnRefuse.setOnClickListener(new ReceiveInviteClickListener(this, 0));
        binding.btnConfirmLaunch.setOnClickListener(new ReceiveInviteClickListener(this, 1));
        return binding.getRoot();
    }


}
