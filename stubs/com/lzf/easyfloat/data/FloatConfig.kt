// Stand-in for EasyFloat's FloatConfig (library not served): the settings a float window was shown with.
package com.lzf.easyfloat.data

import com.lzf.easyfloat.enums.ShowPattern

class FloatConfig(
    var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY,
    // false once the app hid the window itself, so the lifecycle callbacks leave it hidden
    var needShow: Boolean = true,
    // class names of activities the window stays hidden on
    val filterSet: MutableSet<String> = mutableSetOf(),
)
