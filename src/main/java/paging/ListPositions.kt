package paging

import app.ui.adapter.ListStateHolder

/**
 * Index in the data of adapter position [position]: a looping list (one that reports isLoading,
 * and so an unbounded count) repeats its data.
 */
fun ListStateHolder.realPosition(position: Int): Int {
    val count = pageCount
    return if (isLoading && count > 0) position % count else position
}
