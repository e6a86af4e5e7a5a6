/*
 * Base fragment for view-binding screens with a view model. Unlike BaseDBFragment, it also seals
 * createObserver as empty, so subclasses cannot use that hook. Lazy loading is fixed at 300, and
 * the loading calls run on the caller's thread.
 */
package chat.albemex.android.base

import androidx.viewbinding.ViewBinding
import com.bumptech.glide.e_2
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVBFragment<VM : BaseViewModel,VB : ViewBinding> : BaseVmVbFragment<VM,VB>() {

    final override fun lazyLoadTime(): Long {
        return 300
    }

    final override fun lazyLoadData() {
    }

    final override fun lazyLoadDataResume() {

    }

    final override fun initData() {

    }

    final override fun createObserver() {

    }

    override fun onResume() {
        // Only calls the base method; it is left open for subclasses.
        super.onResume()
    }

    final override fun showLoading(message: String) {
        e_2.q(this, message)
    }

    final override fun dismissLoading() {
        e_2.a?.dismiss()
        // Nulling e_2.a after the dismiss makes a repeated dismissLoading do nothing.
        e_2.a = null
    }
}
