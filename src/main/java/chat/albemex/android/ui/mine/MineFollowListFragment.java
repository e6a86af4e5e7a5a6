/*
 * Shows one paged list of the user's follow relations, chosen by a tabType read from the fragment
 * arguments: followees, followers, or friends. The refresh layout's pull-to-refresh and load-more
 * gestures, and startRefreshData, all call UserManager.getFollowList with a ResponseHandler.
 * handleFollowResponse puts the returned page into the adapter and toggles the empty view. Paging
 * is keyed by a cursor: 0 for the first page, otherwise the id of the last item currently held.
 */
package chat.albemex.android.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.callbacks.MineFollowAdapter;
import app.callbacks.ResponseHandler;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentListLayoutBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.FollowListData;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;

import refresh.RefreshListener;

import java.util.ArrayList;

public class MineFollowListFragment extends BaseFragment<FragmentListLayoutBinding> implements RefreshListener {
    public static final int FOLLOW_LIST_TYPE = 0;
    public static final int FANS_LIST_TYPE = 1;
    public static final int RELATION_LIST_TYPE = 3;

    /**
     * Set in initView from the arguments, and read by every request and by handleFollowResponse to
     * pick the matching list in FollowListData.
     */
    public int tabType;
    public final MineFollowAdapter adapter = new MineFollowAdapter(this);


    /**
     * The type goes into the arguments Bundle rather than a field, so it is still there when the
     * fragment is recreated.
     */
    public static MineFollowListFragment newInstance(int tabType) {
        MineFollowListFragment fragment = new MineFollowListFragment();
        Bundle args = new Bundle();
        args.putInt("tabType", tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentListLayoutBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public final void initView(ViewBinding vb) {
        FragmentListLayoutBinding binding = (FragmentListLayoutBinding) vb;
        // Without arguments the fragment falls back to the followee list.
        tabType = getArguments() != null ? getArguments().getInt("tabType") : FOLLOW_LIST_TYPE;
        if (tabType == RELATION_LIST_TYPE) {
            binding.listEmptyView.setText(R.string.friends_empty);
            binding.listEmptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.friend_empty_icon, 0, 0);
        } else {
            binding.listEmptyView.setText(R.string.no_data);
            binding.listEmptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mine_followed_empty_icon, 0, 0);
        }
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.listRecyclerView.setAdapter(adapter);

        binding.refreshLayout.setRefreshListener(this);
        binding.refreshLayout.setRefreshEnabled(true);
        binding.refreshLayout.setLoadMoreEnabled(true);
    }

    @Override
    public final void onRefresh(UPRefreshLayout refreshLayout) {
        // Pull-to-refresh always asks for the first page, using cursor 0.
        UserManager.getFollowList(tabType, 0, new ResponseHandler(this, 0, 0));
    }

    /**
     * Receives the cursor the request was made with. A value above 0 marks a load-more page, and
     * that flag is what goes to updateItems.
     */
    public static void handleFollowResponse(MineFollowListFragment rvf, int userId, AlbeMexResponse response) {
        // A null binding means the view is gone, so a late response is dropped.
        if (rvf.binding == null) return;
        if (response.isSuccess()) {
            // Any type other than follow or fans, including RELATION_LIST_TYPE, reads the friends
            // list.
            if (rvf.tabType == FOLLOW_LIST_TYPE) {
                MineFollowAdapter.updateItems(rvf.adapter, ((FollowListData) response.data).followees, userId > 0);
            } else if (rvf.tabType == FANS_LIST_TYPE) {
                MineFollowAdapter.updateItems(rvf.adapter, ((FollowListData) response.data).followers, userId > 0);
            } else {
                MineFollowAdapter.updateItems(rvf.adapter, ((FollowListData) response.data).friends, userId > 0);
            }
        }
        // This is judged on the adapter's contents after any update, so a failed request leaves an
        // existing list on screen; refreshComplete is called whether the request succeeded or not.
        boolean isEmpty = rvf.adapter.items.isEmpty();
        rvf.binding.listEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        rvf.binding.listRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        rvf.binding.refreshLayout.refreshComplete();
    }

    @Override
    public final void onLoadMore(UPRefreshLayout refreshLayout) {
        // 以列表最后一项的 id 作为下一页的起点
        MineFollowAdapter adapter = this.adapter;
        // Friends are paged by relation_id and the other lists by userid, taken from the last item
        // held.
        int type = adapter.fragment.tabType;
        ArrayList items = adapter.items;
        // With an empty list the cursor stays 0, so load-more asks for the first page, the same as
        // a refresh.
        int userId = 0;
        if (type == RELATION_LIST_TYPE) {
            if (!items.isEmpty()) {
                userId = ((UserData) items.get(items.size() - 1)).relation_id;
            }
        } else if (!items.isEmpty()) {
            userId = ((UserData) items.get(items.size() - 1)).userid;
        }
        // The cursor is passed to the handler as well, so handleFollowResponse can tell a page
        // request from a refresh.
        UserManager.getFollowList(tabType, userId, new ResponseHandler(this, userId, 0));
    }

    @Override
    public final void startRefreshData(int times) {
        super.startRefreshData(times);
        // 列表为空时才请求数据
        if (adapter.items.isEmpty()) {
            // Since the fetch happens only when the list is empty, coming back to a list that
            // already has items does not reload it; only pull-to-refresh does.
            UserManager.getFollowList(tabType, 0, new ResponseHandler(this, 0, 0));
        }

        // Reported on every call, whether or not a fetch was made.
        AnalyticsHelper.reportEvent("ev_friend_page");
    }


}
