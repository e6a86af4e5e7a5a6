/*
 * Before inflating anything, checks that the shared VoiceCallHelper.callState still holds an
 * invite whose callId equals this screen's id, and finishes otherwise. It then shows the caller,
 * opens a chat with the caller on an avatar tap, and hands the activity to the answer and close
 * listeners. While started, it keeps collecting callState and finishes as soon as the state stops
 * being this invite. A one-stream SoundPool rings and is released on destroy if it was built.
 */
package chat.albemex.android.ui.voice

import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.voice.SoundLoadCompleteListener
import app.voice.VoiceCallInviteEvent
import app.widget.ThrottledClickListener
import chat.albemex.android.BaseActivity
import chat.albemex.android.R
import chat.albemex.android.databinding.ActivityVoiceCallIncomingBinding
import com.albemex.sdk.util.GlideUtil
import kotlinx.coroutines.launch
import navigation.ChatNavigator

/**
 * An incoming 1v1 voice call (the "albemex_key_id" extra names it): shows the caller and rings
 * until the call is answered, refused or ends; it closes as soon as the call state is no longer
 * this invite.
 */
class VoiceCallIncomingActivity : BaseActivity() {

    /**
     * Lazy because the activity's intent is not available while properties initialise, only once
     * the activity is created.
     */
    val callId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra("albemex_key_id").orEmpty()
    }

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
        // Reads the current state once, synchronously. If the invite already ended before the
        // screen came up, it closes without building any views.
        val state = VoiceCallHelper.callState.value
        if (state !is VoiceCallInviteEvent || state.callId != callId) {
            finish()
            return
        }
        val binding = ActivityVoiceCallIncomingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val user = state.user
        GlideUtil.loadAvatar(user.avatar_url, binding.ivUserIcon)
        binding.tvNickName.text = user.nickname
        binding.tvMessage.text = state.invite?.hint
        binding.ivUserIcon.setOnClickListener { ChatNavigator.open(this, user.id) }
        binding.btn.setOnClickListener(DebouncedClickListener(this, 2))
        binding.ivClose.setOnClickListener(ThrottledClickListener(this, 2))

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and starts again on each start. The
            // check below then runs against the state current at that time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                VoiceCallHelper.callState.collect {
                    // The same rule as in onCreate: another call id or any non-invite state closes
                    // the screen.
                    if (it !is VoiceCallInviteEvent || it.callId != callId) {
                        finish()
                    }
                }
            }
        }

        // The sample loads asynchronously; the completion listener is given this sample's id and
        // the activity.
        val pool = soundPool.value
        val soundId = pool.load(this, R.raw.best_match_audio_effect, 1)
        pool.setOnLoadCompleteListener(SoundLoadCompleteListener(soundId, this, 1))
    }

    /**
     * A streamId of 0 makes this a no-op, so repeated calls are harmless.
     */
    fun stopRinging() {
        if (streamId != 0) {
            soundPool.value.stop(streamId)
            streamId = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only releases a pool that was built; the early finish in onCreate never builds one.
        if (soundPool.isInitialized()) {
            soundPool.value.release()
        }
    }
}
