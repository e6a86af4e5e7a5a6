/*
 * Reads the every_day_sayHi_b value. A value containing '#' resumes a timer, and any other value
 * calls sayHi, both with 2 where the A variant passes null.
 */
package chat.albemex.android.ui.task

import chat.albemex.android.common.util.getUserKV

internal suspend fun everyDaySayHiB() {
    val everyDaySayHiB = getUserKV().getString("every_day_sayHi_b")

    if (everyDaySayHiB.contains("#")) {
        val split = everyDaySayHiB.split("#")
        // A part that is not numeric makes toLong throw NumberFormatException.
        val nextTime = split[0].toLong()
        val id = split[1].toLong()
        startTimerOfSayHi(nextTime, id, "every_day_sayHi_b", 2)
    } else {
        sayHi(true, "every_day_sayHi_b", 2)
    }
}
