/*
 * Sets up the phone-number login screen. It binds the view model to the layout and makes the
 * status bar immersive. It also attaches a watcher that reformats the phone field as the user
 * types.
 */
package chat.albemex.android.login

import android.os.Bundle
import chat.albemex.android.base.BaseDBActivity
import chat.albemex.android.databinding.ActivityLoginPhoneBinding
import chat.albemex.android.viewmodel.LoginPhoneViewModel
import host.FragmentHost
import me.hgj.jetpackmvvm.util.StatusBarUtil
import phoneformat.PhoneNumberWatcher

open class LoginByPhoneActivity : BaseDBActivity<LoginPhoneViewModel,ActivityLoginPhoneBinding>() {


    /**
     * Nothing is observed here; the layout reaches the view model through the binding set in
     * initView.
     */
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)

        initStatusBar()

        // The SMS code screen formats the number with the same space argument, so both screens
        // show it the same way.
        val phoneWatcher = PhoneNumberWatcher(' ')
        mDatabind.inputEtPhone.addTextChangedListener(phoneWatcher)
        phoneWatcher.host = FragmentHost(this, 24)
    }

    override fun initData() {
        super.initData()
    }

    private fun initStatusBar() {
        StatusBarUtil.setImmersiveStatusBar(this,true)
    }



}
