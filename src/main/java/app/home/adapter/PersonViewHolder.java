/*
 * Row holder for one person; the adapter sets userId on each bind, and the user cache reads it
 * back through getUserId.
 */
package app.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.HomePersonListViewBinding;

import com.albemex.sdk.AlbeMexUserCache;

public final class PersonViewHolder extends RecyclerView.ViewHolder implements AlbeMexUserCache.IUserHolder {

    public int userId;

    public HomePersonListViewBinding binding;

    @Override
    public final int getUserId() { return userId; }

    public PersonViewHolder(View itemView) { super(itemView); }
}
