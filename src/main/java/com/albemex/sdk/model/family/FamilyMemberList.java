/*
 * Members split into two lists, read from the admins and members keys by field name.
 */
package com.albemex.sdk.model.family;

import java.util.List;

public class FamilyMemberList {

    public List<FamilyMemberItem> admins;

    public List<FamilyMemberItem> members;

}
