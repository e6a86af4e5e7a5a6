/*
 * Wraps a downstream collector and forwards call states by whether they are VoiceCallStateEvents
 * for the activity's current callId. Type 0 forwards only those, and other types forward
 * everything else.
 */
package app.voice

import chat.albemex.android.ui.voice.VoiceCallActivity
import kotlinx.coroutines.flow.FlowCollector

class CallEventFilter(
    private val downstream: FlowCollector<VoiceCallState>,
    private val activity: VoiceCallActivity,
    private val type: Int
) : FlowCollector<VoiceCallState> {
    override suspend fun emit(value: VoiceCallState) {
        when (type) {
            0 -> {
                if (value is VoiceCallStateEvent && value.callId == activity.callId) {
                    downstream.emit(value)
                }
            }

            else -> {
                // The empty branch drops the matching events.
                if (value is VoiceCallStateEvent && value.callId == activity.callId) {

                } else downstream.emit(value)
            }
        }
    }
}
