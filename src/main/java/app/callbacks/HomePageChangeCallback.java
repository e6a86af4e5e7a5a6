/*
 * On a ViewPager2 page change, runs the default handler and then marks each fragment in the
 * activity's fragments array active only when its index equals the selected position.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.ui.mine.HomePageActivity;

public final class HomePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HomePageActivity activity;

    public HomePageChangeCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        int i = 0;
        while (true) {
            // The array is read from the activity on every pass, so the loop bound follows the
            // current fragments field.
            HomePageActivity activity = this.activity;
            BaseFragment[] fr = activity.fragments;
            if (i >= fr.length)
                break;
            boolean b = i == position;
            fr[i].setActiveState(b);
            ++i;
        }
    }
}
