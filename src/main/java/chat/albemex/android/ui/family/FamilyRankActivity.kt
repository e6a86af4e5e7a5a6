/*
 * Shows a two-tab ranking screen. It builds the day and week titles and creates one
 * RanklistFragment per tab. It attaches those fragments to the view pager, then binds the
 * indicator to that pager with the titles.
 */
package chat.albemex.android.ui.family

import android.os.Bundle
import androidx.fragment.app.Fragment
import chat.albemex.android.BaseActivity
import chat.albemex.android.R
import chat.albemex.android.databinding.ActivityFamilyRankBinding
import chat.albemex.android.ext.MagicIndicatorHelper
import com.zenrelin.extramoney.ext.init

class FamilyRankActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityFamilyRankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.commonActionBarBack.setOnClickListener { finish() }

        val titleList = arrayListOf(
            resources.getString(R.string.day_rank),
            resources.getString(R.string.week_rank),
        )
        // Fragments are created with 1 and 2 in the same order as the titles, so tab 0 pairs the
        // day title with argument 1 and tab 1 pairs the week title with argument 2.
        val fragmentFactory = RanklistFragment
        val fragmentList = arrayListOf<Fragment>(
            fragmentFactory.createFragment(1),
            fragmentFactory.createFragment(2)
        )
        // The pager receives its fragments before MagicIndicatorHelper.bind links the indicator to
        // it.
        binding.rankViewPager.init(this, fragmentList)

        MagicIndicatorHelper.bind(binding.magicIndicator, binding.rankViewPager, titleList, true, 14f)
    }
}
