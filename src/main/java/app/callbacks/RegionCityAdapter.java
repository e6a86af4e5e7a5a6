/*
 * Lists region cities from the activity's regions list. The adapter reads that list directly for
 * the count and at bind time instead of copying it, so the activity has to notify the adapter when
 * the list changes. Each row is a TextView that shows the city's Chinese name, is tagged with its
 * RegionCity and shares one DispatchingClickListener built with code 17.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.DispatchingClickListener;
import chat.albemex.android.R;
import chat.albemex.android.common.region.RegionCity;
import chat.albemex.android.ui.mine.RegionChooseActivity;

public final class RegionCityAdapter extends RecyclerView.Adapter {
    public final DispatchingClickListener clickListener;
    public final RegionChooseActivity activity;

    public RegionCityAdapter(final RegionChooseActivity activity) {
        this.activity = activity;
        // One listener serves every row; the RegionCity tag set at bind time is what tells the
        // rows apart.
        final DispatchingClickListener clickListener = new DispatchingClickListener(this, 17);
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return this.activity.regions.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder recyclerView$ViewHolder, final int n) {
        final RegionCityViewHolder cityViewHolder = (RegionCityViewHolder)recyclerView$ViewHolder;
        final RegionCity city = (RegionCity) this.activity.regions.get(n);
        cityViewHolder.itemView.setOnClickListener(this.clickListener);
        cityViewHolder.itemView.setTag(city);
        // The row layout's root is cast to TextView here, so list_item_region_city must have a
        // TextView as its root.
        final TextView textView = (TextView)cityViewHolder.itemView;
        textView.setText(city.chineseName);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = this.activity.getLayoutInflater().inflate(R.layout.list_item_region_city, viewGroup, false);
        return new RegionCityViewHolder(inflate);
    }
}
