/*
 * Binds each gift of the normal gift wall to a grid cell, greying uncollected gifts and choosing
 * between a count label and an action button. The fragment's broadcaster flag and tabIndex decide
 * which button shows. A naming user's avatar appears when the gift carries naming info.
 */
package app.prinolia;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import app.callback.ClickDispatcher;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.PrinoLiaItemViewBinding;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaBaseFragment;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaNormalFragment;

import com.bumptech.glide.Glide;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.util.GlideUtil;

public final class PrinoLiaNormalAdapter extends ListAdapter<PrinoLiaRes.MyGift, PrinoLiaNormalViewHolder> {


    public final LayoutInflater inflater;
    public final PrinoLiaNormalFragment fragment;

    public PrinoLiaNormalAdapter(PrinoLiaNormalFragment fragment,
                                 LayoutInflater inflater) {
        // Uses the diff item callback shared through PrinoLiaBaseFragment.
        super(PrinoLiaBaseFragment.sharedHelper);
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @NonNull
    @Override
    public PrinoLiaNormalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PrinoLiaItemViewBinding binding = PrinoLiaItemViewBinding
                .inflate(inflater, parent, false);
        PrinoLiaNormalViewHolder holder = new PrinoLiaNormalViewHolder(binding.getRoot());
        // The binding is attached right after construction, so holder.binding is set before
        // onBindViewHolder reads it.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrinoLiaNormalViewHolder holder, int position) {
        PrinoLiaRes.MyGift item = getItem(position);
        holder.binding.giftName.setText(item.gift.name);
        holder.binding.giftName.setSelected(item.count > 0);
        holder.binding.giftCount.setSelected(item.count > 0);

        // The count text is set first. For uncollected gifts outside the broadcaster case, it is
        // replaced below by the not-lit-up text.
        holder.binding.giftCount.setText(AlbeMexAPP.instance.getString(R.string.gift_count, item.count));
        Glide.with(holder.binding.giftImg)
                .load(item.gift.icon).into(holder.binding.giftImg);

        final ColorMatrixColorFilter filter;
        // Holders are recycled, so each branch sets visibility again. The null filter also clears
        // grey left from an earlier uncollected gift.
        if (item.count > 0) {
            filter = null;
            holder.binding.giftCount.setVisibility(View.VISIBLE);
            holder.binding.btnGive.setVisibility(View.INVISIBLE);
        } else {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0f);
            filter = new ColorMatrixColorFilter(cm);

            // On the first tab, a broadcaster's uncollected gift shows the naming button instead
            // of a count.
            if (fragment.isBroadcaster() && fragment.tabIndex <= 0) {
                holder.binding.giftCount.setVisibility(View.GONE);
                holder.binding.btnGive.setVisibility(View.VISIBLE);
                holder.binding.btnGive.setText(R.string.give_naming);//ask for naming
            } else {
                holder.binding.giftCount.setText(R.string.gift_not_light_up);
                holder.binding.btnGive.setVisibility(View.INVISIBLE);
            }
        }

        // Any later tab overrides the choice above and shows the reward button even for collected
        // gifts. For example, tabIndex 1 with count 3 shows both the count and the reward button.
        if (fragment.tabIndex > 0) {
            holder.binding.btnGive.setVisibility(View.VISIBLE);
            holder.binding.btnGive.setText(R.string.request_reward);//ask for reward
        }
        holder.binding.giftImg.setColorFilter(filter);


        holder.binding.getRoot().setOnClickListener(new ClickDispatcher(9, this, item));

        // The avatar needs naming info with a positive id. Otherwise it is hidden, which also
        // clears it from a recycled cell.
        if (item.naming_info != null && item.naming_info.id > 0) {
            holder.binding.giftNamingUserIcon.setVisibility(View.VISIBLE);
            GlideUtil.loadAvatar(item.naming_info.avatar_url, holder.binding.giftNamingUserIcon);
        } else {
            holder.binding.giftNamingUserIcon.setVisibility(View.GONE);
        }
    }
}
