// Stand-in for JetpackMvvm's BaseApp (library not served): an Application that owns a ViewModelStore for app-wide view models.
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    init {
        currentApp = this
    }

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    /**
     * View models got from this provider live as long as the application.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }
}
