/*
 * Diff rules for family members: rows match by member_id, and their contents are never reported as
 * equal.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.family.FamilyMemberItem;

public final class FamilyMemberDiffCallback extends DiffUtil.ItemCallback<FamilyMemberItem> {
    public final boolean areContentsTheSame(@NonNull FamilyMemberItem familyMemberItem, @NonNull FamilyMemberItem familyMemberItem2) {
        // Always false, so every matched member is rebound whenever a new list is diffed.
        return false;
    }

    public final boolean areItemsTheSame(@NonNull FamilyMemberItem familyMemberItem, @NonNull FamilyMemberItem familyMemberItem2) {
        return familyMemberItem.member_id == familyMemberItem2.member_id;
    }
}
