/*
 * Base activity for data-binding screens with a view model, giving empty defaults for the toolbar
 * callbacks and createObserver so subclasses override only what they need. showLoading and
 * dismissLoading are posted to the UI thread, so they may be called from any thread.
 */
package chat.albemex.android.base

import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.e_2
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import navigation.HomeActionListener

abstract class BaseDBActivity<VM : BaseViewModel,DB : ViewDataBinding> : BaseVmDbActivity<VM,DB>(),
    HomeActionListener {

    override fun onLogoClick() {

    }

    override fun onMenuClick() {

    }

    override fun createObserver() {

    }

    override fun showLoading(message: String) {
        ThreadUtils.runOnUiThread {
            e_2.q(this, message)
        }
    }

    override fun dismissLoading() {
        ThreadUtils.runOnUiThread {
            // dismiss is safe-called, and setting e_2.a to null makes a second dismissLoading do
            // nothing.
            e_2.a?.dismiss()
            e_2.a = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The soft keyboard is hidden after the base teardown has run.
        KeyboardUtils.hideSoftInput(this)
    }
    companion object{
        const val defaultMode = 0
    }
}
