/*
 * On each page change, makes the fragment at the selected index active and every other one
 * inactive.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.ui.mine.MineFollowListFragment;

/**
 * Keeps only the follow list page in front active.
 */
public final class FollowPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MineFollowListFragment[] fragments;

    public FollowPageChangeCallback(MineFollowListFragment[] fragments) {
        this.fragments = fragments;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Index i must be the fragment shown on page i, so the array order has to match the
        // pager's page order.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i].setActiveState(i == position);
        }
    }
}
