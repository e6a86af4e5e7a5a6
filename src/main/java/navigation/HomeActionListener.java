/*
 * Callback pair for taps on the menu icon and on the logo icon.
 */
package navigation;

public interface HomeActionListener {

    /**
     * 处理菜单图标的点击事件
     */
    void onMenuClick();

    /**
     * 处理logo图标的点击事件
     */
    void onLogoClick();
}
