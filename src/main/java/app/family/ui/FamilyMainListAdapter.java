/*
 * Shows families in a RecyclerView and diffs submitted lists with the fragment's shared diff
 * callback. onCreateViewHolder inflates the item binding, collects its six photo views into the
 * holder's avatar array and attaches a click listener to the whole row. onBindViewHolder fills the
 * member count, the name and up to six sample member avatars, and stores the item as the row's
 * tag.
 */
package app.family.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;

import analytics.ItemClickListener;
import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.databinding.FamilyMainListItemLayoutBinding;
import chat.albemex.android.ui.family.FamilyMainFragment;

import com.albemex.sdk.model.family.FamilyList;

public final class FamilyMainListAdapter extends ListAdapter<FamilyList.FamilyItem, FamilyMainViewHolder> {
    public final LayoutInflater inflater;
    /**
     * The order here sets the cycle: positions 0 to 3 get yellow, red, green and blue, and
     * position 4 starts again at yellow.
     */
    public final int[] itemBackgrounds;

    public FamilyMainListAdapter(LayoutInflater layoutInflater) {
        super(FamilyMainFragment.diffCallback);
        this.inflater = layoutInflater;
        this.itemBackgrounds = new int[]{R.drawable.family_main_list_item_bg_yellow, R.drawable.family_main_list_item_bg_red, R.drawable.family_main_list_item_bg_green, R.drawable.family_main_list_item_bg_blue};
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(FamilyMainViewHolder familyMainViewHolder, int i) {
        FamilyList.FamilyItem familyItem;
        familyItem = (FamilyList.FamilyItem) getItem(i);
        // The member count is formatted through the application instance's resources, not the
        // row's own context.
        familyMainViewHolder.binding.familyNum.setText(AlbeMexAPP.instance.getString(R.string.family_item_number, new Object[]{Integer.valueOf(familyItem.memberCnt)}));
        familyMainViewHolder.binding.name.setText(familyItem.name);
        familyMainViewHolder.itemView.setTag(familyItem);
        // Backgrounds cycle by position
        familyMainViewHolder.binding.getRoot().setBackgroundResource(this.itemBackgrounds[i % this.itemBackgrounds.length]);
        // A null sample list counts as zero, which hides every avatar slot.
        int size = familyItem.sampleMembers != null ? familyItem.sampleMembers.size() : 0;
        for (int i2 = 0; i2 < familyMainViewHolder.avatarViews.length; i2++) {
            ImageView imageView = familyMainViewHolder.avatarViews[i2];
            // Slots beyond the sample count become INVISIBLE rather than GONE, so they keep their
            // space. With 4 samples, slots 0 to 3 show and slots 4 and 5 are hidden; recycled rows
            // are reset the same way.
            if (i2 < size) {
                com.bumptech.glide.Glide.with(imageView).load(familyItem.sampleMembers.get(i2).avatarUrl).into(imageView);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final FamilyMainViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FamilyMainListItemLayoutBinding inflate = FamilyMainListItemLayoutBinding.inflate(this.inflater, viewGroup, false);
        FamilyMainViewHolder familyMainViewHolder = new FamilyMainViewHolder(inflate.getRoot());
        familyMainViewHolder.binding = inflate;
        familyMainViewHolder.avatarViews = new ImageView[]{familyMainViewHolder.binding.photo1, familyMainViewHolder.binding.photo2, familyMainViewHolder.binding.photo3, familyMainViewHolder.binding.photo4, familyMainViewHolder.binding.photo5, familyMainViewHolder.binding.photo6};
        // The listener is attached once per holder, not on every bind.
        familyMainViewHolder.itemView.setOnClickListener(new ItemClickListener(familyMainViewHolder, 13));
        return familyMainViewHolder;
    }
}
