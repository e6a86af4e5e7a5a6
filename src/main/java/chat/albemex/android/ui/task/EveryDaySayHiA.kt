/*
 * Reads the every_day_sayHi_a value. A value containing '#' resumes a timer, and any other value
 * calls sayHi with null.
 */
package chat.albemex.android.ui.task

import chat.albemex.android.common.util.getUserKV

internal suspend fun everyDaySayHiA() {
    val everyDaySayHiA = getUserKV().getString("every_day_sayHi_a")
    if (everyDaySayHiA.contains("#")) {
        val split = everyDaySayHiA.split("#")
        // For example, "1700#42" gives nextTime 1700 and id 42, and any parts after the second are
        // ignored.
        val nextTime = split[0].toLong()
        val id = split[1].toLong()
        startTimerOfSayHi(nextTime, id, "every_day_sayHi_a", null)
    } else {
        sayHi(true, "every_day_sayHi_a", null)
    }
}
