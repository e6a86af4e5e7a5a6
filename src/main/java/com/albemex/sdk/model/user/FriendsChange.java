/*
 * Carries a paged friend change with version, operation type, page counters, inserted and deleted
 * id lists, and an id set.
 */
package com.albemex.sdk.model.user;

import java.util.List;
import java.util.Set;

/**
 * 好友变更
 */

public class FriendsChange {
    public String version;
    public int op_type;
    public int currentPageNo;
    public int total_page_no;

    public List<Integer> insert_ids;
    public List<Integer> delete_ids;
    public Set<Integer> ids;
}
