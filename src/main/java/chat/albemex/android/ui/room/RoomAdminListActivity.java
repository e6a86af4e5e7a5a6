/*
 * Reuses the room black-list screen to list room admins. It keeps the parent's list, paging and
 * confirm-dialog flow, and overrides only the row button text, the empty text, the cancel-dialog
 * title, the removal call and the page loader.
 */
package chat.albemex.android.ui.room;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.callback3.ResponseDispatcher;

import app.callbacks.ResponseHandler;

import chat.albemex.android.R;
import chat.albemex.android.databinding.BlackListItemViewBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.UserData;

public class RoomAdminListActivity extends RoomBlackListActivity {

    /** The offset of the first page, as in the black list. */
    public static final int initialOffset2 = 0;

    @NonNull
    @Override
    public final MyBlackViewHolder createViewHolder(@NonNull BlackListItemViewBinding binding) {
        AdminListViewHolder holder = new AdminListViewHolder(binding);
        binding.listConfirmBtn.setText(R.string.cancel_admin);
        return holder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the parent's onCreate, so it overrides the parent's empty text and applies
        // before the first load returns.
        binding.blackListEmptyView.setText(R.string.room_admin_list_empty);
    }


    @Override
    public final void removeFromBlacklist(UserData item) {
        showProgressDialog();
        AlbeMexManager.grantAdmin(roomId, item.userid, false, new ResponseDispatcher(15, this, item));
    }

    @Override
    public final void loadBlackList(int offset) {
        AlbeMexManager.getAdminList(roomId, offset, new ResponseHandler(this, offset, 5));
    }

    public static class AdminListViewHolder extends MyBlackViewHolder {
        public AdminListViewHolder(@NonNull BlackListItemViewBinding binding) {
            super(binding);
        }
    }

    @Override
    public final String getCancelDialogTitle() {
        return getString(R.string.dialog_cancel_admin_title);
    }
}
