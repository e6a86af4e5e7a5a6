/*
 * Lists the join applications for one family, whose id comes from the "target_id" intent extra.
 * Pull-to-refresh and load-more both call loadApplyList, which asks AlbeMexManager for a page
 * starting at a cursor. showApplyList merges a page into items and pushes a copy to the adapter. A
 * tap on a pending row shows a progress dialog and sends the decision through agreeFamilyApply.
 */
package chat.albemex.android.ui.family;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResponseHandler;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.ActivityFamilyApplyListBinding;
import chat.albemex.android.databinding.BlackListItemViewBinding;

import com.bumptech.glide.Glide;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.ResponseAction;
import com.albemex.sdk.model.family.BriefUser;
import com.albemex.sdk.model.family.FamilyMemberItem;

import refresh.RefreshListener;

import analytics.ItemClickListener;

import navigation.ChatNavigator;

import java.util.ArrayList;
import java.util.List;

public class FamilyApplyListActivity extends BaseActivity implements RefreshListener, View.OnClickListener {
    /**
     * Cursor value meaning start from the top; onRefresh loads with it, and showApplyList clears
     * the accumulated items when it sees it.
     */
    public static final int FIRST_PAGE = 0;

    public ActivityFamilyApplyListBinding binding;
    public MyApplyAdapter adapter;
    public int familyId;


    /**
     * All pages loaded so far; the adapter only ever receives copies of this list.
     */
    public final ArrayList<FamilyMemberItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFamilyApplyListBinding.inflate(getLayoutInflater());
        var actionBar = binding.actionBar;

        setContentView(binding.getRoot());
        actionBar.commonActionBarBack.setOnClickListener(new ItemClickListener(this, 11));
        actionBar.commonActionBarTitle.setText(R.string.activity_family_apply_list_title);
        actionBar.commonActionBarRightBtn.setVisibility(View.GONE);
        familyId = getIntent().getIntExtra("target_id", -1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = createAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setRefreshEnabled(true);
        binding.btnAddAdmin.setOnClickListener(this);
    }

    public MyApplyAdapter createAdapter() {
        return new MyApplyAdapter();
    }

    /**
     * Merges one page into items when success is true, with userId being the cursor the page was
     * requested with: cursor 0 clears items first, and any other cursor appends. The visibility
     * updates and refreshComplete run even on failure, so a failed load still stops the refresh
     * animation and keeps the previous rows.
     */
    public final void showApplyList(List<FamilyMemberItem> memberItems, int userId, boolean success) {
        if (success) {
            // If the caller hands back items itself, clearing and re-adding would empty or double
            // it, so the merge is skipped and only the copy is submitted.
            if (memberItems != items) {
                if (userId == FIRST_PAGE) {
                    items.clear();
                }
                if (memberItems != null) {
                    items.addAll(memberItems);
                }
            }
            // A fresh copy each time, because ListAdapter ignores a submit of the list instance it
            // already holds and would miss in-place changes.
            adapter.submitList(new ArrayList<>(items));
        }
        var count = items != null ? items.size() : 0;
        binding.emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // With 3 or more applications the add-admin button hides; with 0 to 2 it shows.
        binding.btnAddAdmin.setVisibility(count >= 3 ? View.GONE : View.VISIBLE);
        binding.refreshLayout.refreshComplete();
    }

    public void loadApplyList(int userId) {
        AlbeMexManager.getFamilyApplyList(familyId, userId, new ResponseHandler(this, userId, 9));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty list triggers the automatic refresh, so coming back to a filled screen
        // keeps its rows.
        if (adapter.getItemCount() == 0) {
            binding.refreshLayout.startRefreshAnimation();
        }
    }

    @Override
    public final void onRefresh(UPRefreshLayout upRefreshLayout) {
        loadApplyList(FIRST_PAGE);
    }

    @Override
    public final void onLoadMore(UPRefreshLayout upRefreshLayout) {
        // The next page is requested after the member_id of the last shown row, so a last row with
        // member_id 57 gives loadApplyList(57). An empty list sends 0, which equals FIRST_PAGE, so
        // the result replaces the list.
        int userId = 0;
        if (adapter.getItemCount() > 0) {
            final var lastItem = (FamilyMemberItem) adapter.getCurrentList().get(adapter.getItemCount() - 1);
            userId = lastItem.member_id;
        }

        loadApplyList(userId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_admin) {
            ChatNavigator.openFamilyMembers(this, familyId, 2);
        }
    }

