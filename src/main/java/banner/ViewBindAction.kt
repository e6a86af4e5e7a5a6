package banner

import android.view.View
import com.lzf.easyfloat.interfaces.OnInvokeView

/**
 * Fills a banner window's view once the window has inflated it.
 */
interface ViewBindAction : OnInvokeView {
    fun onViewCreated(view: View)

    override fun invoke(view: View) = onViewCreated(view)
}
