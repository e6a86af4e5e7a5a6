/*
 * Lets a list diff match rank items by user id, and treats a matched row as unchanged when its
 * rank value is equal.
 */
package app.room.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.room.RankItem;

public final class RankItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object raw1, Object raw2) {
        RankItem rank1 = (RankItem) raw1;
        RankItem rank2 = (RankItem) raw2;

        // Only the value is compared, so a changed nickname or avatar with the same value is not
        // reported as a content change.
        return rank1.getValue() == rank2.getValue();
    }

    @Override
    public final boolean areItemsTheSame(Object raw1, Object raw2) {
        RankItem rank1 = (RankItem) raw1;
        RankItem rank2 = (RankItem) raw2;

        return rank1.getUserId() == rank2.getUserId();
    }
}
