/*
 * Drives the SMS verification step. It reads the phone number from the intent, shows it formatted
 * after the country-area label, and starts the view model's resend countdown. Each countdown value
 * is rendered as a partly coloured label. The code field's text reaches the view model, and once
 * it holds six characters the next step runs on its own, without a button press.
 */
package chat.albemex.android.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import chat.albemex.android.R
import chat.albemex.android.base.BaseDBActivity
import chat.albemex.android.databinding.ActivityLoginSmscodeBinding
import chat.albemex.android.viewmodel.LoginPhoneViewModel
import me.hgj.jetpackmvvm.util.StatusBarUtil
import phoneformat.PhoneNumberWatcher
import app.manager.ServiceHub

class LoginSmsCodeActivity : BaseDBActivity<LoginPhoneViewModel, ActivityLoginSmscodeBinding>() {


    override fun createObserver() {
        // For a value of 42 and resend text T, the label reads "42s" followed by T, and the span
        // colours every character except the last five.
        mViewModel.countDownTimeLiveData.observe(this){
            val countDownTime = it
            val appendText = getString(R.string.resent_text)
            val countdown = "$countDownTime" + "s" +appendText
            val spannable = SpannableString(countdown)
            // the last five characters keep their default colour
            spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.black_90)), 0,
                spannable.length - 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mDatabind.tvResendCountdown.text = spannable
        }
        mViewModel.inputSmsCode.observe(this){
            val smsCode = it
            // Only an exact length of six calls registerNext, so shorter input waits for more
            // digits; the next button's view is passed along with the call.
            if(smsCode.length==6) {
                mViewModel.registerNext(mDatabind.registerNextBtn)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        initStatusBar()
        // A missing extra leaves the phone value null, and the formatting below turns that into an
        // empty string.
        val phoneNum = intent.getStringExtra("phone")
        mViewModel.inputPhoneNum.value = phoneNum
        mDatabind.etSmsCode.setOnInputListener(ServiceHub(this, 23))
        mDatabind.inputPhone.text = StringBuilder().append(resources.getString(R.string.input_countryarea)).append(" ").append(PhoneNumberWatcher(' ').format(mViewModel.inputPhoneNum.value?:"")).toString()
        mViewModel.startCountDown()
    }

    override fun initData() {
        super.initData()
    }

    private fun initStatusBar() {
        StatusBarUtil.setImmersiveStatusBar(this,true)
    }



}
