/*
 * Forwards ViewPager2 page selections to the moment fragment so that both its selected item and
 * its tab highlight follow the swipe.
 */
package app.ui.square;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.ui.square.MomentMainFragment;

public final class MomentPageListener extends ViewPager2.OnPageChangeCallback {
    public final MomentMainFragment fragment;

    public MomentPageListener(MomentMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.setSelectItem(position);
        fragment.updateTabSelection(position);
    }
}
