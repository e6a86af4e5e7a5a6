/*
 * Wraps a FamilyInfo and, in the constructor, scans its first page of members once to record the
 * owner id and the admin ids. isOwner and isAdmin then query only these recorded values. Members
 * outside firstPageMembers are never scanned.
 */
package com.albemex.sdk.model.user;

import androidx.annotation.NonNull;

import com.albemex.sdk.model.family.FamilyInfo;
import com.albemex.sdk.model.family.FamilyMemberItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyFamilyInfo {
    public int ownerId;
    public Set<Integer> adminSetIds = new HashSet<>(); // 管理员id
    public FamilyInfo familyInfo;

    public MyFamilyInfo(@NonNull FamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
        List<FamilyMemberItem> firstPageMembers = familyInfo.firstPageMembers;
        if (firstPageMembers != null) {
            for (FamilyMemberItem firstPageMember : firstPageMembers) {
                // 10: 族长, 5: 管理员
                if (firstPageMember.role == 10) {
                    // If several members have role 10, the last one in the list wins.
                    ownerId = firstPageMember.user.userid;
                } else if (firstPageMember.role == 5) {
                    adminSetIds.add(firstPageMember.user.userid);
                }
            }
        }
    }


    public int getId() {
        return familyInfo.id;
    }

    public boolean isOwner(int inuserid) {
        // ownerId stays 0 when no owner was found, so isOwner(0) is then true.
        return ownerId == inuserid;
    }

    public boolean isAdmin(int inuserid) {
        return adminSetIds.contains(inuserid);
    }

}
