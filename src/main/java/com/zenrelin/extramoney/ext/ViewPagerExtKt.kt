/*
 * Extension that sets up a ViewPager2 for the given activity and shows the list's fragments as
 * swipeable pages in list order.
 */
package com.zenrelin.extramoney.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.init(
    activity: AppCompatActivity,
    list: ArrayList<Fragment>,
) {
    // With saving disabled, the pager view does not keep its own state across recreation.
    isSaveEnabled = false
    isUserInputEnabled = true
    adapter = object : FragmentStateAdapter(activity) {
        val fragments = list
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
