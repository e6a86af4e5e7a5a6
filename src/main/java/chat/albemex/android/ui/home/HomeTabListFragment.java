/*
 * Shows one tab's user list, paged by a server page token, with automatic load-more and
 * pull-to-refresh turned off. The first page is requested by startRefreshData the first time it
 * runs, or by onLoadMore while no list exists. Later pages pass the stored token. updateTabList
 * applies a response: a non-empty token extends userList, otherwise userList is replaced, and a
 * copy of its results goes to the adapter. startRefreshData and stopRefreshData also start and
 * stop the adapter's animations.
 */
package chat.albemex.android.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.recyclerview.LinearSpaceItemDecoration;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentUserListBinding;
import chat.albemex.android.ui.adapter.HomeUserListAdapter;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.UserList;

import refresh.RefreshListener;

import java.util.ArrayList;

import app.task.ItemChildClickCallback;

import com.albemex.sdk.util.ResourceUtil;

import analytics.RedPackageCallback;

public class HomeTabListFragment extends BaseFragment<FragmentUserListBinding> implements RefreshListener {

    public int tabId;
    public UserList userList;
    public HomeUserListAdapter adapter;

    @NonNull
    @Override
    public final ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentUserListBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView(@NonNull ViewBinding viewBinding) {
        FragmentUserListBinding binding = (FragmentUserListBinding) viewBinding;
        // Pull-to-refresh is turned off here, so pages arrive through startRefreshData and
        // automatic load-more.
        binding.refreshLayout.setRefreshEnabled(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setRefreshListener(this);

        // The tab id comes from argument "t" and defaults to 0 when absent.
        tabId = getArguments() != null ? getArguments().getInt("t", 0) : 0;
        adapter = new HomeUserListAdapter();

        int itemDistance = ResourceUtil.dp2px(8f);
        binding.homeuserRecycler.addItemDecoration(new LinearSpaceItemDecoration(itemDistance, itemDistance, itemDistance));
        binding.homeuserRecycler.setAdapter(adapter);
        // Taps on a row's avatar cover go to a shared callback built with this fragment.
        adapter.addOnItemChildClickListener(chat.albemex.android.R.id.item_userlist_avatar_cover, new ItemChildClickCallback(this, 24));
    }

    @Override
    public final void onRefresh(UPRefreshLayout layout) {
        // A null page token requests the tab's first page.
        AlbeMexManager.getTabList(tabId, null, new RedPackageCallback(5, this, null));
    }

    @Override
    public final void onLoadMore(UPRefreshLayout layout) {
        // A list that exists but has no page token means the last page was reached. Load-more is
        // turned off and its indicator stopped without a request. Before any list exists, the
        // request goes out with a null token, which fetches the first page.
        if (userList != null && TextUtils.isEmpty(userList.page_token)) {
            layout.setLoadMoreEnabled(false);
            layout.finishLoadMore();
            return;
        }
        String pageToken = userList != null ? userList.page_token : null;
        // The same token is also handed to the callback, together with this fragment.
        AlbeMexManager.getTabList(tabId, pageToken, new RedPackageCallback(5, this, pageToken));
    }

    /**
     * Applies a tab-list response. pageToken is the token the request was made with, and it
     * decides between appending to userList and replacing it.
     */
    public static void updateTabList(HomeTabListFragment fragment, String pageToken, AlbeMexResponse<UserList> response) {
        // A fragment that is no longer added ignores the response entirely, including the
        // indicator.
        if (fragment.isAdded()) {
            if (response.isSuccess()) {
                // A page token means this response continues the current list
                if (!TextUtils.isEmpty(pageToken) && fragment.userList != null) {
                    fragment.userList.append(response.data);
                } else {
                    // A first page, or a response with no list yet to extend, replaces userList
                    // outright.
                    fragment.userList = response.data;
                }
                // The adapter gets a fresh copy, so later appends to userList.results do not alter
                // the list it holds.
                fragment.adapter.submitList(new ArrayList<>(fragment.userList.results));
                // Load-more stays on only while the accumulated list has entries.
                fragment.binding.refreshLayout.setLoadMoreEnabled(fragment.userList != null && fragment.userList.size() > 0);
            }
            // Also runs on failure, so the empty view shows whenever nothing has loaded yet.
            fragment.binding.listEmptyView.setVisibility(fragment.userList != null && fragment.userList.size() > 0 ? View.GONE : View.VISIBLE);
            // Called whether or not the request succeeded, so the load-more indicator always
            // stops.
            fragment.binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void startRefreshData(int tag) {
        super.startRefreshData(tag);
        // Fetches only when nothing has loaded yet, so returning to the tab keeps the existing
        // list.
        if (userList == null) {
            AlbeMexManager.getTabList(tabId, null, new RedPackageCallback(5, this, null));
        }
        // Animations start on every call, whether or not a fetch was issued.
        adapter.startAnimations();
    }

    @Override
    public final void stopRefreshData() {
        super.stopRefreshData();
        // Stops the adapter's animations when refreshing stops.
        adapter.stopAnimations();
    }
}
