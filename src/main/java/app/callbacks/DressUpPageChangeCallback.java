/*
 * On each ViewPager2 page change, stores the selected index in the activity's currentIndex and
 * tells every fragment in its fragments array whether it is the active one.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.ui.mine.MyDressUpActivity;
import chat.albemex.android.ui.mine.MyDressUpListFragment;

public final class DressUpPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MyDressUpActivity activity;

    public DressUpPageChangeCallback(MyDressUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MyDressUpActivity activity = this.activity;
        activity.currentIndex = position;
        int i = 0;
        while (true) {
            MyDressUpActivity activity2 = this.activity;
            MyDressUpListFragment[] fr = activity2.fragments;
            if (i >= fr.length)
                break;
            // Only the fragment at position gets true; with position 2 of three fragments the
            // states become false, false, true.
            boolean b = i == position;
            fr[i].setActiveState(b);
            ++i;
        }
    }
}
