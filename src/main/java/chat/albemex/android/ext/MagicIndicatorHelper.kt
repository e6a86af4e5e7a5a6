/*
 * Wires a MagicIndicator to a list of tab titles and, when one is given, to a pager, in one
 * variant for ViewPager2 and one for ViewPager. Each variant builds a CommonNavigator on the
 * application context with a PagerTabAdapter and sets it on the indicator. With a pager, a
 * page-change listener forwards scroll state to the indicator and scroll offsets and selection to
 * the navigator. Without one, the FragmentContainerHelper that the adapter also receives is
 * attached to the indicator instead.
 */
package chat.albemex.android.ext

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.ui.PagerTabAdapter
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.ArrayList

object MagicIndicatorHelper {
    fun bind(
        indicator: MagicIndicator,
        pager: ViewPager2?,
        list: ArrayList<String>,
        equalTab: Boolean = false,
        fontSize: Float,
        scrollTo: (state: Int, smoothScroll: Boolean) -> Unit = { _, _ -> }
    ) {
        val mNavigator = CommonNavigator(me.hgj.jetpackmvvm.base.getAppContext())
        val helper = FragmentContainerHelper()
        // equalTab goes to setAdjustMode, while bindViewPager always passes false.
        mNavigator.setAdjustMode(equalTab)
        mNavigator.setAdapter(PagerTabAdapter(list, fontSize, pager, helper, scrollTo, 0))
        indicator.run {
            setNavigator(mNavigator)
            when {
                // The helper is attached only when there is no pager; with a pager, the listener
                // below drives the indicator instead.
                pager == null -> helper.attachMagicIndicator(this)
                else ->
                    pager.registerOnPageChangeCallback(
                        object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageScrollStateChanged(state: Int) {
                                super.onPageScrollStateChanged(state)
                                // this@run is the indicator, since a bare this inside the
                                // anonymous object means the callback.
                                this@run.onPageScrollStateChanged(state)
                            }

                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                                (navigator as CommonNavigator?)?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                            }

                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                (navigator as CommonNavigator?)?.onPageSelected(position)
                                // The caller's scrollTo runs after the navigator has moved, with
                                // false as its smoothScroll argument.
                                scrollTo(position, false)
                            }
                        }
                    )
            }
        }
    }

    fun bindViewPager(
        indicator: MagicIndicator,
        pager: ViewPager?,
        list: ArrayList<String>
    ) {
        val scrollTo: (position: Int, helper: FragmentContainerHelper) -> Unit =  { _, _ -> }
        val mNavigator = CommonNavigator(me.hgj.jetpackmvvm.base.getAppContext())
        val helper = FragmentContainerHelper()
        mNavigator.setAdjustMode(false)
        // Font size is fixed at 16f here, and the adapter's two-argument callback is routed to
        // scrollTo together with this call's helper.
        mNavigator.setAdapter(PagerTabAdapter(list, 16f, pager, helper, { position, _ -> scrollTo(position, helper) }, 1))
        indicator.run {
            setNavigator(mNavigator)
            when {
                pager == null -> helper.attachMagicIndicator(this)
                else ->
                    pager.addOnPageChangeListener(
                        object : ViewPager.OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {
                               // Unlike in bind there are no super calls, since
                               // OnPageChangeListener is an interface with no base behaviour to
                               // run.
                               this@run.onPageScrollStateChanged(state)
                            }

                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                (navigator as CommonNavigator?)?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                            }

                            override fun onPageSelected(position: Int) {
                                (navigator as CommonNavigator?)?.onPageSelected(position)
                                scrollTo(position, helper)
                            }
                        }
                    )
            }
        }
    }
}
