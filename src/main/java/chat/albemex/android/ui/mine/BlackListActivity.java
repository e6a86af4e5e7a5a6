/*
 * Shows the user's blocked list and lets them unblock people. A pull-to-refresh calls
 * UserManager.blackList. updateBlackList applies a loaded page by rebuilding the blackList field
 * and submitting a copy to the ListAdapter. Tapping a row's avatar opens that user's home. Tapping
 * its confirm button opens a confirmation dialog. removeFromBlacklist sends a SetBlackReq with
 * black set to false while a progress dialog is shown.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;
import app.callback.ResponseDispatcher;
import callbacks.BlackConfirmListener;
import app.callbacks.DialogDismissListener;
import navigation.ChatNavigator;
import refresh.RefreshListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.ActivityBlackListBinding;
import chat.albemex.android.databinding.BlackListItemViewBinding;
import chat.albemex.android.databinding.DialogTipsLayoutBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 黑名单内页
 */
public class BlackListActivity extends BaseActivity implements RefreshListener {
    public static final int defaultValue = 0;


    public ActivityBlackListBinding binding;
    public MyBlackAdapter adapter;
    /**
     * Master copy of the loaded users. The adapter only ever receives copies of it, so changes
     * here never touch a list the adapter is diffing.
     */
    public final ArrayList<UserData> blackList = new ArrayList<>();

    public String getCancelDialogTitle() {
        return getString(R.string.dialog_cancel_black_title);
    }

    /**
     * Called from the adapter's onCreateViewHolder to wrap each inflated row binding in a holder.
     */
    public MyBlackViewHolder createViewHolder(BlackListItemViewBinding binding) {
        return new MyBlackViewHolder(binding);
    }

    /**
     * A null user is ignored. Otherwise it builds a request that clears the blocked flag for
     * user.userid and shows a progress dialog. It then sends the request, handing the user to the
     * dispatcher together with tag 1.
     */
    public void removeFromBlacklist(UserData user) {
        if (user == null) {
            return;
        }
        AlbeMexRequest.SetBlackReq setBlackReq = new AlbeMexRequest.SetBlackReq();
        setBlackReq.userid = user.userid;
        setBlackReq.black = false;
        showProgressDialog();
        UserManager.setBlack(setBlackReq, new app.callback3.ResponseDispatcher<>(1, this, user));
    }

    public static class MyBlackViewHolder extends RecyclerView.ViewHolder {

        public final BlackListItemViewBinding binding;

        public MyBlackViewHolder(BlackListItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBarLayout.commonActionBarBack.setOnClickListener(new DispatchingClickListener(this, 4));
        binding.actionBarLayout.commonActionBarTitle.setText(getTitle());
        binding.actionBarLayout.commonActionBarRightBtn.setVisibility(View.GONE);
        binding.blackListRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MyBlackAdapter();
        binding.blackListRecyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshListener(this);
        // Only pull-to-refresh is enabled. onLoadMore is empty and UserManager.blackList is called
        // with no paging argument.
        binding.refreshLayout.setLoadMoreEnabled(false);
        binding.refreshLayout.setRefreshEnabled(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The refresh animation starts only when nothing is shown, so returning to a populated
        // screen keeps its current rows.
        if (adapter.getItemCount() == 0) {
            binding.refreshLayout.startRefreshAnimation();
        }
    }

    /**
     * An offset of 0 marks a fresh first page, so old entries are cleared before appending; any
     * other offset appends. For example, with 3 shown, a result of 2 at offset 0 leaves 2, while
     * the same result at offset 3 leaves 5. On failure the list is untouched, but visibility is
     * still recomputed and the refresh indicator is still stopped.
     */
    public final void updateBlackList(List<UserData> blackList, int offset, boolean success) {
        if (success) {
            if (offset == 0) {
                this.blackList.clear();
            }
            this.blackList.addAll(blackList);
            // A new ArrayList is submitted each time because ListAdapter ignores a submit of the
            // same list instance it already holds.
            adapter.submitList(new ArrayList<>(this.blackList));
        }
        int count = 0;
        if (this.blackList != null) {
            count = this.blackList.size();
        }
        // Exactly one of the empty view and the list is visible: the empty view at count 0, the
        // list at any count above 0.
        binding.blackListEmptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        binding.blackListRecyclerView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.refreshLayout.refreshComplete();
    }


    @Override
    public void onRefresh(UPRefreshLayout refreshLayout) {
        UserManager.blackList(new ResponseDispatcher(this, 5));
    }

    @Override
    public void onLoadMore(UPRefreshLayout refreshLayout) {
    }

    /**
     * An inner class, so it can reach the activity's inflater, dialog title and holder factory.
     * One adapter instance is the click listener for the avatar and confirm button of every row,
     * and each view's tag carries its UserData.
     */
    public class MyBlackAdapter extends ListAdapter<UserData, MyBlackViewHolder> implements View.OnClickListener {

        public MyBlackAdapter() {
            super(new DefaultDiffCallback());
        }

        @Override
        public final MyBlackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BlackListItemViewBinding binding = BlackListItemViewBinding.inflate(getLayoutInflater(), parent, false);
            return BlackListActivity.this.createViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(MyBlackViewHolder holder, int position) {
            UserData user = getItem(position);
            // For a null item nothing is rebound, so a recycled holder keeps its earlier contents,
            // tags and listeners.
            if (null != user) {
                GlideUtil.loadAvatar(user.avatar_url, holder.binding.blackListItemAvatar);
                holder.binding.blackListItemName.setText(user.nickname);
                holder.binding.listConfirmBtn.setTag(user);
                holder.binding.listAge.showSexAndAge(user.gender, user.age);
                holder.binding.listConfirmBtn.setOnClickListener(this);
                holder.binding.blackListItemAvatar.setOnClickListener(this);
                holder.binding.blackListItemAvatar.setTag(user);
            }
        }

        @Override
        public final void onClick(View v) {
            if (v.getId() == R.id.black_list_item_avatar) {
                Object tag = v.getTag();
                // The instanceof check also rejects a null tag, so a tap on an unbound avatar does
                // nothing.
                if (tag instanceof UserData) {
                    ChatNavigator.openUserHome(BlackListActivity.this, ((UserData) tag).getId());
                }
            } else {
                // Any other click comes from the confirm button, whose tag is set to the row's
                // user in onBindViewHolder.
                UserData user = (UserData) v.getTag();
                DialogTipsLayoutBinding binding = DialogTipsLayoutBinding.inflate(getLayoutInflater());
                // A fresh dialog is built for each tap. Confirm goes to a BlackConfirmListener
                // holding the user and this dialog, and cancel goes to a DialogDismissListener
                // holding the same dialog.
                Dialog dialog = new Dialog(BlackListActivity.this, R.style.UPCommonDialogStyle);
                dialog.setContentView(binding.getRoot());
                binding.dialogTitle.setText(getCancelDialogTitle());
                binding.dialogContent.setVisibility(View.GONE);
                binding.confirmBtn.setText(R.string.btn_confirm);
                binding.cancelBtn.setText(R.string.btn_cancel);
                binding.confirmBtn.setOnClickListener(new BlackConfirmListener(BlackListActivity.this, user, 0, dialog));
                binding.cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
            }
        }
    }
}
