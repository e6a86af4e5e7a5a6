/*
 * Extends ViewPager2.OnPageChangeCallback and overrides all three page-change methods, each of
 * which runs the base implementation first.
 */
package chat.albemex.android.ext

import androidx.viewpager2.widget.ViewPager2

// Each callback ends in a NullPointerException.
class MagicIndicatorWhiteCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        throw NullPointerException()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        throw NullPointerException()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        throw NullPointerException()
    }
}
