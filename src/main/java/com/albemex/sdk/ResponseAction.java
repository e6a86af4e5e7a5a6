/*
 * Handles responses for two family screens. For an answered apply request it updates the member
 * item's apply status and rebinds its row. For a role change it updates the member's role and
 * refreshes that row. Both paths hide the progress dialog, but only the apply path shows the
 * response message as a toast on failure.
 */
package com.albemex.sdk;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.ui.family.FamilyApplyListActivity;
import chat.albemex.android.ui.family.FamilyMemberListActivity;

import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.family.FamilyMemberItem;

import app.common.CommonUtils;

public final class ResponseAction implements AlbeMexCallback {

    public final int methodId;

    public final Object component;

    public final Object request;

    public final boolean flag;

    public ResponseAction(int methodId, Object component, Object request, boolean flag) {
        this.methodId = methodId;
        this.component = component;
        this.request = request;
        this.flag = flag;
    }

    /**
     * This constructor stores the callback in the request field and fixes methodId at 0.
     */
    public ResponseAction(AlbeMexUserService component, boolean flag, AlbeMexCallback request) {
        this.methodId = 0;
        this.component = component;
        this.flag = flag;
        this.request = request;
    }

    @Override
    public final void onResponse(AlbeMexResponse response) {
        // Copied into locals because each branch reinterprets them: request holds the member item,
        // and flag picks the new value.
        Object callback = this.request;
        boolean flag = this.flag;
        Object component = this.component;
        switch (this.methodId) {
            case 0:
                throw new UnsupportedOperationException("no app code creates this kind; AlbeMexUserService.runCheckSoundFileExists exists nowhere");
            case 1:
                throw new UnsupportedOperationException("no app code creates this kind; VoiceCardView.handleSearchResponse exists nowhere");
            case 2:
                // Apply request answered: update the item's status or show the error
                FamilyApplyListActivity.MyViewHolder holder = (FamilyApplyListActivity.MyViewHolder) component;
                BaseActivity activity = (BaseActivity) holder.itemView.getContext();
                if (response.isSuccess()) {
                    FamilyMemberItem memberInfo = (FamilyMemberItem) callback;
                    // flag true stores status 1 and false stores 2, and the holder then rebinds
                    // from the updated item.
                    memberInfo.apply_status = flag ? 1 : 2;
                    holder.bindApplyStatus(memberInfo);
                } else {
                    CommonUtils.showToastOnMain(activity, response.msg);
                }
                // Placed after both outcomes so the dialog closes whether or not the request
                // succeeded.
                activity.hideProgressDialog();
                break;
            default:
                // Role change answered: update the item's role and refresh its row
                FamilyMemberListActivity memberListActivity = (FamilyMemberListActivity) component;
                memberListActivity.hideProgressDialog();
                if (response.isSuccess()) {
                    FamilyMemberItem memberInfo2 = (FamilyMemberItem) callback;
                    // flag true sets role 5 and false resets it to 0. The row to refresh is found
                    // by the item's position in items.
                    memberInfo2.role = flag ? 5 : 0;
                    memberListActivity.adapter.notifyItemChanged(
                            memberListActivity.items.indexOf(memberInfo2));
                }
                break;
        }
    }
}
