/*
 * Binds each limited gift series to a list row: its title, its collection progress, an optional
 * help-collect button, up to two reward icons and a grid of gift cells. The fragment supplies the
 * inflater, the viewed user and the broadcaster flag that decide what is shown. The grid keeps its
 * child views across binds and reuses them in order. It inflates new cells only when a series has
 * more gifts than the grid already holds.
 */
package app.prinolia;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.ListAdapter;

import app.callback.ClickDispatcher;
import app.callback.DispatchingClickListener;
import app.util3.StringUtil;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.PrinoLiaLimitedListItemViewBinding;
import chat.albemex.android.databinding.PrinoLiaListMyGiftItemViewBinding;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaLimitedFragment;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.PrinoLiaRes;
import com.albemex.sdk.util.GlideUtil;

/**
 * Rows are diffed with DefaultDiffCallback when a new list is submitted.
 */
public final class PrinoLiaLimitedAdapter extends ListAdapter<PrinoLiaRes.BlindBoxGift, PrinoLiaLimitedViewHolder> {

    public final PrinoLiaLimitedFragment fragment;

    public PrinoLiaLimitedAdapter(PrinoLiaLimitedFragment fragment) {
        super(new DefaultDiffCallback<>());
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public PrinoLiaLimitedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrinoLiaLimitedViewHolder(
                PrinoLiaLimitedListItemViewBinding.inflate(fragment.getLayoutInflater(), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull PrinoLiaLimitedViewHolder holder, int position) {
        PrinoLiaRes.BlindBoxGift data = getItem(position);
        final PrinoLiaLimitedListItemViewBinding binding = holder.binding;

        binding.prinoLiaItemTitle.setText(data.seriesName);
        // A finished series uses the "complete" wording. Otherwise the count is written when
        // series_completion exists and cleared when it does not.
        if (data.isCompleted()) {
            binding.prinoLiaCollectCount.setText(
                    getString(
                            R.string.gift_wall_series_collected_complete_count,
                            data.series_completion.collected_gifts,
                            data.series_completion.totalGifts
                    ));
        } else if (data.series_completion != null) {
            binding.prinoLiaCollectCount.setText(
                    getString(
                            R.string.gift_wall_series_collected_count,
                            data.series_completion.collected_gifts,
                            data.series_completion.totalGifts
                    ));
        } else {
            binding.prinoLiaCollectCount.setText("");
        }

        //判断是否显示助力收集
        boolean isVisitor = fragment.getUserId() != 0 && !UserManager.isSelf(fragment.getUserId());
        final boolean helpCollect = isVisitor
                && !data.isCompleted()
                && data.show_help_collect
                && fragment.isBroadcaster();
        binding.btnSendGift.setVisibility(helpCollect ? View.VISIBLE : View.GONE);
        if (helpCollect) {
            binding.btnSendGift.setText(fragment.getString(R.string.btn_help_collect, StringUtil.getDisplayName(fragment.userData)));
        }
        // The listener is set on every bind, whether or not the button is visible, and it replaces
        // the one left from the row's previous item.
        binding.btnSendGift.setOnClickListener(new DispatchingClickListener(this, 28));

        //礼物墙系列奖励
        int showRewardCount = data.series_rewards != null && fragment.isBroadcaster()
                ? data.series_rewards.size()
                : 0;
        // The holder has only two icon slots, so further rewards are not shown. With three
        // rewards, slots 0 and 1 load icons and the third is ignored.
        for (int i = 0; i < holder.rewardIcons.length; i++) {
            if (i < showRewardCount) {
                holder.rewardIcons[i].setVisibility(View.VISIBLE);
                GlideUtil.load(data.series_rewards.get(i).icon, holder.rewardIcons[i]);
            } else {
                holder.rewardIcons[i].setVisibility(View.GONE);
            }
        }
        // The collect-all tip follows the same count, so it hides exactly when the series shows no
        // reward.
        binding.gitWallCollectAllTips.setVisibility(showRewardCount > 0 ? View.VISIBLE : View.GONE);

        final int childCount = binding.prinoLiaGridView.getChildCount();

        final int giftSize = data.gifts.size();
        for (int index = 0; index < giftSize; index++) {
            final PrinoLiaRes.MyGift myGift = data.gifts.get(index);

            PrinoLiaListMyGiftItemViewBinding v = null;
            // Existing children are rebound and made visible again, and new cells are inflated and
            // attached to the grid past them. For example, 5 children and 7 gifts reuse cells 0 to
            // 4 and add two more, so the grid never shrinks.
            if (index < childCount) {
                final View newDecorate = binding.prinoLiaGridView.getChildAt(index);//reuse
                v = PrinoLiaListMyGiftItemViewBinding.bind(newDecorate);
                newDecorate.setVisibility(View.VISIBLE);
            } else {
                v = PrinoLiaListMyGiftItemViewBinding.inflate(fragment.getLayoutInflater(), binding.prinoLiaGridView, true);
            }

            GlideUtil.load(myGift.gift.icon, v.prinoLiaItemIcon);
            v.prinoLiaItemName.setText(myGift.gift.name);
            v.prinoLiaItemName.setSelected(myGift.count > 0);
            v.prinoLiaItemCount.setSelected(myGift.count > 0);
            v.getRoot().setSelected(myGift.count > 0);
            // Each cell's click carries its own gift.
            v.getRoot().setOnClickListener(new ClickDispatcher(8, this, myGift));

            final ColorMatrixColorFilter filter;
            // Uncollected gifts get a zero-saturation filter that greys the icon. Collected ones
            // set null, so a reused cell loses any grey left from earlier.
            if (myGift.count > 0) {
                filter = null;
                v.prinoLiaItemCount.setText(fragment.getString(R.string.gift_count, myGift.count));
            } else {
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0f);
                filter = new ColorMatrixColorFilter(cm);
                v.prinoLiaItemCount.setText(fragment.getString(R.string.gift_not_light_up));
            }
            v.prinoLiaItemIcon.setColorFilter(filter);
        }

        //隐藏多余的
        for (int index = giftSize; index < childCount; index++) {
            binding.prinoLiaGridView.getChildAt(index).setVisibility(View.GONE);
        }

    }

    /**
     * Resolves and formats the string through the application instance in AlbeMexAPP.instance
     * rather than through the fragment.
     */
    private String getString(@StringRes int resId, Object... formatArsg) {
        return AlbeMexAPP.instance.getString(resId, formatArsg);
    }

}
