// Stand-in for EasyFloat (library not served): a float window is a view laid over the activity's
// content, kept by its tag; one shown on the application context lies over the resumed activity.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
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
import java.lang.ref.WeakReference

class EasyFloat {

    companion object {
        private val windows = HashMap<String, View>()

        @JvmStatic
        fun with(activity: Context): Builder {
            AppFloats.register(activity)
            return Builder(activity)
        }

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
            AppFloats.tags.remove(tag ?: DEFAULT_TAG)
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
        /**
         * In EasyFloat, a pattern other than CURRENT_ACTIVITY gives a system window that needs
         * overlay permission; this stub only stores the pattern, follows the resumed activity
         * whenever the context is not an Activity, and asks for no permission.
         */
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        /**
         * The side pattern and dragEnable are stored but never used: unlike EasyFloat, the window
         * can't be dragged and keeps to no edge.
         */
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

        /**
         * Lays the window over the activity's content, or, on the application context, over the
         * resumed activity's (see AppFloats); a second show under a tag that is up does nothing.
         */
        fun show() {
            val tag = floatTag ?: DEFAULT_TAG
            if (windows.containsKey(tag)) return
            val host = activity as? Activity
            val content = host?.findViewById<ViewGroup>(android.R.id.content)
            if (host != null && content == null) return
            val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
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
            windows[tag] = view
            val helper = FloatingWindowHelper(view, FloatConfig(showPattern))
            FloatingWindowManager.floatMap[tag] = helper
            if (content == null) {
                view.layoutParams = params
                AppFloats.tags.add(tag)
                AppFloats.lay(tag)
                invokeView?.invoke(view)
                return
            }
            content.addView(view, params)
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

/**
 * The windows shown on the application context: each lies over the content of the activity that
 * resumed last (or, while none is resumed, of the next one) and moves along as activities resume.
 */
private object AppFloats : Application.ActivityLifecycleCallbacks {
    val tags = LinkedHashSet<String>()
    private var app: Application? = null
    private var resumed: WeakReference<Activity>? = null

    fun register(context: Context) {
        val application = context.applicationContext as? Application ?: return
        if (application === app) return
        app?.unregisterActivityLifecycleCallbacks(this)
        app = application
        resumed = null
        application.registerActivityLifecycleCallbacks(this)
    }

    fun lay(tag: String) {
        val view = EasyFloat.getFloatView(tag) ?: return
        val content = resumed?.get()?.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (view.parent === content) return
        (view.parent as? ViewGroup)?.removeView(view)
        content.addView(view)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
        tags.forEach(::lay)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
