/*
 * Drives phone-number login across two screens: on the phone-entry screen it requests an SMS code
 * and, on success, opens the code screen with the number as the "phone" extra. On the code screen
 * it can resend the code and start a countdown, or submit the code to log in. A successful login
 * goes to the main page, or to the registration page when the profile is not yet complete. Every
 * server reply is handled the same way: status -110 opens the account-block dialog with the
 * "block_reasons" list from extra, and any other failure shows the message as a toast.
 */
package chat.albemex.android.viewmodel

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.common.CommonUtils
import app.pendant.AccountBlockDialog
import chat.albemex.android.MainActivity
import chat.albemex.android.login.LoginByPhoneActivity
import chat.albemex.android.login.LoginSmsCodeActivity
import chat.albemex.android.login.UserRegisterActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.UserTokenData
import com.albemex.sdk.request.AlbeMexRequest
import com.albemex.sdk.util.GsonUtil
import toast.ToastUtils2
import listeners.SmsCodeCountDownTimer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LoginPhoneViewModel: BaseViewModel() {

    /**
     * Phone number bound to the input; read by every request here, with null sent as an empty
     * string when requesting a code.
     */
    var inputPhoneNum = MutableLiveData<String>()

    /**
     * Starts false, and is reset to false each time a countdown starts.
     */
    var countDownFinish = MutableLiveData<Boolean>(false)

    var countDownTimeLiveData = MutableLiveData<Long>()

    var inputSmsCode = MutableLiveData<String>()

    private fun handleSignIn(result: UserTokenData?) {
        // The cast assumes the view model's activity is the code screen; if there is no activity,
        // nothing runs and the loading shown by registerNext stays visible.
        val activity = activity as LoginSmsCodeActivity?
        activity?.let { act ->
            act.dismissLoading()
            KeyboardUtils.hideSoftInput(act.window)
            // A null result counts as an incomplete profile and leads to the registration page.
            if (result != null && result.finish_fill_info) {
                // 登录信息完善了，就跳转主页面
                act.startActivity(Intent(act, MainActivity::class.java))
                // Closes the login screens left on the stack, so going back from the main page
                // does not return to them.
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
            } else {
                // 登录信息没完善，跳转到信息完善页面
                act.startActivity(Intent(act, UserRegisterActivity::class.java))
            }
        }
    }

    fun registerNext(view: View) {
        KeyboardUtils.hideSoftInput(view)
        val activity = activity as LoginSmsCodeActivity?
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.showLoading("")
        val loginRequest = AlbeMexRequest.LoginReq()
        loginRequest.channelType = 1
        loginRequest.verify_code = inputSmsCode.value
        // The area code goes out as the string "86" here but as the number 86 in getSmsCode.
        loginRequest.phone_area_code = "86"
        // The phone number is sent in the userToken field.
        loginRequest.userToken = inputPhoneNum.value
        // The model is passed into the companion handler explicitly, because the companion has no
        // instance of its own.
        UserManager.login(loginRequest) { handleRegisterNextResult(this, activity, it) }
    }

    fun resendSmsCode(view: View) {
        (activity as LoginSmsCodeActivity?)?.let { activity ->
            val progressDialog = CommonUtils.createProgressDialog(activity)
            progressDialog.show()
            // Disabled until the reply arrives, whether it succeeds or fails, so the button cannot
            // send overlapping requests.
            view.isEnabled = false
            UserManager.getSmsCode(86, inputPhoneNum.value ?: "") {
                progressDialog.dismiss()
                view.isEnabled = true
                if (it.isSuccess()) {
                    // The countdown starts only after the server accepts the resend.
                    startCountDown()
                } else {
                    if (it.status == -110) {
                        AccountBlockDialog.showBlockTips(activity, GsonUtil.getStringList(it.extra, "block_reasons"))
                    } else {
                        CommonUtils.showToast(it.msg)
                    }
                }
            }
        }
    }

    fun sendSmsCode(view: View) {
        (activity as LoginByPhoneActivity?)?.let { activity ->
            val progressDialog = CommonUtils.createProgressDialog(activity)
            progressDialog.show()
            UserManager.getSmsCode(86, inputPhoneNum.value ?: "") {
                handleSendSmsCodeResult(progressDialog, activity, this, it)
            }
        }
    }

    fun startCountDown() {
        // postValue delivers the reset to observers asynchronously, so this can be called from any
        // thread.
        countDownFinish.postValue(false)
        // A new timer, given this model, is created on each call.
        SmsCodeCountDownTimer(this).start()
    }

    companion object {
        fun handleSendSmsCodeResult(
            dialog: Dialog, activity: LoginByPhoneActivity, model: LoginPhoneViewModel,
            response: AlbeMexResponse<*>
        ) {
            dialog.dismiss()
            // Only on success does the flow move on, and the number typed here goes to the code
            // screen.
            if (response.isSuccess()) {
                val intent = Intent(activity, LoginSmsCodeActivity::class.java)
                intent.putExtra("phone", model.inputPhoneNum.value)
                activity.startActivity(intent)
            } else {
                if (response.status == -110) {
                    // 封号了
                    AccountBlockDialog.showBlockTips(activity, GsonUtil.getStringList(response.extra, "block_reasons"))
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
        }

        fun handleRegisterNextResult(model: LoginPhoneViewModel, activity: LoginSmsCodeActivity, res: AlbeMexResponse<*>) {
            // A success without data falls through to the failure branch, which dismisses loading
            // and shows the block dialog or a toast.
            if (res.isSuccess() && res.data != null) {
                model.handleSignIn(res.data as UserTokenData?)
            } else {
                activity.dismissLoading()
                if (res.status == -110) {
                    // 封号了
                    AccountBlockDialog.showBlockTips(activity, GsonUtil.getStringList(res.extra, "block_reasons"))
                } else {
                    CommonUtils.showToast(res.msg)
                }
            }
        }
    }
}
