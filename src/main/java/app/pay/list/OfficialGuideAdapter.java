/*
 * Shows the official charge guide entries in OfficialChargeGuideDialog. Each row has a
 * description, an icon and an action button. A tap on the button goes to a ClickDispatcher
 * carrying code 12, this adapter and the row's item.
 */
package app.pay.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.OfficialCgHelperListItemBinding;
import chat.albemex.android.ui.pay.OfficialChargeGuideDialog;

import com.albemex.sdk.model.wallet.ChargeGuideRes;
import com.albemex.sdk.util.GlideUtil;

import app.callback.ClickDispatcher;

public final class OfficialGuideAdapter extends ListAdapter<ChargeGuideRes.GuideItem, OfficialGuideViewHolder> {
    public final OfficialChargeGuideDialog dialog;

    public OfficialGuideAdapter(OfficialChargeGuideDialog dialog) {
        super(new DefaultDiffCallback<>());
        this.dialog = dialog;
    }


    @NonNull
    @Override
    public OfficialGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the dialog's layout inflater.
        OfficialCgHelperListItemBinding binding = OfficialCgHelperListItemBinding.inflate(dialog.getLayoutInflater(), parent, false);
        OfficialGuideViewHolder viewHolder = new OfficialGuideViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OfficialGuideViewHolder holder, int position) {
        ChargeGuideRes.GuideItem item = getItem(position);
        holder.binding.text.setText(item.desc);
        holder.binding.addBtn.setText(item.btn_name);
        GlideUtil.load(item.icon, holder.binding.icon);
        // A new listener is set on every bind, so a recycled row always acts on the item it now
        // shows.
        holder.binding.addBtn.setOnClickListener(new ClickDispatcher(12, this, item));
    }
}
