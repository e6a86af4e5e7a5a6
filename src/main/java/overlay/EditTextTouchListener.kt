/*
 * On each touch-down over an overlay's edit text, changes the flags of the floating window
 * registered under key and updates its layout. After 100 ms it runs a ViewRunnable on the field
 * from the main looper.
 */
package overlay

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import app.prinolia.ViewRunnable
import com.lzf.easyfloat.core.FloatingWindowManager

class EditTextTouchListener(
    val editText: EditText,
    val key: String,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                FloatingWindowManager.getHelper(key)?.let {
                    // Assigning replaces every earlier flag with FLAG_NOT_TOUCH_MODAL alone,
                    // clearing any others such as FLAG_NOT_FOCUSABLE.
                    it.params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    it.windowManager.updateViewLayout(it.view, it.params)
                }
                Handler(Looper.getMainLooper()).postDelayed(ViewRunnable(editText, 1), 100L)
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself.
        return false
    }


}
