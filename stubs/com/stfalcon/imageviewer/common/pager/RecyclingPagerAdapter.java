// Stand-in for StfalconImageViewer's RecyclingPagerAdapter (library not served): a PagerAdapter that reuses the views of pages it has dropped.
package com.stfalcon.imageviewer.common.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;

public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private final ArrayDeque<View> recycled = new ArrayDeque<>();

    public abstract int getItemCount();

    protected abstract View createView(ViewGroup parent);

    protected abstract void bindView(View view, int position);

    @Override
    public int getCount() {
        return getItemCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Any dropped view goes into one queue and is reused for any page, whereas the library's
        // adapter works with view holders rather than bare views.
        View view = recycled.isEmpty() ? createView(container) : recycled.poll();
        bindView(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        recycled.add((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
