/*
 * A spacer view for the system bars. Its height comes only from its layout params, and it draws
 * only when a background is set. On attach it applies the stored clipToPadding to its parent. It
 * then installs a MultiplexCallback as the window insets listener on itself or on the root view,
 * and requests insets. Changing navigationBars re-requests insets while the view is attached.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.callback.MultiplexCallback
import chat.albemex.android.R

class SystemBarView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {

    var navigationBars = true
        set(value) {
            if (field != value) {
                field = value
                if (isAttachedToWindow) {
                    requestApplyInsets()
                }
            }
        }
    var useRootView = false
    private var clipToPadding = true

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.SystemBarView)
        // The attribute names the top bars, so navigationBars is its inverse and defaults to true.
        navigationBars = !array.getBoolean(R.styleable.SystemBarView_top_system_bars, false)
        useRootView = array.getBoolean(R.styleable.SystemBarView_use_root, false)
        array.recycle()
    }

    override fun draw(canvas: Canvas) {
        if (background != null) {
            super.draw(canvas)
        }
    }

    /**
     * Before the view has params, this falls back to MATCH_PARENT width and 0 height, so onMeasure
     * always has a height to read.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams = super.getLayoutParams() ?: ViewGroup.LayoutParams(-1, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.also {
            it.clipToPadding = clipToPadding
        }
        val lifecycle: Lifecycle? = findViewTreeLifecycleOwner()?.lifecycle
        // With use_root set, the insets listener goes on the root view instead of on this view.
        val rootView = if (useRootView) this.rootView else null
        ViewCompat.setOnApplyWindowInsetsListener(rootView ?: this, MultiplexCallback(21, lifecycle, this))
        requestApplyInsets()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isInEditMode) {
            setMeasuredDimension(0, 0)
        } else {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val layoutParam = layoutParams.height
            // Only an exact pixel height counts; MATCH_PARENT and WRAP_CONTENT are negative
            // constants, so they measure as 0.
            setMeasuredDimension(width, if (layoutParam >= 0) layoutParam else 0)
        }
    }

    /**
     * The value is stored as well as applied, so onAttachedToWindow applies it again to a new
     * parent.
     */
    fun setParentClipToPadding(clipToPadding: Boolean) {
        this.clipToPadding = clipToPadding
        (parent as? ViewGroup)?.also {
            it.clipToPadding = clipToPadding
        }
    }
}
