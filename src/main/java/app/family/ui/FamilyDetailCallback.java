/*
 * Receives server responses for the family detail screen, with the type code choosing which
 * request it answers. Type 0 handles the family info load. On success, and only while the activity
 * is alive, it fills the title, name, bulletin, avatar, member counts and first page of members,
 * and labels the join button from the relation value. Any other type handles a join application:
 * success relabels the button as applied, and failure shows the server message.
 */
package app.family.ui;

import app.bitmap.RoomActions;
import app.common.CommonUtils;
import chat.albemex.android.R;
import chat.albemex.android.ui.family.FamilyDetailActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.family.FamilyInfo;

public final class FamilyDetailCallback implements AlbeMexCallback {
    public final int type;
    public final FamilyDetailActivity activity;

    public FamilyDetailCallback(FamilyDetailActivity familyDetailActivity, int i) {
        this.type = i;
        this.activity = familyDetailActivity;
    }

    @Override // com.albemex.sdk.AlbeMexCallback
    public final void onResponse(AlbeMexResponse albeMexResponse) {
        switch (this.type) {
            case 0:
                FamilyDetailActivity familyDetailActivity = this.activity;
                FamilyMemberDiffCallback familyMemberDiffCallback = FamilyDetailActivity.diffCallback;
                familyDetailActivity.getClass();
                // Glide.with throws for a destroyed activity, so this check drops a late response.
                // A failed load is ignored without any message.
                if (albeMexResponse.isSuccess() && !familyDetailActivity.isDestroyed()) {
                    FamilyInfo familyInfo = (FamilyInfo) albeMexResponse.data;
                    if (familyInfo != null) {
                        familyDetailActivity.binding.actionBar.commonActionBarTitle.setText(familyInfo.name);
                        familyDetailActivity.binding.name.setText(familyInfo.name);
                        familyDetailActivity.binding.desc.setText(familyInfo.bulletin);
                        com.bumptech.glide.Glide.with(familyDetailActivity).load(familyInfo.avatarUrl).into(familyDetailActivity.binding.avatar);
                        // Online count comes first, then the total. For example, onlineMemberCnt 3
                        // and memberCnt 20 are passed to the format string as 3 and 20 in that
                        // order.
                        familyDetailActivity.binding.memberNum.setText(familyDetailActivity.getString(R.string.family_member_num, Integer.valueOf(familyInfo.onlineMemberCnt), Integer.valueOf(familyInfo.memberCnt)));
                        familyDetailActivity.memberAdapter.submitList(familyInfo.firstPageMembers);
                        // 0: not a member, 5: application pending, 10: member
                        int i = familyInfo.relationWithMe;
                        // Any relation value other than the three handled leaves the button text
                        // unchanged.
                        if (i == 0) {
                            familyDetailActivity.binding.btnJoin.setText(R.string.btn_apply_join_family);
                        } else if (i == 5) {
                            familyDetailActivity.binding.btnJoin.setText(R.string.btn_family_has_applied);
                        } else if (i == 10) {
                            familyDetailActivity.binding.btnJoin.setText(R.string.btn_family_enter);
                        }
                        // The whole FamilyInfo is stored as the button's tag, so anything reading
                        // that tag gets the info from this response.
                        familyDetailActivity.binding.btnJoin.setTag(familyInfo);
                        return;
                    }
                    return;
                }
                return;
            default:
                FamilyDetailActivity familyDetailActivity2 = this.activity;
                FamilyMemberDiffCallback familyMemberDiffCallback2 = FamilyDetailActivity.diffCallback;
                familyDetailActivity2.getClass();
                if (albeMexResponse.isSuccess()) {
                    familyDetailActivity2.binding.btnJoin.setText(R.string.btn_family_has_applied);
                    return;
                }
                // Status -12 shows the VIP dialog and then still falls through to the toast with
                // the server message.
                if (albeMexResponse.status == -12) {
                    RoomActions.showVipDialog("加入家族");
                }
                CommonUtils.showToastOnMain(familyDetailActivity2, albeMexResponse.msg);
                return;
        }
    }
}
