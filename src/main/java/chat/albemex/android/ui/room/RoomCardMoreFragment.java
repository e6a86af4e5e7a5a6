/*
 * Drives the "more" panel of a room member's card, which has switches for room admin, room black
 * list and follow. initView attaches this fragment as the listener of all three switches, fills
 * them from the parent card's user data, then requests fresh member info. bindUserData sets the
 * switches and visibility, and onCheckedChanged turns each toggle into a request or a confirm
 * dialog. personCardFragment must be a RoomPersonCardFragment whose room detail is set before
 * initView, because the code casts it and reads roomDetail.roomId without a null check.
 */
package chat.albemex.android.ui.room;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.callback3.ResponseDispatcher;

import app.callbacks.DialogDismissListener;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.wigdet.UPSwitchButton;
import chat.albemex.android.databinding.DialogTipsLayoutBinding;
import chat.albemex.android.databinding.FragmentRoomCardMoreBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;

import app.room.ui.PersonCardParent;
import app.room.ui.SwitchButtonCallback;
import app.room.ui.ActionClickListener;

import app.widget.SwitchListener;

import analytics.BaseRoomInfo;

public class RoomCardMoreFragment extends BaseFragment<FragmentRoomCardMoreBinding> implements SwitchListener {

    public int userId;

    public PersonCardParent personCardFragment;

    /**
     * Can be called again when new user data arrives. It does nothing before the view binding
     * exists or when no user is given.
     */
    public final void bindUserData(UserData userData) {
        if (userData == null || binding == null)
            return;
        binding.setAdminSwitch.setChecked(userData.isRoomAdmin);
        binding.setBlackSwitch.setChecked(userData.inRoomBlackList);
        binding.setFollowSwitch.setChecked(userData.i_have_followed);
        BaseRoomInfo room = ((RoomPersonCardFragment) personCardFragment).roomDetail;
        // 只有自己是房主才能显示房管设置
        binding.setAdminGroup.setVisibility(room.isOwner() ? View.VISIBLE : View.GONE);
        // 房主可以拉黑任何人，否则不能拉黑房管和房主
        binding.setBlackGroup.setVisibility((room.isOwner() || !userData.isRoomAdmin && !userData.isRoomOwner) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return FragmentRoomCardMoreBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public final void onCheckedChanged(UPSwitchButton switchButton, boolean isChecked) {
        RoomPersonCardFragment card = (RoomPersonCardFragment) personCardFragment;
        // Each switch is told apart by its view id, so one listener serves all three.
        if (switchButton.getId() == R.id.set_admin_switch) {
            if (card.roomDetail != null) {
                // The switch stays disabled until the callback handles the response, which stops
                // repeated toggles from sending overlapping requests. No request is sent when the
                // card has no room detail.
                switchButton.setEnabled(false);
                AlbeMexManager.grantAdmin(card.roomDetail.roomId, card.userId, isChecked, new SwitchButtonCallback(switchButton, 0));
            }
        } else if (switchButton.getId() == R.id.set_black_switch) {
            // 拉黑或取消拉黑前先弹出确认框
            Context context = card.getContext();
            // The dialog needs a live context, so nothing is shown once the card is detached.
            if (context != null && card.isAdded()) {
                DialogTipsLayoutBinding dialogBinding = DialogTipsLayoutBinding.inflate(card.getLayoutInflater());
                Dialog dialog = new Dialog(context, R.style.UPCommonDialogStyle);
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.dialogTitle.setText(isChecked ? R.string.dialog_title_set_room_black
                        : R.string.dialog_cancel_black_title);
                dialogBinding.dialogContent.setVisibility(View.GONE);
                dialogBinding.confirmBtn.setText(R.string.btn_confirm);
                dialogBinding.cancelBtn.setText(R.string.btn_cancel);
                // No request is sent from here for the black switch. The confirm button's listener
                // gets the card, the chosen state and the dialog, and the cancel button only
                // dismisses the dialog.
                dialogBinding.confirmBtn.setOnClickListener(new ActionClickListener(card, isChecked, dialog, 0));
                dialogBinding.cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
            }
        } else if (switchButton.getId() == R.id.set_follow_switch) {
            // Follow works like the admin switch, but goes through the user manager with a follow
            // request built from the card's user id.
            switchButton.setEnabled(false);
            AlbeMexRequest.FollowReq req = new AlbeMexRequest.FollowReq();
            req.userid = card.userId;
            req.follow = isChecked;
            UserManager.follow(req, new SwitchButtonCallback(switchButton, 1));
        }
    }

    @Override
    public final void initView(@NonNull ViewBinding binding) {
        FragmentRoomCardMoreBinding moreBinding = (FragmentRoomCardMoreBinding) binding;
        // Listeners are attached before bindUserData sets the initial checked states.
        moreBinding.setAdminSwitch.setOnCheckedChangeListener(this);
        moreBinding.setBlackSwitch.setOnCheckedChangeListener(this);
        moreBinding.setFollowSwitch.setOnCheckedChangeListener(this);

        RoomPersonCardFragment card = (RoomPersonCardFragment) personCardFragment;
        BaseRoomInfo roomData = card.roomDetail;

        UserData userData = card.userData;
        bindUserData(userData);
        // 加载用户在房间内的房管信息
        AlbeMexManager.getRoomMemberInfo(roomData.roomId, userId, new ResponseDispatcher(17, this, userData));
    }
}
