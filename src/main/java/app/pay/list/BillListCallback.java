/*
 * Handles the answer to a bill-list request for the gold charge record screen and writes the
 * result back into that activity. The activity's adapter, binding and lastBillId are shared state.
 * lastBillId is the id of the last shown record, or 0 when none is shown. The mode given at
 * construction picks the branch. In either branch the refresh layout's matching animation is
 * stopped once the activity is still alive.
 */
package app.pay.list;

import android.view.View;

import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.ui.pay.GoldChargeListActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.BillListData;
import com.albemex.sdk.model.AlbeMexResponse;

import java.util.ArrayList;
import java.util.List;

public final class BillListCallback implements AlbeMexCallback {
    public final GoldChargeListActivity activity;
    public final int mode;
    public final UPRefreshLayout refreshLayout;

    public BillListCallback(GoldChargeListActivity activity, UPRefreshLayout refreshLayout, int resultType) {
        this.mode = resultType;
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        GoldChargeListActivity activity = this.activity;
        UPRefreshLayout refreshLayout = this.refreshLayout;
        int i = 0;
        // mode 0 appends a loaded page, any other mode replaces the whole list
        switch (mode) {
            case 0:
                // The response can arrive after the screen is closed or its binding is cleared, so
                // all UI work is skipped then.
                if (!activity.isDestroyed() && activity.binding != null) {
                    if (response.isSuccess()) {
                        // A new list instance is built because ListAdapter ignores a submitList
                        // call that passes the list it already holds.
                        List<BillListData.BillItem> list = new ArrayList(activity.adapter.getCurrentList());
                        // Records are appended only when a previous page set a cursor; with
                        // lastBillId 0 the current rows are resubmitted unchanged.
                        if (activity.lastBillId > 0 && response.isSuccess()) {
                            Object data = response.data;
                            list.addAll(((BillListData) data).records);
                        }

                        activity.adapter.submitList(list);
                        // The cursor moves to the last row: rows ending with id 42 give lastBillId
                        // 42, and an empty list resets it to 0.
                        activity.lastBillId = !list.isEmpty()
                                ? ((BillListData.BillItem) list.get(list.size() - 1)).id : 0;
                    }

                    // Called on failure too, so the load-more indicator never stays spinning.
                    refreshLayout.finishLoadMore();
                }
                break;
            default:
                if (!activity.isDestroyed() && activity.binding != null) {
                    if (response.isSuccess()) {
                        activity.adapter.submitList(((BillListData) response.data).records);
                        Object data = response.data;
                        if (data != null) {
                            List<BillListData.BillItem> records = ((BillListData) data).records;
                            if (records != null) {
                                // i stays 0 for a failed response or missing records, which resets
                                // the cursor and shows the empty view below.
                                i = records.size();
                            }
                        }

                        activity.lastBillId = i > 0 ? ((BillListData) response.data).records.get(i - 1).id : 0;
                    }

                    // Visibility is set on every response: 5 records show the list and hide the
                    // empty view, and 0 records do the reverse.
                    activity.binding.recyclerView.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
                    activity.binding.listEmptyView.setVisibility(i > 0 ? View.GONE : View.VISIBLE);
                    refreshLayout.finishRefreshAnimation();
                }
                break;
        }

    }
}
