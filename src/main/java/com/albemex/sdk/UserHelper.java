/*
 * Static queries about the signed-in user. Every method except isBoy reads UserManager's cached
 * user data or family, and returns false or 0 when that data is missing.
 */
package com.albemex.sdk;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.user.MyFamilyInfo;

public class UserHelper {


    /**
     * Unlike hasCp, this does not check isInvalid, so a matching id on an invalid cp still returns
     * true.
     */
    public static boolean isMyCp(int userid) {
        UserData info = UserManager.getUserInfo();
        if(info != null && info.cp != null) {
            return info.cp.userid == userid;
        }
        return false;
    }

    public static boolean hasCp() {
        UserData info = UserManager.getUserInfo();
        if (info != null && info.cp != null && !info.cp.isInvalid()) {
            return true;
        }
        return false;
    }

    /**
     * A non-null MyFamilyInfo from UserManager.getMyFamily takes priority. Only when it is null is
     * userInfo.myFamily.id used, and 0 comes back when neither exists.
     */
    public static int getMyFamilyId() {
        MyFamilyInfo family = UserManager.getMyFamily();
        if(family != null) {
            return family.getId();
        }
        UserData userInfo = UserManager.getUserInfo();
        return userInfo != null && userInfo.myFamily != null
                ? userInfo.myFamily.id
                : 0;
    }

    /**
     * With no cached user this returns false, so an unknown user never counts as the opposite sex.
     */
    public static boolean isOppositeSex(int sex) {
        UserData userInfo = UserManager.getUserInfo();
        return userInfo != null && userInfo.gender != sex;
    }

    public static boolean isBroadcast() {
        UserData userInfo = UserManager.getUserInfo();
        return userInfo != null && userInfo.isBroadcaster();
    }

    public static boolean hasRoom() {
        return getMyRoomId() > 0;
    }

    /**
     * Returns 0 when there is no user or no room. hasRoom therefore treats only positive ids as
     * having a room.
     */
    public static int getMyRoomId() {
        UserData userInfo = UserManager.getUserInfo();
        return userInfo != null
                && userInfo.myRoom != null ? userInfo.myRoom.id: 0;
    }

    public static boolean isVip() {
        UserData userInfo = UserManager.getUserInfo();
        return userInfo != null && userInfo.isVip;
    }

    public static boolean isBoy(int gender) {
        return gender == 1;
    }
}
