/*
 * Row holder whose binding and avatar array are set by the adapter right after construction and
 * are null before that.
 */
package app.family.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.FamilyMainListItemLayoutBinding;

public final class FamilyMainViewHolder extends RecyclerView.ViewHolder {
    public ImageView[] avatarViews;
    public FamilyMainListItemLayoutBinding binding;

    public FamilyMainViewHolder(View view) {
        super(view);
    }
}
