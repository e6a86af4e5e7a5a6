/*
 * Runs the voice random-match waiting screen. onCreate fills the avatars, chat count and tip from
 * the optional "data" intent extra, then collects MatchUserViewModel's eventFlow in
 * lifecycleScope. Each event type drives one step: start the countdown, lock the screen while the
 * match is confirmed, show a message and close, or request an RTC token for the matched room and
 * close. onResume and onPause start and stop the radar and avatar animations.
 */
package chat.albemex.android.ui.voice

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.bitmap.RoomActions
import app.common.CommonUtils
import app.voice.EmptyCallbackHolder
import app.voice.EmptyPayloadHolder
import app.voice.MatchEvent
import app.voice.MatchTextArg
import app.voice.NewbiePrivateRoomEvent
import chat.albemex.android.BaseActivity
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.databinding.ActivityMatchUserCallBinding
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.VoiceRandomSpeech
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lifecycle.viewBindingActivity

class MatchUserCallActivity : BaseActivity() {

    private val binding by viewBindingActivity(ActivityMatchUserCallBinding::inflate)
    val viewModel by viewModels<MatchUserViewModel>()
    private var countDownTimer: MatchCountdownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            commonActionBarTitle.setText(R.string.match_user_call_title)

            // data may be null, in which case the chat count shows 0, the countdown uses 60
            // seconds and no analytics event is sent.
            val data = intent.getParcelableExtra<VoiceRandomSpeech>("data")
            matchingAvatarListView.setHeadImage(UserManager.getUserInfo()?.avatar_url)
            matchingAvatarListView.setAvatarUrlList(data?.avatar_url_list)
            chatCount.text = getString(R.string.voice_match_chat_count, data?.chat_count ?: 0)
            commonActionBarBack.setOnClickListener {
                finish()
            }
            btnCancel.setOnClickListener {
                viewModel.cancelMatching()
            }
            tipsTitle.text = AlbeMexAPP.instance.getString(R.string.voice_in_matching, data?.seconds
                ?: 60)
            // The countdown is given in milliseconds, so the default of 60 seconds becomes 60000L
            // and a value of 30 becomes 30000L. It is only created here and starts when an
            // EmptyCallbackHolder event arrives.
            countDownTimer = MatchCountdownTimer(this, this@MatchUserCallActivity, (data?.seconds ?: 60) * 1000L)
            if (data != null) {
                AnalyticsHelper.reportEvent(
                    "ev_voice_flash_chat_matching_page",
                    mutableMapOf<String, Any>("is_free" to data.is_free).apply {
                        if (data.is_free) {
                            put("free_type", if (data.is_newbie_service) "新人免费次数" else "会员免费次数")
                        }
                    }
                )
            }
        }

        // Swallows back presses once enabled, while the match is being confirmed
        val onBack = onBackPressedDispatcher.addCallback(this, enabled = false) {}

        // Because collection runs in lifecycleScope, it stops when the activity is destroyed.
        viewModel.eventFlow.onEach {
            when (it) {
                is EmptyCallbackHolder -> {
                    countDownTimer?.start()
                }

                is EmptyPayloadHolder -> {
                    // The enabled empty callback consumes back presses. Together with the hidden
                    // back button and the disabled cancel button, this leaves no way to leave the
                    // screen during confirmation.
                    onBack.isEnabled = true
                    binding.commonActionBarBack.isVisible = false
                    binding.btnCancel.isEnabled = false
                    binding.tipsTitle.setText(R.string.match_confirming)
                }

                is MatchTextArg -> {
                    CommonUtils.showToast(it.text)
                    // finish waits 450 ms only when there is text to show. Null or empty text
                    // closes the screen at once.
                    lifecycleScope.launch {
                        if (!it.text.isNullOrEmpty()) {
                            delay(450)
                        }
                        finish()
                    }
                }

                is MatchEvent -> {
                    // The token is requested before finish. The success event is still reported,
                    // because finish does not stop the rest of this block.
                    RoomActions.requestRtcToken(it.matchInfo.roomId.toInt(), false)
                    finish()

                    AnalyticsHelper.reportEvent("ev_voice_flash_chat_match_success")
                }

                is NewbiePrivateRoomEvent -> {
                    RoomActions.requestRtcToken(it.newbieInfo.private_room_id, false)
                    finish()

                    AnalyticsHelper.reportEvent("ev_voice_flash_chat_match_success")
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps the timer from running after the activity is gone.
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // 关闭雷达
        binding.radarView.running = false
        // 关闭头像
        val matchingAvatarListView = binding.matchingAvatarListView
        matchingAvatarListView.matching = false
        // Clearing every pending message on the view's handler drops queued bubble work. onResume
        // restarts it with addBubble.
        matchingAvatarListView.handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // 开启雷达
        val radarView = binding.radarView
        // This guard leaves an already running radar untouched and only posts a redraw when it
        // restarts.
        if (!radarView.running) {
            radarView.running = true
            radarView.postInvalidateOnAnimation()
        }
        // 开启头像
        val matchingAvatarListView = binding.matchingAvatarListView
        matchingAvatarListView.matching = true
        matchingAvatarListView.addBubble()
    }
}
