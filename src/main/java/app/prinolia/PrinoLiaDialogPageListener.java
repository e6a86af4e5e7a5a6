/*
 * Marks exactly one tab fragment of the bottom dialog as active each time the ViewPager2 selects a
 * page.
 */
package app.prinolia;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.ui.mine.prinolia.PrinoLiaBaseFragment;
import chat.albemex.android.ui.mine.prinolia.MyPrinoLiaBottomDialog;

public final class PrinoLiaDialogPageListener extends ViewPager2.OnPageChangeCallback {
    public final MyPrinoLiaBottomDialog dialog;

    public PrinoLiaDialogPageListener(MyPrinoLiaBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        // Every fragment is visited, so the one that was active before is switched off as well.
        for (int i = 0; i < dialog.tabFragments.length; i++) {
            final PrinoLiaBaseFragment tabFragment = dialog.tabFragments[i];
            tabFragment.setActiveState(i == position);
        }
    }
}
