/*
 * Holds three user lists, friends, followees and followers; any list that is absent stays null.
 */
package com.albemex.sdk.model;

import java.util.List;

public class FollowListData {
    public List<UserData> friends;
    public List<UserData> followees;
    public List<UserData> followers;
}
