package app.notify

import android.app.Activity
import android.view.View
import chat.albemex.android.im.model.room.SayHiAudioRoom
import com.lzf.easyfloat.interfaces.OnInvokeView

/**
 * Fills a newly made float window: kind 0 is the audio-room recommendation ([AudioRoomNotifier.show]).
 */
class AudioRoomViewBinder(private val kind: Int, private val activity: Activity, private val data: Any) : OnInvokeView {
    override fun invoke(view: View) {
        when (kind) {
            0 -> AudioRoomNotifier.show(activity, view, data as SayHiAudioRoom)
            else -> throw IllegalArgumentException("Unknown view kind $kind")
        }
    }
}
