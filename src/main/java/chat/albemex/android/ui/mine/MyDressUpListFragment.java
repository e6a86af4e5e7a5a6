/*
 * Shows one dress-up type's props in a two-column grid with pull-to-refresh and load-more. Refresh
 * and first display request page 0, and load-more requests the page after the last prop's id.
 * Responses come back through onPropsLoaded, which uses loadingLastId to choose between replacing
 * and appending propItems and then submits a copy to the adapter. propItems is the full list
 * across pages. loadingLastId must be set before each request because onPropsLoaded reads it.
 */
package chat.albemex.android.ui.mine;

import app.callback.ResponseDispatcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.callbacks.DressUpDiffCallback;
import app.callbacks.DressUpAdapter;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentListLayoutBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.DressUpProList;

import refresh.RefreshListener;

import java.util.ArrayList;

public class MyDressUpListFragment extends BaseFragment<FragmentListLayoutBinding> implements RefreshListener {
    public final static DressUpDiffCallback DIFF_CALLBACK = new DressUpDiffCallback();
    public final DressUpAdapter adapter = new DressUpAdapter(this);
    public final ArrayList<DressUpProList.DressUpProp> propItems = new ArrayList<>();
    /**
     * Set by the hosting activity before the fragment loads, and passed with every list request.
     */
    public int dressUpType;
    /**
     * 0 means the pending request is for the first page; otherwise it is the id that page starts
     * after.
     */
    private int loadingLastId;

    @Override
    public final FragmentListLayoutBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentListLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        FragmentListLayoutBinding binding = (FragmentListLayoutBinding) viewBinding;
        binding.listRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.listRecyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshListener(this);
        binding.refreshLayout.setRefreshEnabled(true);
        binding.refreshLayout.setLoadMoreEnabled(true);
        binding.listEmptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.moment_empty_view_icon, 0, 0);
        binding.listEmptyView.setText(R.string.dress_up_empty_text);
    }

    @Override
    public final void onRefresh(UPRefreshLayout refreshLayout) {
        // Reset so the response clears the list instead of appending to it.
        loadingLastId = 0;
        UserManager.getDressUpList(dressUpType, 0, new ResponseDispatcher(this, 10));
    }

    @Override
    public final void onLoadMore(UPRefreshLayout refreshLayout) {
        // The next page starts after the id of the last prop shown.
        loadingLastId = propItems.isEmpty() ? 0 : propItems.get(propItems.size() - 1).getId();
        UserManager.getDressUpList(dressUpType, loadingLastId, new ResponseDispatcher(this, 10));
    }

    @Override
    public final void startRefreshData(int current) {
        super.startRefreshData(current);
        // Loads only when nothing is shown yet, so returning to a filled tab does not fetch again.
        if (adapter.getItemCount() == 0) {
            loadingLastId = 0;
            UserManager.getDressUpList(dressUpType, 0, new ResponseDispatcher(this, 10));
        }
    }

    /**
     * A static helper that receives the fragment explicitly. With props 11, 12 and 13 loaded and a
     * load-more pending, loadingLastId is 13, and the new page is appended after them.
     */
    public static void onPropsLoaded(MyDressUpListFragment fragment, AlbeMexResponse response) {
        boolean isSuccess = response.isSuccess();
        if (isSuccess) {
            // On success the first page replaces the list and later pages are appended. Null data
            // or null props add nothing.
            if (fragment.loadingLastId == 0) {
                fragment.propItems.clear();
            }
            DressUpProList propList = (DressUpProList) response.data;
            if (propList != null && propList.props != null) {
                fragment.propItems.addAll(propList.props);
            }

            // A copy is submitted so ListAdapter diffs against a new list instead of the mutable
            // propItems.
            ArrayList<DressUpProList.DressUpProp> items = new ArrayList<>(fragment.propItems);
            fragment.adapter.submitList(items);
        }
        // Also runs after a failure, so the refresh indicator still completes. The null check
        // skips view work once the view is gone.
        if (fragment.binding != null) {
            fragment.binding.listEmptyView.setVisibility(fragment.propItems.isEmpty() ? View.VISIBLE : View.GONE);
            fragment.binding.refreshLayout.refreshComplete();
        }
    }
}
