/*
 * Adapter for a gift list, diffed with the item callback shared from PrinoLiaBaseFragment. Each
 * row shows the gift name, a count line only when the count is positive, and the icon loaded with
 * Glide. Holders are created with the inflater given to the constructor, and each keeps its
 * binding for later binds.
 */
package app.callbacks;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.PrinoLiaItemViewBinding;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaBaseFragment;

import com.bumptech.glide.Glide;
import com.albemex.sdk.model.PrinoLiaRes;

public final class PrinoLiaAdapter extends ListAdapter {
    public final LayoutInflater inflater;

    public PrinoLiaAdapter(LayoutInflater layoutInflater) {
        super(PrinoLiaBaseFragment.sharedHelper);
        this.inflater = layoutInflater;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PrinoLiaViewHolder prinoLiaViewHolder = (PrinoLiaViewHolder) viewHolder;
        PrinoLiaRes.MyGift myGift = (PrinoLiaRes.MyGift) getItem(position);
        PrinoLiaItemViewBinding prinoLiaItemViewBinding = prinoLiaViewHolder.binding;
        prinoLiaItemViewBinding.giftName.setText(myGift.gift.name);
        prinoLiaItemViewBinding.giftCount.setText(AlbeMexAPP.instance.getString(R.string.gift_count, Integer.valueOf(myGift.count)));
        // Example: a count of 3 shows the formatted count line; a count of 0 hides it with GONE,
        // so it takes no space.
        prinoLiaItemViewBinding.giftCount.setVisibility(myGift.count > 0 ? View.VISIBLE : View.GONE);
        Glide.with(prinoLiaItemViewBinding.giftImg).load(myGift.gift.icon).into(prinoLiaItemViewBinding.giftImg);
        // Gifts not owned yet are shown in grayscale.
        ColorMatrixColorFilter filter;
        // The filter is set back to null for positive counts because a recycled view may still
        // carry the grayscale filter from an earlier row.
        if (myGift.count > 0) {
            filter = null;
        } else {
            ColorMatrix colorMatrix = new ColorMatrix();
            // A saturation of 0 turns the colour matrix into a grayscale conversion.
            colorMatrix.setSaturation(0.0f);
            filter = new ColorMatrixColorFilter(colorMatrix);
        }
        prinoLiaItemViewBinding.giftImg.setColorFilter(filter);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PrinoLiaViewHolder prinoLiaViewHolder;
        PrinoLiaItemViewBinding binding = PrinoLiaItemViewBinding.inflate(this.inflater, viewGroup, false);
        View root = binding.getRoot();
        prinoLiaViewHolder = new PrinoLiaViewHolder(root);
        // Assigned after construction because the holder's constructor takes only the root view.
        prinoLiaViewHolder.binding = binding;
        return prinoLiaViewHolder;
    }
}
