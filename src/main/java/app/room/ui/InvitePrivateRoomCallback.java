/*
 * Handles a person card's invite responses, chosen by type. Type 0 reads the
 * private_room_invite_hint string from the response data. It then opens a
 * SendInvitePrivateRoomDialog with that hint and the card's user in the fragment's child fragment
 * manager. Any other type reports the outcome with a toast: the invite_success string on success,
 * the server message on failure.
 */
package app.room.ui;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomDialogHelper$SendInvitePrivateRoomDialog;
import chat.albemex.android.ui.room.RoomPersonCardFragment;

import app.common.CommonUtils;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.GsonUtil;

public final class InvitePrivateRoomCallback implements AlbeMexCallback {
    private final int type;
    private final RoomPersonCardFragment fragment;

    public InvitePrivateRoomCallback(RoomPersonCardFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        switch (type) {
            case 0:
                RoomPersonCardFragment fragment = this.fragment;
                // The isAdded check guards getChildFragmentManager, which throws
                // IllegalStateException on a detached fragment; a failed response shows nothing in
                // this branch.
                if (response.isSuccess() && fragment.isAdded()) {
                    // The cast assumes the response data is a Gson JsonElement.
                    String inviteHint = GsonUtil.getString((com.google.gson.JsonElement) response.data, "private_room_invite_hint");
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    UserData user = fragment.userData;
                    RoomDialogHelper$SendInvitePrivateRoomDialog dialog = new RoomDialogHelper$SendInvitePrivateRoomDialog();
                    dialog.tips = inviteHint;
                    dialog.user = user;
                    // The dialog's simple class name is used as its fragment tag.
                    String tag = RoomDialogHelper$SendInvitePrivateRoomDialog.class.getSimpleName();
                    dialog.show(childFragmentManager, tag);
                }
                break;
            default:
                RoomPersonCardFragment fragment11 = this.fragment;
                if (response.isSuccess()) {
                    // The success toast goes through showToastOnMain with the fragment's context,
                    // while the failure branch calls showToast with the message alone.
                    Context context = fragment11.getContext();
                    String success = AlbeMexAPP.instance.getString(R.string.invite_success);
                    CommonUtils.showToastOnMain(context, success);
                } else {
                    CommonUtils.showToast(response.msg);
                }
                break;
        }
    }
}
