package app.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.databinding.FragmentHomePageBinding;
import chat.albemex.android.ui.mine.HomePageFragment;

/**
 * Activates the page selected on the own home page; the add-moment button shows on the moment tab
 * only.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomePageFragment fragment;
    public final FragmentHomePageBinding binding;

    public PageChangeListener(HomePageFragment fragment, FragmentHomePageBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        fragment.setSelectItem(position);
        binding.momentAddBtn.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
