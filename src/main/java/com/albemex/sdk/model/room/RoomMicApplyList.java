/*
 * Pending mic requests. applies has no SerializedName, so Gson maps it by its field name.
 * MicApplyUser compares as equal to another request, or to a bare UserData, so it can be searched
 * with either.
 */
package com.albemex.sdk.model.room;

import androidx.annotation.Nullable;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class RoomMicApplyList {

    public List<MicApplyUser> applies;

    /**
     * A pending mic request. approved and adminhandled have no SerializedName and are set locally.
     */
    public static class MicApplyUser {
        @SerializedName("apply_user")
        public UserData user;

        public boolean approved;

        public boolean adminhandled;

        @Override
        public boolean equals(@Nullable Object obj) {
            // Lets a UserData match the request whose user it equals, so a list of requests can be
            // searched with a plain user.
            if (obj instanceof UserData) {
                return ((UserData) obj).equals(user);
            } else if (obj instanceof MicApplyUser) {
                MicApplyUser micApplyUser = (MicApplyUser) obj;
                // Compares only user.userid with ==. Both requests must have a non-null user, or
                // this throws NullPointerException.
                return this.user.userid == micApplyUser.user.userid;
            } else {
                return super.equals(obj);
            }
        }

        @Override
        public int hashCode() {
            // Hashes the whole user object, giving 0 when user is null.
            return Objects.hashCode(user);
        }
    }

}
