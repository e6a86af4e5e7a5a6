/*
 * Passes each selected ViewPager2 page index to the square fragment so its tab state follows the
 * page.
 */
package app.ui.square;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.ui.square.SquareMainFragment;

public final class SquarePageListener extends ViewPager2.OnPageChangeCallback {
    public final SquareMainFragment fragment;

    public SquarePageListener(SquareMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.updateTabState(position);
    }
}
