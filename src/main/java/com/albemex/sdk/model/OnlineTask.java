/*
 * Holds one online task: an id, a duration and an award read from JSON keys through Gson's
 * SerializedName, plus a list of rule strings. equals and hashCode use only id, duration and
 * award, so rules and lastReportTime never affect equality. A task whose id is null or empty
 * counts as invalid.
 */
package com.albemex.sdk.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class OnlineTask {

    @SerializedName("session_id")
    private final String id;

    @SerializedName("duration")
    private int duration;

    @SerializedName("bonus")
    private final int award;

    private List<String> rules;

    /**
     * Transient, so Gson neither writes nor reads it. It starts at 0 until a caller assigns it.
     */
    public transient long lastReportTime = 0L;

    public OnlineTask(String id, int duration, int award) {
        this(id, duration, award, null);
    }

    public OnlineTask(String id, int duration, int award, List<String> rules) {
        this.id = id;
        this.duration = duration;
        this.award = award;
        // A null list becomes an empty immutable list here, but setRules stores whatever it is
        // given, null included.
        this.rules = rules != null ? rules : Collections.emptyList();
    }

    @Override
    public boolean equals(Object oth) {
        if (this == oth) return true;
        if (oth == null || getClass() != oth.getClass()) return false;
        OnlineTask task = (OnlineTask) oth;
        // duration is mutable through setDuration, so changing it on a task held in a hash set or
        // used as a map key changes its hash.
        return duration == task.duration && award == task.award && Objects.equals(id, task.id);
    }

    public int getAward() {
        return award;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public List<String> getRules() {
        return rules;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, duration, award);
    }

    public boolean isInvalid() {
        return TextUtils.isEmpty(id);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRules(List<String> rules) {
        this.rules = rules;
    }
}
