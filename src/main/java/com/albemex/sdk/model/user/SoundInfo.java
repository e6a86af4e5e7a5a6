/*
 * Describes a voice clip with audit status, id, URL, like flag and duration.
 */
package com.albemex.sdk.model.user;

import android.text.TextUtils;

public class SoundInfo {
    /**
     * 0 审核中
     */
    public int audit_status;
    public int id;
    public String audio_url;
    public boolean is_like;
    public int duration;

    public boolean isEmpty() {
        // A null or empty audio URL counts as no sound.
        return TextUtils.isEmpty(audio_url);
    }

    public boolean isChecking() {
        return audit_status == 0;
    }
}
