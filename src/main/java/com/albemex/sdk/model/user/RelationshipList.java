/*
 * Wraps a relationship list; getCount returns 0 when the list is null.
 */
package com.albemex.sdk.model.user;

import java.util.List;

public class RelationshipList {
    public List<RelationshipInfo> relatives;

    public int getCount() {
        return relatives != null ? relatives.size() : 0;
    }
}
