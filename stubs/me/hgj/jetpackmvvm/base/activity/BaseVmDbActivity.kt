// Stand-in for JetpackMvvm's BaseVmDbActivity (library not served): BaseVmActivity whose content is the data binding named by its DB type argument.
package me.hgj.jetpackmvvm.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.inflateBindingWithGeneric

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun initDataBind(): View {
        mDatabind = inflateBindingWithGeneric(this, layoutInflater, null)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
