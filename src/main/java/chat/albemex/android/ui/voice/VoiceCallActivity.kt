/*
 * Shows an outgoing voice call with both avatars, a looping animation, and back and cancel buttons
 * wired to VoiceCallButtonListener with codes 0 and 1. Two collectors watch
 * VoiceCallHelper.callState while the activity is at least started. One loads the avatars whenever
 * the state is a calling event for this callId, and the other finishes the activity as soon as the
 * state is anything else. Finishing and destroying both call VoiceCallHelper.finishOutgoingCall
 * for this call.
 */
package chat.albemex.android.ui.voice

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import chat.albemex.android.BaseActivity
import chat.albemex.android.common.util.appScope
import chat.albemex.android.databinding.ActivityVoiceCallBinding
import com.albemex.sdk.UserManager
import com.yy.yyeva.util.ScaleType
import app.voice.VoiceCallStateEvent as CallingState
import lifecycle.viewBindingActivity
import app.voice.EmptyVoiceHolder
import app.voice.VoiceCallButtonListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class VoiceCallActivity : BaseActivity() {

    private val binding by viewBindingActivity { inflater ->
        ActivityVoiceCallBinding.inflate(inflater)
    }

    val callId by lazy(LazyThreadSafetyMode.NONE) {
        // Throws when the intent has no "albemex_key_id" extra; NONE skips locking, so the first
        // read has to happen on the main thread.
        intent?.getStringExtra("albemex_key_id")!!
    }

    /**
     * Runs here and again from onDestroy, so on an exit through finish the call is reported for
     * the same callId twice.
     */
    override fun finish() {
        super.finish()
        VoiceCallHelper.finishOutgoingCall(callId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.commonActionBarBack.setOnClickListener(
            VoiceCallButtonListener(
                this,
                0
            )
        )
        binding.btnCancel.setOnClickListener(
            VoiceCallButtonListener(
                this,
                1
            )
        )

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts on return, while
            // distinctUntilChanged keeps an identical repeated state from reloading the images.
            VoiceCallHelper.callState
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .filter { it is CallingState && it.callId == callId }
                .map { it as CallingState }
                .collectLatest { event ->
                    Glide.with(binding.leftAvatar)
                        .load(UserManager.getUserInfo().avatar_url)
                        .into(binding.leftAvatar)
                    // The local user's avatar comes from UserManager and the peer's from the
                    // event, so both are reloaded on each new calling state.
                    Glide.with(binding.rightAvatar).load(event.user.avatar_url)
                        .into(binding.rightAvatar)
                }
        }

        lifecycleScope.launch {
            VoiceCallHelper.callState
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged()
                .filterNot { it is CallingState && it.callId == callId }
                .collectLatest {
                    // A saved state together with an EmptyVoiceHolder means the activity was
                    // recreated while the helper holds no call; restore work then goes to appScope
                    // instead of lifecycleScope, since this activity finishes right after.
                    if (savedInstanceState != null && VoiceCallHelper.callState.value is EmptyVoiceHolder) {
                        appScope.launch {
                            VoiceCallHelper.tryHandleRestoreProcess(callId)
                        }
                    }
                    // Any state other than this call's calling event ends the screen, including
                    // states that belong to other calls.
                    finish()
                }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop the animation player's decoder and renderer
        Log.i("EvaAnimPlayer.Decoder", "stop true")
        binding.anim.stopPlay()
        VoiceCallHelper.finishOutgoingCall(callId)
    }

    override fun onResume() {
        super.onResume()
        // Player setup is repeated on every resume before startPlay; setLoop(Int.MAX_VALUE) keeps
        // the asset looping, and playback is stopped only in onDestroy.
        binding.anim.lastFrame = true
        binding.anim.scaleType = ScaleType.FIT_CENTER
        binding.anim.setVideoMode(1)
        binding.anim.setLoop(Int.MAX_VALUE)
        binding.anim.startPlay(this.assets, "heart_alpha_264_mid.mp4")
    }
}
