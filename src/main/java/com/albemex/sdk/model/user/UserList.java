/*
 * Holds a page of users in either results or user_list, plus an unread count and a page token.
 * append merges a later page into results and takes over its token.
 */
package com.albemex.sdk.model.user;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.UserItem;

import java.util.List;

public class UserList {
    public List<UserItem> results;
    public List<UserData> user_list;
    public int unread_count;
    public String page_token;

    public void append(UserList list) {
        // A null page, or one without results, leaves this list and its token unchanged.
        if (list == null || list.results == null) {
            return;
        }
        if (results != null) {
            // addAll grows results in place; when results was null, the other page's list object
            // itself is adopted.
            results.addAll(list.results);
        } else {
            results = list.results;
        }
        page_token = list.page_token;
    }

    public int size() {
        // results takes priority; user_list is counted only when results is null.
        if (results != null) {
            return results.size();
        }
        return user_list != null ? user_list.size() : 0;
    }

    public UserData firstItem() {
        return getItem(0);
    }

    public UserData getItem(int pos) {
        // Returns null when user_list is null or pos is at or past its end; pos must not be
        // negative.
        if (user_list != null && pos < user_list.size()) {
            return user_list.get(pos);
        }
        return null;
    }
}
