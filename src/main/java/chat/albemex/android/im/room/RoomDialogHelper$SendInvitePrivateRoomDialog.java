/*
 * Dialog inviting a user into a private room. It shows that user's avatar on the left and the
 * signed-in user's avatar from UserManager on the right, with a tip line above a join button. The
 * join button dispatches through ClickDispatcher with this fragment and the binding. user must be
 * assigned before the view is created.
 */
package chat.albemex.android.im.room;

import app.callback.ClickDispatcher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.BaseDialogFragment;
import chat.albemex.android.databinding.DialogFragmentInvitePrivateRoomBinding;

import com.bumptech.glide.Glide;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;

public class RoomDialogHelper$SendInvitePrivateRoomDialog extends BaseDialogFragment {
    public UserData user;
    public String tips;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentInvitePrivateRoomBinding binding = DialogFragmentInvitePrivateRoomBinding.inflate(inflater, container, false);
        UserData mine = UserManager.getUserInfo();
        Glide.with(binding.leftAvatar).load(user.avatar_url).into(binding.leftAvatar);
        Glide.with(binding.rightAvatar).load(mine.avatar_url).into(binding.rightAvatar);
        // A null or empty tips string falls back to the points-tip format string with 225 filled
        // in.
        if (!TextUtils.isEmpty(tips)) {
            binding.tips.setText(tips);
        } else {
            binding.tips.setText(getString(R.string.format_tip_get_points, Integer.valueOf(225)));
        }
        binding.btnJoin.setOnClickListener(new ClickDispatcher(29, this, binding));
        return binding.getRoot();
    }


}
