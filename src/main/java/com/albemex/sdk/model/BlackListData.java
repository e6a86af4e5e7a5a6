/*
 * Holds the users listed under blacklist; the list may be null.
 */
package com.albemex.sdk.model;

import java.util.List;

public class BlackListData {
    public List<UserData> blacklist;
}
