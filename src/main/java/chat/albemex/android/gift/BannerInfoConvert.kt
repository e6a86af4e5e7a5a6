/*
 * Turns a banner message list into floating banners. Each kept message starts its big-gift play on
 * the current activity and becomes a BannerViewInfo with its duration and priority. The whole
 * batch is queued on GlobalBannerManager before its loop starts.
 */
package chat.albemex.android.gift

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import app.callback.MultiplexCallback
import app.ui.ActivityTracker
import app.util3.BannerViewInfo

import chat.albemex.android.R
import chat.albemex.android.im.model.banner.CommonBannerInfo

import com.albemex.sdk.UserManager

object BannerInfoConvert {

    fun showCommonBanner(cmd: String, bannerMsg: CommonBannerInfo) {
        val list = bannerMsg.messages
        if (list != null) {
            val user = UserManager.getUserConfig()
            val showGames = user != null && user.showProbabilityGames
            val list2: List<BannerViewInfo> =
                (if (cmd == "common_float_screen_messages_v2") {
                    list.filter {
                        if (it.busCode.startsWith("0101")) {
                            showGames
                        } else {
                            true
                        }
                    }
                } else {
                    list
                })
                    .mapIndexed { _, it ->
                        val jumpInfo = if (it.jump_link.isNullOrEmpty().not()
                            && it.btn_imgs.isNullOrEmpty().not()
                        ) Pair(it.btn_imgs!![0], it.jump_link) else null
                        // The play action runs as each message is mapped, so the gift plays at
                        // queue time and not when its banner is shown.
                        ActivityTracker
                            .runOnCurrentActivity(BannerPlayAction(it))
                        BannerViewInfo(
                            R.layout.template_common_banner,
                            MultiplexCallback(27, it, jumpInfo)
                        ).apply {
                            duration = it.duration
                            priority = it.priority
                        }
                    }
            GlobalBannerManager.pendingBanners.addAll(list2)
            GlobalBannerManager.ensureLoop()
        }
    }

    /**
     * Colors only the first occurrence of s; if s is absent the string is left unchanged.
     */
    fun applyForegroundColor(string: SpannableString, s: String, color: Int) {
        val n = string.indexOf(s)
        if (n > -1) string.setSpan(ForegroundColorSpan(color), n, n + s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
