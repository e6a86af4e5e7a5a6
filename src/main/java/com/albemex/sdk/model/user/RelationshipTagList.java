/*
 * Wraps a tag list; getCount returns 0 when tags is null.
 */
package com.albemex.sdk.model.user;

import java.util.List;

public class RelationshipTagList {
    public List<RelationshipTagInfo> tags;

    public int getCount() {
        return tags != null ? tags.size() : 0;
    }
}
