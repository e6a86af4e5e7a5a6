/*
 * FragmentPagerAdapter over a fixed fragment list. The page count is the list size, each position
 * returns its own list entry, and only the current page is resumed.
 */
package com.zenrelin.extramoney.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class ViewPagerInit3Adapter(
    private val fragments: List<Fragment>,
    manager: FragmentManager,
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
