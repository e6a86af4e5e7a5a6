/*
 * Collects dialog settings in mutable properties and turns them into an AppDialog in build().
 * build() reads each setting once, so changing a property later leaves an already built dialog
 * unchanged. createDialog is the hook that subclasses override to supply the dialog instance, and
 * setWidth returns the builder so calls can be chained.
 */
package app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.core.view.WindowCompat
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.AppDialog
import java.lang.ref.WeakReference

open class DialogBuilder(
    val context: Context
) {
    var contentView: View? = null

    var width: Int? = null

    var height: Int? = null

    var theme: Int = R.style.UPCommonDialogStyle

    var gravity: Int = Gravity.CENTER

    var cancelable: Boolean = true

    var cancelOnTouchOutside: Boolean = true


    val self: DialogBuilder = this

    open fun build(): AppDialog {
        val picDialog = createDialog(theme)
        picDialog.fixedWidth = width
        picDialog.fixedHeight = height
        contentView?.let { view -> picDialog.setContentView(view) }
        // The window gets no background and transparent status and navigation bars, and from
        // Android P it uses short-edge cutout layout. Because the decor does not fit system
        // windows, the content draws behind the bars and has to handle insets itself.
        picDialog.getWindow()?.getAttributes()?.gravity = gravity
        picDialog.getWindow()?.setBackgroundDrawable(null as? Drawable)
        picDialog.getWindow()?.apply {
            setStatusBarColor(Color.TRANSPARENT)
            setNavigationBarColor(Color.TRANSPARENT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
        // Both cancel paths default to true, so a builder left untouched gives a dialog closable
        // by back press and outside touch.
        picDialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        picDialog.setCancelable(cancelable)

        val it = picDialog
        WeakReference(it)
        return picDialog
    }

    open fun createDialog(theme: Int): AppDialog {
        return AppDialog(context, theme)
    }

    fun setWidth(width: Int): DialogBuilder {
        this.width = width
        return self
    }
}
