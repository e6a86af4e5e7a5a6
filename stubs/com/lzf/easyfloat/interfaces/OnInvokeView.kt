// Stand-in for EasyFloat's OnInvokeView (library not served): fills a float window's view once it is made.
package com.lzf.easyfloat.interfaces

import android.view.View

interface OnInvokeView {
    fun invoke(view: View)
}
