/*
 * Handles the server's order response for a pay request. On success with data, it passes the
 * response to the optional callback and then starts the Google purchase flow on the main thread.
 * On failure, it shows the message and calls back with null.
 */
package com.sylarex.pay

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.WeChatPayResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.interfaces.CallBack
import payment.PayRequest

class PayOrderCallback(val callBack: CallBack?,
                       val activity: Activity,
                       val payRequest: PayRequest) : AlbeMexCallback<WeChatPayResponse> {

    override fun onResponse(response: AlbeMexResponse<WeChatPayResponse>) {
        if (response.isSuccess()) {
            val payResponse = response.data as WeChatPayResponse?
            if (payResponse != null) {
                callBack?.onBack(payResponse)
                GlobalScope.launch(Dispatchers.Main) {
                    // The purchase starts after callBack has already received the response.
                    GoogleBillingHelper.startGooglePay(activity, payResponse, payRequest)
                }
            }
        } else {
            ToastUtils.showShort(response.msg)
            callBack?.onBack(null)
        }
    }

}
