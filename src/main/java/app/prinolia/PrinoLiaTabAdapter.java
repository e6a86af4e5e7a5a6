/*
 * Supplies the CommonNavigator with one tab per title and a white pill indicator for the main gift
 * wall pager. Tabs are built from parallel arrays indexed by position, so icons must have at least
 * as many entries as titles. Tapping a tab moves the ViewPager2, and the pager's page callback
 * then moves the indicator.
 */
package app.prinolia;

import android.content.Context;


import chat.albemex.android.R;
import chat.albemex.android.databinding.FragmentPrinoLia2Binding;
import chat.albemex.android.databinding.PrinoLiaTabItemLayoutBinding;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaMainFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class PrinoLiaTabAdapter extends CommonNavigatorAdapter {
    public final PrinoLiaMainFragment fragment;
    public final int[] titles;
    public final int[] icons;
    public final FragmentPrinoLia2Binding binding;

    public PrinoLiaTabAdapter(PrinoLiaMainFragment fragment, int[] titles, int[] icons, FragmentPrinoLia2Binding binding) {
        this.fragment = fragment;
        this.titles = titles;
        this.icons = icons;
        this.binding = binding;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        final CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Each tab gets 20dp of horizontal padding. The item layout is inflated without a parent
        // and becomes the title view's content.
        final int pagePadding = com.albemex.sdk.util.ResourceUtil.dp2px(20f);
        final PrinoLiaTabItemLayoutBinding itemBinding = PrinoLiaTabItemLayoutBinding.inflate(fragment.getLayoutInflater());
        titleView.setPadding(pagePadding, 0, pagePadding, 0);
        titleView.setContentView(itemBinding.getRoot());

        itemBinding.img.setImageResource(icons[position]);
        itemBinding.text.setText(titles[position]);
        // PrinoLiaTabTitleListener receives this title's change events together with this tab's
        // binding.
        titleView.setOnPagerTitleChangeListener(new PrinoLiaTabTitleListener(itemBinding));


        // position is captured separately for each tab, so each click selects its own page.
        titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(position));
        return titleView;
    }

    @Override
    public LinePagerIndicator getIndicator(final Context context) {
        final LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line is inset by the gap on every side. If the tab height resolves to 40px and 2dp
        // to 6px, the line is 28px high with a 14px radius, so its ends are fully round.
        final float lineHeight = context.getResources().getDimension(R.dimen.gift_wall_tab_height);
        final float gap = com.albemex.sdk.util.ResourceUtil.dp2px(2F);
        indicator.setLineHeight(lineHeight - gap * 2);
        indicator.setRoundRadius((lineHeight - gap * 2) / 2F);
        indicator.setXOffset(gap);
        indicator.setYOffset(gap);
        indicator.setColors(0xFFFFFFFF);
        return indicator;
    }
}
