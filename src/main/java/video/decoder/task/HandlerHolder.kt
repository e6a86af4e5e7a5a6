package video.decoder.task

import android.os.Handler
import android.os.HandlerThread

/** Holder of a thread and its handler. */
data class HandlerHolder(
    var thread: HandlerThread? = null,
    var handler: Handler? = null
)
