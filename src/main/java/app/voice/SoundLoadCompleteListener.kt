/*
 * Starts looping the expected sound once its SoundPool load completes, and saves the returned
 * stream id on the activity. Type 0 expects a MatchUserAnswerActivity and other types a
 * VoiceCallIncomingActivity; a mismatched activity makes the cast throw.
 */
package app.voice

import android.media.SoundPool
import chat.albemex.android.BaseActivity
import chat.albemex.android.ui.voice.MatchUserAnswerActivity
import chat.albemex.android.ui.voice.VoiceCallIncomingActivity

class SoundLoadCompleteListener(
    private val soundId: Int,
    private val activity: BaseActivity,
    private val type: Int
) : SoundPool.OnLoadCompleteListener {

    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        when (type) {
            0 -> {
                val matchActivity = activity as MatchUserAnswerActivity
                // Loads of other samples in the same pool are skipped.
                if (sampleId == soundId) {
                    // Full volume on both channels, priority 1, loop -1 repeating until stopped,
                    // normal rate.
                    val streamId = matchActivity.soundPool.value.play(
                        sampleId, 1f, 1f, 1, -1, 1f
                    )
                    matchActivity.streamId = streamId
                }
            }
            else -> {
                val incomingActivity = activity as VoiceCallIncomingActivity
                if (sampleId == soundId) {
                    val streamId = incomingActivity.soundPool.value.play(
                        sampleId, 1f, 1f, 1, -1, 1f
                    )
                    incomingActivity.streamId = streamId
                }
            }
        }
    }
}
