/*
 * Row holder for the user tag edit list; the constructor leaves binding null, so it has to be
 * assigned from outside.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.UserEditTagListItemViewBinding;

public final class UserEditTagViewHolder extends RecyclerView.ViewHolder {
    public UserEditTagListItemViewBinding binding;

    public UserEditTagViewHolder(View view) {
        super(view);
    }
}
