/*
 * Lists gold bill records in a vertical list with pull-to-refresh and load-more. Both requests
 * call getBillList with a first argument of 1 and a cursor. A refresh sends 0 and load-more sends
 * lastBillId. The BillListCallback receives the activity, the refresh layout and a flag: 1 for a
 * refresh and 0 for load-more. onResume starts a refresh while the adapter is empty.
 */
package chat.albemex.android.ui.pay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.pay.list.BillItemDiff;
import app.pay.list.BillListCallback;
import app.pay.list.GoldRecordAdapter;
import refresh.RefreshListener;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.ActivityGoldChargeListBinding;

import com.albemex.sdk.AlbeMexManager;

public class GoldChargeListActivity extends BaseActivity implements RefreshListener {
    public ActivityGoldChargeListBinding binding;
    public GoldRecordAdapter adapter;
    /**
     * Cursor for load-more; it starts at 0 and is not changed in this class.
     */
    public int lastBillId = 0;
    /**
     * A single static instance shared by everything that reads it.
     */
    public static final BillItemDiff BILL_ITEM_DIFF = new BillItemDiff();


    @Override
    public void onRefresh(UPRefreshLayout layout) {
        // Always starts from cursor 0, and the flag 1 marks this callback as a refresh.
        AlbeMexManager.getBillList(1, 0, new BillListCallback(this, layout, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoldChargeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.commonActionBarBack.setOnClickListener(v -> {
            finish();
        });
        binding.actionBar.commonActionBarTitle.setText(getTitle());
        binding.actionBar.commonActionBarRightBtn.setVisibility(View.GONE);

        adapter = new GoldRecordAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshListener(this);
        binding.refreshLayout.setRefreshEnabled(true);
        binding.refreshLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers the first load only while nothing is listed, so returning to a filled list
        // keeps it.
        if (adapter.getItemCount() == 0) {
            binding.refreshLayout.startRefreshAnimation();
        }
    }

    @Override
    public void onLoadMore(UPRefreshLayout layout) {
        // Asks for records after lastBillId; the flag 0 marks this callback as a page append.
        AlbeMexManager.getBillList(1, lastBillId, new BillListCallback(this, layout, 0));
    }
}
