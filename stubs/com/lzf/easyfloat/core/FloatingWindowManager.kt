// Stand-in for EasyFloat's FloatingWindowManager and FloatingWindowHelper (library not served): the
// float windows that are up, by tag, for the activity lifecycle callbacks to show, hide or dismiss.
package com.lzf.easyfloat.core

import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.data.FloatConfig
import java.util.concurrent.ConcurrentHashMap

object FloatingWindowManager {
    val floatMap = ConcurrentHashMap<String, FloatingWindowHelper>()

    fun setVisible(tag: String?, isShow: Boolean, needShow: Boolean) {
        val helper = floatMap[tag ?: return] ?: return
        helper.config.needShow = needShow
        helper.view.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun getHelper(tag: String?): FloatingWindowHelper? = floatMap[tag ?: EasyFloat.DEFAULT_TAG]

    fun dismiss(tag: String?, force: Boolean = false) {
        EasyFloat.dismiss(tag)
    }
}

class FloatingWindowHelper(val view: View, val config: FloatConfig) {
    // token: the window of the activity the float was laid over (set once the view is attached)
    val params = WindowManager.LayoutParams()

    // The stand-in lays floats into the activity's content view, not into a window of their own, so
    // there are no window flags to apply: updating a float's layout just lays it out again.
    val windowManager: WindowManager = object : WindowManager by
        view.context.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager {
        override fun updateViewLayout(view: View, params: android.view.ViewGroup.LayoutParams) {
            view.requestLayout()
        }
    }
}
