// Stand-in for EasyFloat's ShowPattern (library not served): where a float window is shown.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    // only over the activity that showed it; only while the app is in front; only while it is not
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND
}
