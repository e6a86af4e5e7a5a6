/*
 * On each page change, marks only the fragment at the selected index as active and every other
 * fragment in the activity's array as inactive.
 */
package app.ui.square;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.ui.square.MyRoomListActivity;
import chat.albemex.android.ui.square.MyRoomListFragment;

public final class MyRoomPageListener extends ViewPager2.OnPageChangeCallback {
    public final MyRoomListActivity activity;

    public MyRoomPageListener(MyRoomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        for (int i = 0; i < activity.fragments.length; i++) {
            activity.fragments[i].setActiveState(i == position);
        }
    }
}
