/*
 * Implements ViewPager page-change callbacks for a tab layout.
 */
package com.galbelix.common.tablayout;

import androidx.viewpager.widget.ViewPager;

public class TabLayout$TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageScrolled(
        int position, float positionOffset, int positionOffsetPixels) {
        throw new NullPointerException();
    }

    /**
     * Scroll-state changes are ignored and need no handling.
     */
    @Override
    public final void onPageScrollStateChanged(final int state) {

    }

    @Override
    public final void onPageSelected(int position) {
        throw new NullPointerException();
    }

}
