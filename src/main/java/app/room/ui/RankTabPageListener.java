/*
 * Forwards every page selection from a ViewPager2 to the rank tab fragment's setSelectItem,
 * passing the zero-based position unchanged.
 */
package app.room.ui;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.ui.room.RoomRankTabFragment;

public final class RankTabPageListener extends ViewPager2.OnPageChangeCallback {
    private final RoomRankTabFragment fragment;

    public RankTabPageListener(RoomRankTabFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.setSelectItem(position);
    }
}
