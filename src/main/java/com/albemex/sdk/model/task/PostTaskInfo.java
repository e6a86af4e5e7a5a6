/*
 * Carries old and new session task data plus two daily duration-task flags.
 */
package com.albemex.sdk.model.task;

import com.albemex.sdk.model.OnlineTask;

public class PostTaskInfo {
    public OnlineTask old_session_info;
    public OnlineTask new_session_info;
    public boolean today_online_duration_task;
    public boolean today_mic_duration_task;
}
