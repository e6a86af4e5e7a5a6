// Stand-in for JetpackMvvm's Ktx (library not served): the application context, taken from BaseApp when it is created.
package me.hgj.jetpackmvvm.base

import android.app.Application

internal var currentApp: Application? = null

val appContext: Application
    get() = checkNotNull(currentApp) { "BaseApp has not been created yet" }

@JvmName("requireAppContext")
fun getAppContext(): Application = appContext
