package listeners

import android.os.CountDownTimer
import chat.albemex.android.viewmodel.LoginPhoneViewModel

/**
 * The wait before an SMS code can be sent again: posts the seconds left once a second, then
 * marks the countdown finished.
 */
class SmsCodeCountDownTimer(private val model: LoginPhoneViewModel) : CountDownTimer(60_000L, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Rounded up, so the first tick shows 60 and the last one 1.
        model.countDownTimeLiveData.postValue((millisUntilFinished + 999L) / 1000L)
    }

    override fun onFinish() {
        model.countDownFinish.postValue(true)
    }
}
