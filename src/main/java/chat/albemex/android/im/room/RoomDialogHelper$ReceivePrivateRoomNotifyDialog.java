/*
 * Notice dialog for a private-room invite that shows the target user's nickname and avatar, with a
 * join button. The invite can arrive before or after the view exists. showInvite always stores it
 * but fills the views only when both the binding and the invite are present, and onCreateView
 * replays it with the stored value. The join button's ClickDispatcher captures the invite that was
 * last shown.
 */
package chat.albemex.android.im.room;

import app.callback.ClickDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.BaseDialogFragment;
import chat.albemex.android.databinding.DialogFragmentReceviePrivateRoomNofityBinding;
import chat.albemex.android.im.model.chat.ChatEventMsg;

import com.albemex.sdk.util.GlideUtil;

public class RoomDialogHelper$ReceivePrivateRoomNotifyDialog extends BaseDialogFragment {
    public ChatEventMsg.InvitePrivateRoom invite;
    public DialogFragmentReceviePrivateRoomNofityBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialogFragmentReceviePrivateRoomNofityBinding.inflate(inflater, container, false);
        // Replays an invite that was assigned before the view existed; a null invite leaves the
        // views unfilled.
        showInvite(invite);
        return this.binding.getRoot();
    }

    public final void showInvite(ChatEventMsg.InvitePrivateRoom invite) {
        this.invite = invite;
        DialogFragmentReceviePrivateRoomNofityBinding binding = this.binding;
        // Returning early still keeps the invite stored, so the call in onCreateView can show it
        // later.
        if (binding == null || invite == null) {
            return;
        }

        binding.title.setText(AlbeMexAPP.instance.getString(R.string.format_enter_room, invite.targetUser.nickname));
        GlideUtil.loadAvatar(invite.targetUser.avatar_url, this.binding.avatar);
        // A new dispatcher is created on each call so the join button always carries the invite
        // currently displayed.
        this.binding.btnJoin.setOnClickListener(new ClickDispatcher(28, this, invite));
    }
}
