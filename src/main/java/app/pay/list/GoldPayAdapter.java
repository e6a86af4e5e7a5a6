/*
 * Shows the purchasable gold options in the gold pay dialog as a selectable list. The dialog keeps
 * the selection in selectedIndex and selectedOption; this adapter only reads selectedIndex when
 * binding. GoldPayViewHolder updates that selection on click and asks this adapter to rebind the
 * row that was selected before.
 */
package app.pay.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.GoldPayListItemBinding;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;

import com.albemex.sdk.model.VipInfo;

public final class GoldPayAdapter extends ListAdapter<VipInfo.ActivateOption, GoldPayViewHolder> {
    public final GoldPayFragmentDialog dialog;

    public GoldPayAdapter(GoldPayFragmentDialog dialog) {
        super(new DefaultDiffCallback<VipInfo.ActivateOption>());
        this.dialog = dialog;
    }

    @Override
    public VipInfo.ActivateOption getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public GoldPayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets the dialog so its click handler can update the dialog's selection.
        return new GoldPayViewHolder(dialog, GoldPayListItemBinding.inflate(dialog.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoldPayViewHolder holder, int position) {
        VipInfo.ActivateOption option = super.getItem(position);
        holder.binding.goldNum.setText(String.valueOf(option.ucoin));
        // The currency mark is joined directly to the amount, so "$" and "4.99" give "$4.99".
        String price = option.currencyMark + option.currencyNumber;
        holder.binding.goldPrice.setText(price);

        GoldPayFragmentDialog fragment = this.dialog;
        // Selected state and flag are set on every bind, so a recycled row never keeps the
        // selection of the item it showed before.
        holder.itemView.setSelected(fragment.selectedIndex == position);
        holder.binding.goldSelectFlag.setVisibility(fragment.selectedIndex != position ? View.GONE : View.VISIBLE);
    }

    /**
     * Used by GoldPayViewHolder to look up the option at a clicked position.
     */
    public final VipInfo.ActivateOption getOption(int position) {
        return super.getItem(position);
    }
}
