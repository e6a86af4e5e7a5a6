package app.home.adapter

import chat.albemex.android.databinding.FragmentHomeAnchorBinding
import chat.albemex.android.databinding.FragmentHomeUserBinding
import chat.albemex.android.ui.home.HomeAnchorFragment
import com.google.android.material.appbar.AppBarLayout

/**
 * Enables pull-to-refresh only while the app bar is fully expanded.
 * Mode 0: [target] is a [HomeAnchorFragment]; otherwise it is a [FragmentHomeUserBinding].
 */
class HomeAnchorOffsetListener(
    val target: Any,
    val mode: Int
) : AppBarLayout.OnOffsetChangedListener {


    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        when (mode) {
            // AppBarLayout reports 0 when fully expanded and negative offsets while collapsing, so
            // refresh works only at the top. A mismatched target type throws ClassCastException.
            0 -> ((target as HomeAnchorFragment).mDatabind as FragmentHomeAnchorBinding).refreshLayout.isEnabled =
                offset >= 0

            else -> (target as FragmentHomeUserBinding).refreshLayout.isEnabled = offset >= 0
        }
    }
}
