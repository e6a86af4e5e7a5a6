package app.prinolia

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A deferred action on a view, chosen by kind. Kind 1 focuses the view (an EditText) and opens the
 * soft keyboard on it; other kinds do nothing.
 */
class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }
}