    public class MyApplyAdapter extends ListAdapter implements View.OnClickListener {
        public MyApplyAdapter() {
            super(DefaultDiffCallback.INSTANCE);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createViewHolder(parent);
        }

        public MyViewHolder createViewHolder(ViewGroup parent) {
            return new MyViewHolder(BlackListItemViewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            final var item = (FamilyMemberItem) getItem(position);
            if (item == null) {
                return;
            }
            Glide.with(FamilyApplyListActivity.this).load(item.user.avatarUrl).into(viewHolder.binding.blackListItemAvatar);
            viewHolder.binding.blackListItemName.setText(item.user.nickname);
            // Tags are reset on every bind because holders are recycled. The row tag feeds
            // MyViewHolder.onClick and the avatar tag feeds the adapter's onClick, so each tap
            // acts on the row currently shown.
            viewHolder.itemView.setTag(item);
            viewHolder.binding.listAge.setText(String.valueOf(item.user.age));
            viewHolder.binding.listAge.setSelected(item.user.gender == 1);
            viewHolder.binding.blackListItemAvatar.setTag(item.user);
            // One adapter instance listens to every avatar; which user was tapped comes only from
            // the view's tag.
            viewHolder.binding.blackListItemAvatar.setOnClickListener(this);
            viewHolder.bindApplyStatus(item);
        }

        @Override
        public final void onClick(View v) {
            if (v.getId() == R.id.black_list_item_avatar) {
                final var tag = v.getTag();
                if (tag instanceof BriefUser) {
                    final var user = (BriefUser) tag;
                    ChatNavigator.openUserProfile(FamilyApplyListActivity.this, String.valueOf(user.userid));
                }
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Status for which bindApplyStatus shows both buttons; onClick only acts on rows with this
         * status.
         */
        public static final int DEFAULT_STATUS = 0;
        public final BlackListItemViewBinding binding;

        public MyViewHolder(BlackListItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder; onClick reads the item from the row tag at tap
            // time, so rebinding needs no new listener.
            binding.listCancelBtn.setOnClickListener(this);
            binding.listConfirmBtn.setOnClickListener(this);
        }

        /**
         * Every branch sets both buttons' visibility, since a recycled holder may carry another
         * state. Status 1 shows only confirm with the agreed text, 2 only cancel with the refused
         * text, and anything else both buttons with agree and refuse labels.
         */
        public void bindApplyStatus(FamilyMemberItem familyMemberItem) {
            if (familyMemberItem.apply_status == 1) {
                binding.listConfirmBtn.setText(R.string.apply_agreed);
                binding.listConfirmBtn.setVisibility(View.VISIBLE);
                binding.listCancelBtn.setVisibility(View.GONE);
            } else if (familyMemberItem.apply_status == 2) {
                binding.listCancelBtn.setText(R.string.apply_refused);
                binding.listConfirmBtn.setVisibility(View.GONE);
                binding.listCancelBtn.setVisibility(View.VISIBLE);
            } else {
                binding.listConfirmBtn.setText(R.string.apply_agree);
                binding.listCancelBtn.setText(R.string.apply_refuse);
                binding.listConfirmBtn.setVisibility(View.VISIBLE);
                binding.listCancelBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            final var tag = itemView.getTag();
            if (!(tag instanceof FamilyMemberItem)) {
                return;
            }

            final var memberItem = (FamilyMemberItem) tag;
            if (memberItem.apply_status != DEFAULT_STATUS) {
                return;
            }
            if (v.getId() == R.id.list_confirm_btn) {
                showProgressDialog();
                // The boolean carries the decision, true to agree and false to refuse; the same
                // value, the holder and the item go to ResponseAction for the reply.
                AlbeMexManager.agreeFamilyApply(familyId, memberItem.user.userid, true, new ResponseAction(2, this, memberItem, true));
            } else if (v.getId() == R.id.list_cancel_btn) {
                showProgressDialog();
                AlbeMexManager.agreeFamilyApply(familyId, memberItem.user.userid, false, new ResponseAction(2, this, memberItem, false));
            }
        }
    }
}
