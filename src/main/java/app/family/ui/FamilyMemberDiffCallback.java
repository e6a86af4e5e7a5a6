/*
 * Lets a list differ match family member rows by the member's user id instead of object identity.
 */
package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.family.FamilyMemberItem;

public final class FamilyMemberDiffCallback extends DiffUtil.ItemCallback<FamilyMemberItem> {
    public FamilyMemberDiffCallback() {
    }

    // Contents are never treated as equal, so matching items are always rebound
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(FamilyMemberItem familyMemberItem, FamilyMemberItem familyMemberItem2) {
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(FamilyMemberItem familyMemberItem, FamilyMemberItem familyMemberItem2) {
        // Both items must have a non-null user, because user.userid is read directly; equal ids
        // mean the same row.
        return familyMemberItem.user.userid == familyMemberItem2.user.userid;
    }
}
