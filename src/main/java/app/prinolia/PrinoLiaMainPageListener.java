/*
 * Forwards ViewPager2 page events from the main gift wall pager to the tab indicator and tells the
 * fragment which page is selected. Scroll offsets and selection reach the CommonNavigator only
 * when one is set on the tab layout, so events that arrive without a navigator are dropped.
 */
package app.prinolia;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.databinding.FragmentPrinoLia2Binding;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaMainFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

//同步tab指示器
public final class PrinoLiaMainPageListener extends ViewPager2.OnPageChangeCallback {
    public final PrinoLiaMainFragment fragment;
    public final FragmentPrinoLia2Binding binding;

    public PrinoLiaMainPageListener(PrinoLiaMainFragment fragment, FragmentPrinoLia2Binding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        binding.tabLayout.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The cast assumes the navigator set on the tab layout is a CommonNavigator.
        if (binding.tabLayout.getNavigator() != null) {
            ((CommonNavigator) binding.tabLayout.getNavigator())
                    .onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (binding.tabLayout.getNavigator() != null) {
            ((CommonNavigator) binding.tabLayout.getNavigator())
                    .onPageSelected(position);
        }
        // Runs even when no navigator exists, so the fragment's selected page stays in step with
        // the pager.
        fragment.setSelectItem(position);
    }
}
