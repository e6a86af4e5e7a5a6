/*
 * Shows the avatar upload step of sign-up. It copies the nickname and birthday passed by the
 * previous screen into the view model and attaches an input listener to the invite code field. It
 * also runs the view model's initData from the activity's own initData.
 */
package chat.albemex.android.login

import android.os.Bundle
import app.callback2.MultiCallbackAdapter
import chat.albemex.android.base.BaseDBActivity
import chat.albemex.android.databinding.ActivityUserUploadheaderBinding
import chat.albemex.android.viewmodel.UserUploadHeadViewModel
import me.hgj.jetpackmvvm.util.StatusBarUtil

class UserUploadHeadActivity :BaseDBActivity<UserUploadHeadViewModel, ActivityUserUploadheaderBinding>(){
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        initStatusBar()

        mViewModel.nickname.value = intent.getStringExtra("nickname")
        mViewModel.birthday.value = intent.getStringExtra("birthday")

        mDatabind.etInviteCode.setOnInputListener(MultiCallbackAdapter(this, 16))


    }

    override fun initData() {
        super.initData()
        mViewModel.initData()
    }

    private fun initStatusBar() {
        // Passes false here, while both login screens pass true.
        StatusBarUtil.setImmersiveStatusBar(this, false)
    }
}
