/*
 * Shows one dress-up prop in a list row. The constructor puts a DispatchingClickListener, built
 * with this holder and code 11, on the whole row; bind fills the views from the prop and tags the
 * row with it, so click handling can read the prop back from the item view. The isUsing flag
 * drives the in-use badge, the stroke background, the button label and the button's selected state
 * together.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bitmap.TimeClock;
import app.callback.DispatchingClickListener;
import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.ItemDressUpBinding;
import chat.albemex.android.ui.mine.MyDressUpListFragment;

import com.albemex.sdk.model.user.DressUpProList;
import com.albemex.sdk.util.GlideUtil;

import java.util.Date;

public final class DressUpViewHolder extends RecyclerView.ViewHolder {
    public final ItemDressUpBinding binding;
    public final MyDressUpListFragment fragment;

    public DressUpViewHolder(MyDressUpListFragment fragment, ItemDressUpBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragment = fragment;
        itemView.setOnClickListener(new DispatchingClickListener(this, 11));
    }

    public final void bind(DressUpProList.DressUpProp dressUpProp) {
        String url = dressUpProp.getUrl();
        GlideUtil.load(url, binding.ivDressUp);
        binding.tvTitle.setText(dressUpProp.getTitle());
        binding.tvInUser.setVisibility(dressUpProp.isUsing ? View.VISIBLE : View.GONE);
        binding.bgStroke.setVisibility(dressUpProp.isUsing ? View.VISIBLE : View.GONE);
        int res = dressUpProp.isUsing ? R.string.wear_cancel : R.string.wear;
        binding.btnAction.setText(res);
        binding.btnAction.setSelected(dressUpProp.isUsing);
        TextView tv = binding.tvDeadlineDate;
        // expireStamp is in seconds and the long multiplier keeps the product from overflowing
        // int, so 1700000000 becomes 1700000000000 milliseconds.
        long millis = dressUpProp.expireStamp * 1000L;
        String date = "";
        try {
            date = TimeClock.dateFormat.format(new Date(millis));
        } catch (Exception e) {
            // leave the date empty if it cannot be formatted
        }
        // If formatting threw, the expiry text is still set, with an empty date in the format.
        String str = AlbeMexAPP.instance.getString(R.string.format_expire_date, new Object[]{date});
        tv.setText(str);
        itemView.setTag(dressUpProp);
    }
}
