/*
 * Shows moments from followed users, reusing RecommendFragment's list, adapter and paging state.
 * Refresh asks getConcernedMoments for cursor 0 and load-more passes currentPage.
 * handleMomentsResponse takes the fragment, the cursor and the refresh layout with the response,
 * then rebuilds the list and the next cursor.
 */
package chat.albemex.android.ui.square;

import android.view.View;

import app.callback3.ResponseCallback;

import chat.albemex.android.common.refresh.UPRefreshLayout;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.MomentRes;

import java.util.ArrayList;
import java.util.List;

public class FollowFragment extends RecommendFragment {

    @Override
    public final void onRefresh(UPRefreshLayout refreshLayout) {
        AlbeMexManager.getConcernedMoments(0, new ResponseCallback(this, 0, refreshLayout, 3));
    }

    @Override
    public final void onLoadMore(UPRefreshLayout refreshLayout) {
        // currentPage is the id of the last loaded moment rather than a page count, so if the list
        // ends with id 57 this requests the moments after 57.
        AlbeMexManager.getConcernedMoments(currentPage, new ResponseCallback(this, currentPage, refreshLayout, 3));
    }

    public static void handleMomentsResponse(FollowFragment fragment, int pageno, UPRefreshLayout refreshLayout, AlbeMexResponse response) {
        // The fragment may be detached or its view destroyed before the response arrives, and the
        // UI is left alone then.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        if (response.isSuccess() && response.data != null) {
            MomentRes data = (MomentRes) response.data;
            fragment.binding.refreshLayout.setLoadMoreEnabled(data.has_next_page);
            RecommendFragment.RecommendAdapter adapter = fragment.adapter;
            List<MomentRes.MomentItemData> moments = data.moments;
            ArrayList items = adapter.items;
            // the first page replaces the list, later pages append to it
            if (pageno <= 0) {
                items.clear();
            }
            items.addAll(moments);
            // A copy is submitted, so later pages that mutate items do not change the list object
            // the adapter already holds.
            adapter.submitList(new ArrayList(items));
            ArrayList allItems = fragment.adapter.items;
            // An empty list resets the cursor to 0, so the next load-more acts like a first page.
            fragment.currentPage = allItems.isEmpty() ? 0
                    : ((MomentRes.MomentItemData) allItems.get(allItems.size() - 1)).id;
        }
        // Runs on failure too, so a failed first load with no items still shows the empty view.
        fragment.binding.emptyView.setVisibility(fragment.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        refreshLayout.finishRefreshAnimation();
    }
}
