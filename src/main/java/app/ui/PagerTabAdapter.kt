/*
 * Feeds a tab navigator one HTML-rendered scaling title per entry in titles, plus a rounded
 * primary-color line indicator. Each title's click goes to a PagerTabClickListener carrying the
 * pager, helper, index, callback and type. Both type branches here build the same views; type only
 * changes behaviour inside the click listener, where it picks the pager class.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.ScaleTransitionPagerTitleView
import com.blankj.utilcode.util.ColorUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.toHtml
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class PagerTabAdapter(
    private val titles: MutableList<String>,
    private val textSize: Float,
    private val viewPager: ViewGroup?,
    private val helper: FragmentContainerHelper,
    private val action: ((Int, Boolean) -> Unit),
    private val type: Int
) : CommonNavigatorAdapter() {
    /**
     * Every type reports titles.size, so an empty list shows no tabs.
     */
    override fun getCount(): Int {
        return when (type) {
            0 -> titles.size
            else -> titles.size
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return when (type) {
            0 -> {
                ScaleTransitionPagerTitleView(appContext).apply {
                    // Titles pass through toHtml, so markup inside a title renders as formatting;
                    // index must lie within titles.
                    text = titles[index].toHtml()
                    // With no ellipsize, long titles aren't truncated with an ellipsis.
                    ellipsize = null
                    this.textSize = this@PagerTabAdapter.textSize
                    // Normal and selected colors are equal, so a selected tab isn't marked by text
                    // color; the indicator shows the selection.
                    normalColor = ColorUtils.getColor(R.color.black_90)
                    selectedColor = ColorUtils.getColor(R.color.black_90)
                    // Each listener captures the index of its own title at creation.
                    setOnClickListener(PagerTabClickListener(viewPager, helper, index, action, type))
                }
            }
            else -> {
                ScaleTransitionPagerTitleView(appContext).apply {
                    text = titles[index].toHtml()
                    ellipsize = null
                    this.textSize = this@PagerTabAdapter.textSize
                    normalColor = ColorUtils.getColor(R.color.black_90)
                    selectedColor = ColorUtils.getColor(R.color.black_90)
                    setOnClickListener(
                        PagerTabClickListener(
                            viewPager,
                            helper,
                            index,
                            action,
                            type
                        )
                    )
                }
            }
        }
    }

    override fun getIndicator(context: Context): LinePagerIndicator {
        return when (type) {
            0 -> {
                LinePagerIndicator(context).apply {
                    mode = 2
                    // Sizes are given in dp and converted to whole pixels: at density 3.0 the line
                    // is 9 px high and 36 px wide, with a 6 px corner radius.
                    lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
                    lineWidth = UIUtil.dip2px(appContext, 12.0).toFloat()
                    roundRadius = UIUtil.dip2px(appContext, 2.0).toFloat()
                    // The start and end of the line ease differently, so the line stretches and
                    // shrinks while moving between tabs.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ColorUtils.getColor(R.color.colorPrimary))
                }
            }
            else -> {
                LinePagerIndicator(context).apply {
                    mode = 2
                    lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
                    lineWidth = UIUtil.dip2px(appContext, 12.0).toFloat()
                    roundRadius = UIUtil.dip2px(appContext, 2.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ColorUtils.getColor(R.color.colorPrimary))
                }
            }
        }


    }
}
