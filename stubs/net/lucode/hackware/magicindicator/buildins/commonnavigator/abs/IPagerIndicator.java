// Stand-in for MagicIndicator's IPagerIndicator (library not served): the mark under the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The bounds of every title, in the indicator's coordinates.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
