/*
 * Shows the web charge channels in OfficialChargeGuideDialog. Each row has a title, a description
 * and an icon. A discount badge appears only when the entry has a discount text.
 */
package app.pay.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.OfficialWebListItemBinding;
import chat.albemex.android.ui.pay.OfficialChargeGuideDialog;

import com.albemex.sdk.model.wallet.ChargeGuideRes;
import com.albemex.sdk.util.GlideUtil;

public final class OfficialWebAdapter extends ListAdapter<ChargeGuideRes.GuideItem, OfficialWebViewHolder> {
    public final OfficialChargeGuideDialog dialog;

    public OfficialWebAdapter(OfficialChargeGuideDialog dialog) {
        super(new DefaultDiffCallback<ChargeGuideRes.GuideItem>());
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public OfficialWebViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfficialWebViewHolder(OfficialWebListItemBinding.inflate(this.dialog.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfficialWebViewHolder holder, int position) {
        ChargeGuideRes.GuideItem item = getItem(position);
        holder.binding.name.setText(item.title);
        holder.binding.desc.setText(item.desc);
        GlideUtil.load(item.icon, holder.binding.icon);
        // Visibility is set in both branches, so a recycled row never keeps a badge from a
        // discounted item.
        if (TextUtils.isEmpty(item.discount)) {
            holder.binding.rechargeOfferIcon.setVisibility(View.GONE);
        } else {
            holder.binding.rechargeOfferIcon.setVisibility(View.VISIBLE);
            // The discount text is put into the charge_guide_discount string resource.
            holder.binding.rechargeOfferIcon.setText(AlbeMexAPP.instance.getString(R.string.charge_guide_discount, item.discount));
        }

    }
}
