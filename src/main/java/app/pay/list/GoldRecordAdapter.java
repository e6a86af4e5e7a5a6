/*
 * Shows gold charge records from GoldChargeListActivity's bill list. Each row shows the change
 * reason, the coin amount and the formatted creation time. The diff rule comes from the activity's
 * shared BILL_ITEM_DIFF, so rows are matched by bill id.
 */
package app.pay.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.databinding.LayoutGoldRecordListItemBinding;
import chat.albemex.android.ui.pay.GoldChargeListActivity;

import com.albemex.sdk.model.BillListData;

import java.util.Date;

import app.bitmap.TimeClock;

public final class GoldRecordAdapter extends ListAdapter<BillListData.BillItem, GoldRecordViewHolder> {
    public final GoldChargeListActivity activity;

    public GoldRecordAdapter(GoldChargeListActivity activity) {
        super(GoldChargeListActivity.BILL_ITEM_DIFF);
        this.activity = activity;
    }

    @Override
    public BillListData.BillItem getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public GoldRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutGoldRecordListItemBinding binding = LayoutGoldRecordListItemBinding.inflate(
                activity.getLayoutInflater(), parent, false);
        GoldRecordViewHolder viewHolder = new GoldRecordViewHolder(binding.getRoot());
        // GoldRecordViewHolder has no binding parameter, so the binding is attached right after
        // construction and before any bind.
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoldRecordViewHolder holder, int position) {
        BillListData.BillItem item = super.getItem(position);
        holder.binding.name.setText(item.change_reason);
        holder.binding.chargeGoldCoin.setText(String.valueOf(item.change_amount));
        String time = "";
        try {
            // create_timestamp is in seconds and Date takes milliseconds, so 60 becomes 60000.
            time = TimeClock.DATE_FORMAT.format(new Date(item.create_timestamp * 1000L));
        } catch (Exception e) {
            // a time that cannot be formatted is shown empty
        }
        holder.binding.time.setText(time);
    }
}
