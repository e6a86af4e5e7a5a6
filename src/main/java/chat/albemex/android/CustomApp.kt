/*
 * Base application that, after BaseApp setup, creates one AppViewModel from the app-wide provider
 * and keeps it for the process.
 */
package chat.albemex.android

import chat.albemex.android.viewmodel.AppViewModel
import me.hgj.jetpackmvvm.base.BaseApp

open class CustomApp: BaseApp() {

    lateinit var appViewModel: AppViewModel

    override fun onCreate() {
        super.onCreate()
        //全局获取 ViewModel
        appViewModel=getAppViewModelProvider()[AppViewModel::class.java]

    }
}
