/*
 * Delivers a paged member-list response to the member list activity. The type code picks which
 * field to show: members for type 0 and admins otherwise. Both paths pass the page given at
 * construction and the success flag to showApplyList, and the list is null when the response has
 * no data.
 */
package app.family.ui;

import chat.albemex.android.ui.family.FamilyMemberListActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.family.FamilyMemberList;

import java.util.List;

public final class FamilyMemberListCallback implements AlbeMexCallback {
    public final int type;
    public final FamilyMemberListActivity activity;
    public final int page;

    public FamilyMemberListCallback(FamilyMemberListActivity familyMemberListActivity, int i, int i2) {
        this.type = i2;
        this.activity = familyMemberListActivity;
        // The page this request was made for, handed back unchanged with the result.
        this.page = i;
    }

    @Override // com.albemex.sdk.AlbeMexCallback
    public final void onResponse(AlbeMexResponse albeMexResponse) {
        int i = this.type;
        int i2 = this.page;
        FamilyMemberListActivity familyMemberListActivity = this.activity;
        switch (i) {
            case 0:
                int i3 = FamilyMemberListActivity.DEFAULT_TYPE;
                familyMemberListActivity.getClass();
                List list = null;
                Object t = albeMexResponse.data;
                // Null data is not treated as a failure here; showApplyList gets a null list
                // together with the response's own success flag.
                if (t != null) {
                    list = ((FamilyMemberList) t).members;
                }
                familyMemberListActivity.showApplyList(list, i2, albeMexResponse.isSuccess());
                return;
            default:
                int i4 = FamilyMemberListActivity.DEFAULT_TYPE;
                familyMemberListActivity.getClass();
                List list2 = null;
                Object t2 = albeMexResponse.data;
                if (t2 != null) {
                    list2 = ((FamilyMemberList) t2).admins;
                }
                familyMemberListActivity.showApplyList(list2, i2, albeMexResponse.isSuccess());
                return;
        }
    }
}
