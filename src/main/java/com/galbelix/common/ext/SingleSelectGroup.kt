package com.galbelix.common.ext

import android.view.View
import chat.albemex.android.TabSwitchHandler

/**
 * Keeps one of [items] selected; clicking an item selects it and passes it to the handler.
 */
class SingleSelectGroup(
    var selectedIndex : Int,
    val items : Array<View>,
    handler : TabSwitchHandler) {

    init {
    var i = 0
        for (it in items) {
            // Copied per item so each click lambda keeps its own index rather than the shared
            // counter.
            val index = i
            val click: (View) -> Unit = {
                if (selectedIndex != -1)items.getOrNull(selectedIndex)?.isSelected = false
                selectedIndex = index
                it.isSelected = true
                handler(index,it)
            }
            // Calls handler during construction for the initial selection. A selectedIndex of -1
            // or out of range leaves every item unselected.
            if (selectedIndex == i++) {
                handler(index,it)
                it.isSelected = true
            }else it.isSelected = false
            val array = it.context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
            val drawable = array.getDrawable(0)
            // TypedArray must be recycled once the drawable is read.
            array.recycle()
            if (drawable != null) {
                it.setForeground(drawable)
            }

            it.setOnClickListener { view -> click(view) }
        }
    }
}
