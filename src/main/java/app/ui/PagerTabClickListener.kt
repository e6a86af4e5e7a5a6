/*
 * Turns a tab click into page selection. It moves the given pager to this tab's index, or lets the
 * container helper handle the selection when there is no pager, then reports the index to the
 * callback.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.FragmentContainerHelper

class PagerTabClickListener(
    private val viewPager: ViewGroup?,
    private val helper: FragmentContainerHelper,
    private val index: Int,
    private val action: ((Int, Nothing) -> Unit),
    private val type: Int,
) : View.OnClickListener {
    /**
     * The suppression covers casting action, declared with Nothing as its second parameter, to a
     * function taking Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Type 0 expects a ViewPager2, other types a ViewPager; both call action with (index, true).
        // A null pager sends the index to helper.b instead.
        when (type) {
            0 -> {
                // A non-null view of another class makes this cast throw.
                val pager = viewPager as ViewPager2?
                if (pager == null) {
                    helper.handlePageSelected(index)
                } else {
                    pager.currentItem = index
                }
                (action as (Int, Boolean) -> Unit).invoke(index, true)
            }
            else -> {
                val pager = viewPager as ViewPager?
                if (pager == null) {
                    helper.handlePageSelected(index)
                } else {
                    pager.currentItem = index
                }
                (action as (Int, Boolean) -> Unit).invoke(index, true)
            }
        }
    }
}
