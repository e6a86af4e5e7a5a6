/*
 * Lets ListAdapter diff family list entries by matching items on their numeric id, so rows move or
 * rebind instead of being recreated.
 */
package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.family.FamilyList;

public final class FamilyListDiffCallback extends DiffUtil.ItemCallback<FamilyList.FamilyItem> {
    public FamilyListDiffCallback() {
    }

    // Contents are never treated as equal, so matching items are always rebound
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(FamilyList.FamilyItem familyItem, FamilyList.FamilyItem familyItem2) {
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(FamilyList.FamilyItem familyItem, FamilyList.FamilyItem familyItem2) {
        // Ids are compared with ==, so two entries with the same id count as one row even if other
        // fields differ.
        return familyItem.id == familyItem2.id;
    }
}
