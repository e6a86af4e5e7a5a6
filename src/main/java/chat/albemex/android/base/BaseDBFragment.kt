/*
 * Base fragment for data-binding screens that seals the lazy-load hooks and initData as no-ops
 * with a fixed 300 delay, leaving createObserver open. Unlike BaseDBActivity, the loading calls
 * are not posted to the UI thread.
 */
package chat.albemex.android.base

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.e_2
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseDBFragment<VM : BaseViewModel,DB : ViewDataBinding> : BaseVmDbFragment<VM,DB>() {

    /**
     * final, so no subclass can change this delay.
     */
    final override fun lazyLoadTime(): Long {
        return 300
    }

    final override fun initData() {

    }

    override fun createObserver() {

    }

    final override fun lazyLoadData() {
    }

    final override fun lazyLoadDataResume() {

    }
    final override fun showLoading(message: String) {
        e_2.q(this, message)
    }

    final override fun dismissLoading() {
        e_2.a?.dismiss()
        // Clearing e_2.a makes a repeated dismiss do nothing.
        e_2.a = null
    }
}
