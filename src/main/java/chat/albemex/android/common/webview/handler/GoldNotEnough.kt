/*
 * Reacts to a page report of insufficient funds, choosing an action by its numeric "code". Code
 * -12 opens the VIP membership screen, and -11 shows the page's message followed by the coin
 * recharge dialog.
 */
package chat.albemex.android.common.webview.handler

import android.content.Context
import android.content.Intent

import chat.albemex.android.ui.pay.VipMemberActiveActivity

import com.google.gson.JsonObject
import com.albemex.sdk.analytics.AnalyticsHelper
import com.smallbuer.jsbridge.core.CallBackFunction

import app.bitmap.RoomActions
import app.ui.ActivityTracker

import toast.ToastUtils2

class GoldNotEnough : BaseBridgeHandler() {
    override fun handlerV2(
        context: Context,
        data: JsonObject,
        callback: CallBackFunction,
    ) {
        val toastMsg: String = data.getString("msg") ?: ""
        // A missing code becomes -100, which matches no branch, so the call does nothing.
        val code: Int = data.getInt("code") ?: -100
        when (code) {
            -12 -> {
                // Uses the tracked current activity rather than the given context; when none is
                // tracked, nothing opens and nothing is reported.
                ActivityTracker.currentActivity?.run {
                    startActivity(Intent(this, VipMemberActiveActivity::class.java))
                    AnalyticsHelper.reportVipPage("")
                }
            }
            -11 -> {
                ToastUtils2.show(toastMsg)
                RoomActions.showCoinRechargeDialog("")
            }
        }
    }
}
