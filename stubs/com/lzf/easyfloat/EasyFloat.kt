// Stand-in for EasyFloat (library not served): a float window is a view laid over the activity's
// content, kept by its tag.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.core.FloatingWindowHelper
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView

class EasyFloat {

    companion object {
        private val windows = HashMap<String, View>()

        @JvmStatic
        fun with(activity: Context): Builder = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = windows[tag ?: DEFAULT_TAG]

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            getFloatView(tag)?.visibility = View.VISIBLE
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            getFloatView(tag)?.visibility = View.GONE
        }

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            FloatingWindowManager.floatMap.remove(tag ?: DEFAULT_TAG)
            val view = windows.remove(tag ?: DEFAULT_TAG) ?: return
            (view.parent as? ViewGroup)?.removeView(view)
        }

        internal const val DEFAULT_TAG = "default"
    }

    class Builder(private val activity: Context) {
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var floatTag: String? = null
        private var gravity = Gravity.START or Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0
        private var widthMatch = false
        private var heightMatch = false
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        private var sidePattern = SidePattern.DEFAULT
        private var dragEnable = true

        @JvmOverloads
        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setTag(floatTag: String?) = apply { this.floatTag = floatTag }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        @JvmOverloads
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        /** Lays the window over the activity's content; a second show under a tag that is up does nothing. */
        fun show() {
            val tag = floatTag ?: DEFAULT_TAG
            if (windows.containsKey(tag)) return
            val host = activity as? Activity ?: return
            val content = host.findViewById<ViewGroup>(android.R.id.content) ?: return
            val view = LayoutInflater.from(host).inflate(layoutId, content, false)
            val params = FrameLayout.LayoutParams(
                if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity
            )
            // An offset moves the window away from the side it keeps to (negative offsets move it
            // inwards from the end or bottom side, as EasyFloat does).
            val horizontal = Gravity.getAbsoluteGravity(gravity, view.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
            if (horizontal == Gravity.RIGHT) params.rightMargin = -offsetX else params.leftMargin = offsetX
            if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) params.bottomMargin = -offsetY else params.topMargin = offsetY
            content.addView(view, params)
            windows[tag] = view
            val helper = FloatingWindowHelper(view, FloatConfig(showPattern))
            FloatingWindowManager.floatMap[tag] = helper
            // A window goes with the activity that showed it.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    helper.params.token = host.window.decorView.windowToken
                }

                override fun onViewDetachedFromWindow(v: View) {
                    if (windows[tag] === v) windows.remove(tag)
                    if (FloatingWindowManager.floatMap[tag] === helper) FloatingWindowManager.floatMap.remove(tag)
                }
            })
            invokeView?.invoke(view)
        }
    }
}
