/*
 * Base for leaderboard entries: holds the parsed user summary, and subclasses supply the ranked
 * number through getValue.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.model.family.BriefUser;

import com.google.gson.annotations.SerializedName;

public abstract class RankItem {

    @SerializedName("user_info")
    public BriefUser userInfo;

    public int getUserId() {
        // Gives 0 when user_info was absent from the payload.
        if (userInfo != null) {
            return userInfo.userid;
        } else {
            return 0;
        }
    }

    public abstract int getValue();
}
