package com.galbelix.common.ext

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsListener : OnApplyWindowInsetsListener {

    /**
     * Receives the insets for v.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        throw NullPointerException()
    }


}
