package app.prinolia;

import chat.albemex.android.databinding.PrinoLiaTabItemLayoutBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Highlights the gift wall tab in front: its item is selected and fully opaque, the others are
 * dimmed, and the fade follows the pager while it scrolls.
 */
public final class PrinoLiaTabTitleListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public static final float DIMMED_ALPHA = 0.6f;

    public final PrinoLiaTabItemLayoutBinding binding;

    public PrinoLiaTabTitleListener(PrinoLiaTabItemLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        binding.getRoot().setSelected(true);
        binding.getRoot().setAlpha(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        binding.getRoot().setSelected(false);
        binding.getRoot().setAlpha(DIMMED_ALPHA);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        binding.getRoot().setAlpha(1f - (1f - DIMMED_ALPHA) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        binding.getRoot().setAlpha(DIMMED_ALPHA + (1f - DIMMED_ALPHA) * enterPercent);
    }
}
