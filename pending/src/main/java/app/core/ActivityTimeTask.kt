/*
 * Keeps one shared activity session in PendantHelper.currentSession up to date for each activity
 * event passed in as a name and timestamp. The first event starts a session. Later events either
 * end it and start a new one when the gap since the last event exceeds the configured timeout, or
 * count the gap as an interruption. Every run then stamps the event time and persists the session.
 */
package app.core

import android.content.Context
import sdk.AppContextProvider
import sdkinternal.EvaAnimOwner

class ActivityTimeTask (@JvmField val activityName: String, @JvmField val timestamp: Long, @JvmField val appContext: Context
) : Runnable {
    override fun run() {
        val currentTimestamp = timestamp
        val currentActivityName = activityName
        val appContext = appContext

        val statistics = PendantHelper.currentSession
        val lastTimestamp = statistics?.lastEventTime

        // With no session yet there is no previous time, so no timeout or interruption check
        // applies to this event.
        if (PendantHelper.currentSession == null) {
            PendantHelper.currentSession = EvaAnimHolder(currentTimestamp, null)

            SessionLogger.onSessionStart(appContext, currentActivityName, PendantHelper.appId)
        } else {
            if (lastTimestamp != null) {
                val duration = currentTimestamp - lastTimestamp

                // 超过会话超时时间则结束当前会话
                val limit = EvaAnimOwner.getSettings(AppContextProvider.getApplicationId())?.sessionTimeout ?: 60
                // The timeout is in seconds and defaults to 60 without settings, so a gap of 60001
                // ms ends the session while exactly 60000 ms does not.
                if (duration > limit *
                    1000
                ) {
                    // The old session is handed to onSessionEnd before it is replaced, so this
                    // call must stay ahead of the reassignment below.
                    SessionLogger.onSessionEnd(currentActivityName, PendantHelper.currentSession, PendantHelper.appId)
                    SessionLogger.onSessionStart(appContext, currentActivityName, PendantHelper.appId)

                    // 收集完数据后重置，重新启动统计
                    PendantHelper.currentSession = EvaAnimHolder(currentTimestamp, null)
                } else if (duration > 1000L) {
                    // Gaps over 1 s up to the timeout add one interruption, and gaps of 1 s or
                    // less change only the stored event time.
                    PendantHelper.currentSession?.interruptionCount =
                        PendantHelper.currentSession?.interruptionCount?.plus(1) ?: 1
                }
            }
        }
        // 用来记录上一次事件的时间
        PendantHelper.currentSession?.lastEventTime = currentTimestamp

        // Persisting runs after every event, including one that just started a new session.
        PendantHelper.currentSession?.persist()
    }
}
