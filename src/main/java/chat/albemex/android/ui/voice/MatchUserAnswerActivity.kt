/*
 * Shows the caller and hint of an incoming match and rings through a one-stream SoundPool.
 * Answering is guarded by the view model's isAnswering flag, so the positive reply goes out at
 * most once per view model, and its callback is handed to the view model. Refusing sends a
 * negative reply with no callback and closes the screen. Collecting the view model's matchEvents
 * decides the outcome: a MatchEvent requests an RTC token for the matched room, and a MatchTextArg
 * shows its text. Both then finish, and onDestroy frees the pool only if it was built.
 */
package chat.albemex.android.ui.voice

import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bitmap.RoomActions
import app.common.CommonUtils
import app.voice.MatchEvent
import app.voice.MatchTextArg
import app.voice.SoundLoadCompleteListener
import chat.albemex.android.BaseActivity
import chat.albemex.android.R
import chat.albemex.android.databinding.ActivityMatchUserAnswerBinding
import chat.albemex.android.im.model.room.RoomEventMsg
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.util.GlideUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * An incoming random speech match (the "data" extra, a [RoomEventMsg.MatchInfo]): rings until it
 * is answered or refused. Answering replies to the match; the match result then opens the private
 * room, a failure text closes the screen.
 */
class MatchUserAnswerActivity : BaseActivity() {

    private lateinit var binding: ActivityMatchUserAnswerBinding
    /**
     * Set in onCreate before the view model is first read, because the view model factory below
     * reads it.
     */
    private lateinit var matchInfo: RoomEventMsg.MatchInfo

    /**
     * The factory passes the match info into the view model, which is built on first access.
     * Touching viewModel before matchInfo is assigned would throw, since a lateinit field is read.
     */
    val viewModel by viewModels<MatchUserAnswerViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MatchUserAnswerViewModel(matchInfo) as T
        }
    }

    /**
     * Lazy, so onDestroy can tell whether a pool was ever built. The early finish for a missing
     * extra never builds one.
     */
    val soundPool = lazy {
        SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
            )
            .build()
    }

    /** The ringing stream, 0 while none plays. */
    var streamId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the screen closes before any layout, view model or pool exists.
        val info = intent.getParcelableExtra<RoomEventMsg.MatchInfo>("data")
        if (info == null) {
            finish()
            return
        }
        matchInfo = info
        binding = ActivityMatchUserAnswerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        info.callerUser?.let {
            GlideUtil.loadAvatar(it.avatar_url, binding.avatar)
            binding.name.text = it.nickname
        }
        binding.tvTips.text = info.hint
        binding.btnAnswer.setOnClickListener {
            // The flag lives in the view model, so it survives configuration changes. A second tap
            // while the reply is pending sends nothing.
            if (!viewModel.isAnswering) {
                viewModel.isAnswering = true
                stopRinging()
                binding.tvAnswer.setText(R.string.match_confirming)
                AlbeMexManager.replayMatch(info.inviteCode, true) { viewModel.answerMatch(it) }
            }
        }
        // Shared by both buttons. Stopping the ring first keeps the sound from playing on while
        // the screen closes.
        val refuse = View.OnClickListener {
            stopRinging()
            AlbeMexManager.replayMatch(info.inviteCode, false, null)
            finish()
        }
        binding.btnReject.setOnClickListener(refuse)
        binding.cancelBtn.setOnClickListener(refuse)

        // Collected in lifecycleScope until the activity is destroyed, not only while it is
        // started. Either event ends the screen.
        viewModel.matchEvents.onEach {
            when (it) {
                is MatchEvent -> {
                    // The matched room's id is passed on as an Int.
                    RoomActions.requestRtcToken(it.matchInfo.roomId.toInt(), false)
                    finish()
                }

                is MatchTextArg -> {
                    CommonUtils.showToast(it.text)
                    finish()
                }
            }
        }.launchIn(lifecycleScope)

        // SoundPool.load returns before the sample is ready. The listener registered next gets
        // this sample's id and the activity.
        val pool = soundPool.value
        val soundId = pool.load(this, R.raw.best_match_audio_effect, 1)
        pool.setOnLoadCompleteListener(SoundLoadCompleteListener(soundId, this, 0))
    }

    /**
     * Does nothing when streamId is 0, so the answer and refuse paths can both call it safely.
     */
    fun stopRinging() {
        if (streamId != 0) {
            soundPool.value.stop(streamId)
            streamId = 0
        }
    }

    /**
     * Checking isInitialized avoids building a pool only to release it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (soundPool.isInitialized()) {
            soundPool.value.release()
        }
    }
}
