/*
 * Pairs a recycling pager adapter with a mutable list of items.
 */
package pager

import com.stfalcon.imageviewer.common.pager.RecyclingPagerAdapter

class PagerAdapterHolder(val adapter: RecyclingPagerAdapter) {
    val items: ArrayList<Any?> = ArrayList()
}
