// Stand-in for JetpackMvvm's BaseVmFragment (library not served): creates the fragment's view model, runs the init hooks and a delayed lazy load on first resume.
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getTypeArgument

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    private val handler = Handler(Looper.getMainLooper())

    private var isFirst = true

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this)[getTypeArgument<VM>(this, BaseViewModel::class.java)]
        mViewModel.activity = requireActivity()
        initView(savedInstanceState)
        createObserver()
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { message ->
            if (message != null) showLoading(message) else dismissLoading()
        }
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            // delayed so that a page transition finishes before the data arrives
            handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        } else {
            lazyLoadDataResume()
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    /**
     * Runs once, [lazyLoadTime] ms after the fragment is first resumed.
     */
    abstract fun lazyLoadData()

    /**
     * Runs on every later resume.
     */
    open fun lazyLoadDataResume() {}

    open fun lazyLoadTime(): Long = 300

    open fun initData() {}

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()
}
