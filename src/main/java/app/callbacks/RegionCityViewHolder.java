/*
 * Plain holder for one region city row; the adapter works only with its itemView.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RegionCityViewHolder extends RecyclerView.ViewHolder {
    public RegionCityViewHolder(final View view) {
        super(view);
    }
}
