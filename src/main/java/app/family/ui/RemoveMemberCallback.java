/*
 * Finishes a member-removal request from the member list activity, and both type branches run the
 * same steps. The progress dialog is always hidden first. A failure then shows the server message
 * as a toast, while a success removes the captured member from the activity's item list and shows
 * the list again.
 */
package app.family.ui;

import chat.albemex.android.ui.family.FamilyMemberListActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.family.FamilyMemberItem;

import app.common.CommonUtils;

public final class RemoveMemberCallback implements AlbeMexCallback {
    public final int type;
    public final FamilyMemberListActivity activity;
    /**
     * The member the request was made for; Collection.remove finds it in the list by equals.
     */
    public final FamilyMemberItem member;

    public RemoveMemberCallback(FamilyMemberListActivity familyMemberListActivity, FamilyMemberItem familyMemberItem, int i) {
        this.type = i;
        this.activity = familyMemberListActivity;
        this.member = familyMemberItem;
    }

    @Override // com.albemex.sdk.AlbeMexCallback
    public final void onResponse(AlbeMexResponse albeMexResponse) {
        switch (this.type) {
            case 0:
                FamilyMemberListActivity familyMemberListActivity = this.activity;
                int i = FamilyMemberListActivity.DEFAULT_TYPE;
                familyMemberListActivity.hideProgressDialog();
                if (albeMexResponse.isSuccess()) {
                    FamilyMemberItem familyMemberItem = this.member;
                    // If the member is no longer in the list, for example after an earlier
                    // response already removed it, nothing is redrawn.
                    if (familyMemberListActivity.items.remove(familyMemberItem)) {
                        // The whole remaining list is passed as page 0 with success true, not just
                        // the removed row.
                        familyMemberListActivity.showApplyList(familyMemberListActivity.items, 0, true);
                        return;
                    } else {
                        return;
                    }
                } else {
                    CommonUtils.showToastOnMain(familyMemberListActivity, albeMexResponse.msg);
                    return;
                }
            default:
                FamilyMemberListActivity familyMemberListActivity2 = this.activity;
                int i2 = FamilyMemberListActivity.DEFAULT_TYPE;
                familyMemberListActivity2.hideProgressDialog();
                if (albeMexResponse.isSuccess()) {
                    FamilyMemberItem familyMemberItem2 = this.member;
                    if (familyMemberListActivity2.items.remove(familyMemberItem2)) {
                        familyMemberListActivity2.showApplyList(familyMemberListActivity2.items, 0, true);
                        return;
                    } else {
                        return;
                    }
                } else {
                    CommonUtils.showToastOnMain(familyMemberListActivity2, albeMexResponse.msg);
                    return;
                }
        }
    }
}
