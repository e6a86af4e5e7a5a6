/*
 * Keeps the ranking dialog's tab fragments in step with its pager. On each page selection, the
 * fragment at the selected index is set active and every other one inactive.
 */
package app.room.ui;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.ui.room.RoomRankTabFragment;
import chat.albemex.android.ui.room.RoomRankingListDialog;

public final class RankDialogPageListener extends ViewPager2.OnPageChangeCallback {
    private final RoomRankingListDialog dialog;

    public RankDialogPageListener(RoomRankingListDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onPageSelected(int position) {
        RoomRankingListDialog dialog = this.dialog;
        int index = 0;

        // Walks every entry of tabFragments. With three tabs and position 1, indices 0 and 2 get
        // false and index 1 gets true; a position past the end leaves all of them inactive.
        while (true) {
            RoomRankTabFragment[] tabFragments = dialog.tabFragments;
            if (index >= tabFragments.length) {
                break;
            }

            boolean active = false;
            if (index == position) {
                active = true;
            }

            tabFragments[index].setActiveState(active);
            ++index;
        }
    }
}
