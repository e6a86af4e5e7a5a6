/*
 * FragmentStateAdapter subclass built through a protected no-argument constructor that overrides
 * both members the adapter requires: createFragment and getItemCount.
 */
package com.zenrelin.extramoney.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class ViewPagerInit1Adapter protected constructor() : FragmentStateAdapter(null as Fragment) {

    override fun createFragment(position: Int): Fragment {
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }
}
