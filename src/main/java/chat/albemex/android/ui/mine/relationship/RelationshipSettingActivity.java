/*
 * Shows relationship entries in a vertical list with an empty-state text, built on the black-list
 * layout and adapter. Pull-to-refresh requests the list with INITIAL_PAGE as both the first
 * argument and the cursor. updateList takes the result: it clears relationshipList when the cursor
 * is INITIAL_PAGE, appends the entries, submits a copy to the adapter, switches between the empty
 * view and the list, and ends the refresh. Load-more is switched off in onCreate, and onResume
 * starts a refresh while the adapter is empty.
 */
package chat.albemex.android.ui.mine.relationship;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ResponseHandler;
import refresh.RefreshListener;
import clicks.BlackListAdapter;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.ActivityBlackListBinding;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.user.RelationshipInfo;

import java.util.ArrayList;
import java.util.List;

public class RelationshipSettingActivity extends BaseActivity implements RefreshListener {
    public ActivityBlackListBinding binding;

    public BlackListAdapter adapter;
    /**
     * Entries gathered across pages; the adapter receives copies of it.
     */
    public final ArrayList<RelationshipInfo> relationshipList = new ArrayList<>();
    public static final int INITIAL_PAGE = 0;

    /**
     * A failed call leaves the entries unchanged but still updates visibility and completes the
     * refresh. A successful first page with a null list ends up empty and shows the empty view.
     */
    public void updateList(List<RelationshipInfo> blackList, int lastBlackId, boolean success) {
        ArrayList lv = this.relationshipList;
        if (success) {
            if (lastBlackId == INITIAL_PAGE) {
                lv.clear();
            }
            if (blackList != null) {
                lv.addAll(blackList);
            }
            adapter.submitList(new ArrayList<>(lv));
        }
        // Example: with 0 entries the empty text shows and the list hides; with 3 entries it is
        // the other way round.
        int num = lv != null ? lv.size() : 0;
        binding.blackListEmptyView.setVisibility(num == 0 ? View.VISIBLE : View.GONE);
        binding.blackListRecyclerView.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void onRefresh(UPRefreshLayout layout) {
        AlbeMexManager.getRelationshipList(INITIAL_PAGE, INITIAL_PAGE,
                new ResponseHandler(this, INITIAL_PAGE, 4));
    }

    @Override
    public void onLoadMore(UPRefreshLayout layout) {
        int lastBlackId = INITIAL_PAGE;
        // The cursor is the id of the adapter's last item, or INITIAL_PAGE when the adapter is
        // empty, which updateList treats as a first page.
        if (adapter.getItemCount() > 0) {
            lastBlackId = ((RelationshipInfo) adapter.getItem(adapter.getItemCount() - 1)).id;
        }

        AlbeMexManager.getRelationshipList(INITIAL_PAGE, lastBlackId,
                new ResponseHandler(this, lastBlackId, 4));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBarLayout.commonActionBarBack.setOnClickListener(v -> {
            finish();
        });
        binding.actionBarLayout.commonActionBarTitle.setText(getTitle());
        binding.actionBarLayout.commonActionBarRightBtn.setVisibility(View.GONE);
        binding.blackListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BlackListAdapter(this);
        binding.blackListRecyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshListener(this);
        // Only pull-to-refresh is active on this screen.
        binding.refreshLayout.setLoadMoreEnabled(false);
        binding.refreshLayout.setRefreshEnabled(true);
        binding.blackListEmptyView.setText(R.string.relationship_list_empty_text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads automatically only when nothing is shown yet, so coming back to a filled list does
        // not reload it.
        if (adapter.getItemCount() == 0) {
            binding.refreshLayout.startRefreshAnimation();
        }
    }
}
