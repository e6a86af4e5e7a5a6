// Stand-in for JetpackMvvm's BaseVmActivity (library not served): creates the screen's view model and runs the init hooks.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getTypeArgument

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    open fun layoutId(): Int = 0

    /**
     * The content view when the subclass builds it from a binding; null to use [layoutId].
     */
    open fun initDataBind(): View? = null

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initData() {}

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = initDataBind()
        if (root != null) {
            setContentView(root)
        } else if (layoutId() != 0) {
            setContentView(layoutId())
        }
        mViewModel = ViewModelProvider(this)[getTypeArgument<VM>(this, BaseViewModel::class.java)]
        mViewModel.activity = this
        mViewModel.loadingChange.showDialog.observe(this) { message ->
            if (message != null) showLoading(message) else dismissLoading()
        }
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mViewModel.isInitialized && mViewModel.activity === this) {
            mViewModel.activity = null
        }
    }
}
