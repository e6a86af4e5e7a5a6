// Stand-in for MagicIndicator's IPagerTitleView (library not served): a tab title that follows selection and scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param leavePercent 0 while the title is still current, 1 once it is left
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * @param enterPercent 0 before the title is entered, 1 once it is current
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
