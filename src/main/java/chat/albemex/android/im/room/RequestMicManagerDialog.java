/*
 * Shows one room's pending mic applications in a bottom sheet and lets the manager agree to or
 * refuse each one. When the dialog is shown, it requests the room's apply list through a
 * ResponseDispatcher bound to this dialog, and it sets the mic button text from
 * RoomHelper.roomState.roomStatus. updateApplyList then passes the list to the ListAdapter and
 * refreshes the title count and the empty view. Each row reads its user from the itemView tag set
 * during binding, so a click always acts on the item the row currently shows. Agree and refuse
 * disable the tapped button and hand it, with the item, to MicApplyResponseCallback.
 */
package chat.albemex.android.im.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.redpacket.ui.ResponseDispatcher;
import analytics.MicApplyResponseCallback;
import navigation.ChatNavigator;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.BlackListItemViewBinding;
import chat.albemex.android.databinding.DialogMicManagerReqUserListBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.room.RoomMicApplyList;
import com.albemex.sdk.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RequestMicManagerDialog extends BottomSheetDialog {
    public final DialogMicManagerReqUserListBinding binding;
    public final UserListAdapter adapter;
    public final ArrayList<RoomMicApplyList.MicApplyUser> items = new ArrayList<>();
    public final int roomId;
    public static final int DEFAULT_MODE = 0;


    /**
     * The listener is attached only to the mic button at the bottom of the sheet. roomId is kept
     * for every agree or refuse request made from the rows.
     */
    public RequestMicManagerDialog(Context context, int roomId, View.OnClickListener listener) {
        super(context, R.style.AlbeMexBottomDialog);
        this.roomId = roomId;
        binding = DialogMicManagerReqUserListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // With no item animator, list updates from submitList are applied without change
        // animations.
        binding.recyclerView.setItemAnimator(null);
        adapter = new UserListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.dialogMicManagerMicBtn.setOnClickListener(listener);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final BlackListItemViewBinding binding;
        public static final int DEFAULT_STATE = 0;

        public UserViewHolder(@NonNull BlackListItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Visibility and labels are set once per holder rather than on each bind, because they
            // are the same for every item.
            binding.listConfirmBtn.setVisibility(View.VISIBLE);
            binding.listCancelBtn.setVisibility(View.VISIBLE);
            binding.listConfirmBtn.setText(R.string.apply_agree);
            binding.listCancelBtn.setText(R.string.apply_refuse);
            binding.listConfirmBtn.setOnClickListener(this);
            binding.listCancelBtn.setOnClickListener(this);
            binding.blackListItemAvatar.setOnClickListener(this);
        }

        /**
         * Returns the enclosing dialog instance that created this holder.
         */
        public RequestMicManagerDialog owner() {
            return RequestMicManagerDialog.this;
        }

        @Override
        public void onClick(View v) {
            // The tag is set in onBindViewHolder and cleared to null for items without a user, so
            // clicks on such rows do nothing.
            Object tag = itemView.getTag();
            if (!(tag instanceof RoomMicApplyList.MicApplyUser)) {
                return;
            }
            RoomMicApplyList.MicApplyUser item = (RoomMicApplyList.MicApplyUser) tag;
            if (v.getId() == R.id.black_list_item_avatar) {
                // The profile page is opened with user.getId(), while the agree and refuse
                // requests send the userid field.
                ChatNavigator.openUserPage(v.getContext(), item.user.getId());
            } else if (v.getId() == R.id.list_confirm_btn) {
                // The button is disabled before the request so that repeated taps cannot send
                // duplicate requests, and the same view is passed to the response callback.
                v.setEnabled(false);
                // The third argument is the decision: true here agrees to the application, and the
                // refuse branch below passes false.
                AlbeMexManager.agreeMic(roomId, item.user.userid, true, new MicApplyResponseCallback(this, v, item, true));
            } else if (v.getId() == R.id.list_cancel_btn) {
                v.setEnabled(false);
                AlbeMexManager.agreeMic(roomId, item.user.userid, false, new MicApplyResponseCallback(this, v, item, false));
            }
        }
    }

    public class UserListAdapter extends ListAdapter<RoomMicApplyList.MicApplyUser, UserViewHolder> {
        public UserListAdapter() {
            super(new DefaultDiffCallback());
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserViewHolder(BlackListItemViewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            RoomMicApplyList.MicApplyUser item = getItem(position);
            if (item.user != null) {
                GlideUtil.loadAvatar(item.user.avatar_url, holder.binding.blackListItemAvatar);
                BlackListItemViewBinding binding = holder.binding;
                binding.blackListItemName.setText(item.user.nickname);
                binding.listConfirmBtn.setTag(item);
                binding.listAge.setText(String.valueOf(item.user.age));
                // Age is shown as text, and the view is selected only when gender equals 1, so a
                // selector drawable can style the two cases differently.
                binding.listAge.setSelected(item.user.gender == 1);
                holder.itemView.setTag(item);
            } else {
                holder.itemView.setTag(null);
                holder.binding.listConfirmBtn.setTag(null);
                holder.binding.blackListItemName.setText("");
            }
        }
    }

    public final void updateApplyList(List<RoomMicApplyList.MicApplyUser> list) {
        // A null list counts as zero, and passing null to submitList clears the adapter.
        int count = list != null ? list.size() : 0;
        adapter.submitList(list);
        DialogMicManagerReqUserListBinding binding = this.binding;
        // The count is formatted into the title, so 3 applications give the title string built
        // with 3.
        binding.title.setText(AlbeMexAPP.instance.getString(R.string.dialog_request_mic_title, count));
        // The empty view is visible only when the count is 0.
        binding.listEmptyView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A status of 1 shows the request-down-mic text, 2 shows the applying text, and any other
     * value, including 0, shows the request-up-mic text.
     */
    public final void updateMicButton(int status) {
        TextView textView = binding.dialogMicManagerMicBtn;
        if (status == 1) {
            textView.setText(AlbeMexAPP.instance.getString(R.string.btn_request_down_mic));
        } else if (status == 2) {
            textView.setText(AlbeMexAPP.instance.getString(R.string.applying_mic));
        } else {
            textView.setText(AlbeMexAPP.instance.getString(R.string.btn_request_up_mic));
        }
    }

    @Override
    public void show() {
        // super.show runs first so the sheet is visible before the apply list request and the
        // button refresh.
        super.show();
        ResponseDispatcher callback = new ResponseDispatcher(this, 10);
        AlbeMexManager.getRoomApplyList(roomId, callback);
        updateMicButton(RoomHelper.roomState.roomStatus);
    }
}
