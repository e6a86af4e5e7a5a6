/*
 * Lists the candidate gift receivers in the gift dialog, showing each user's avatar and marking a
 * row selected when its user id is in the dialog's selectedUserMap. Each row's tag holds its user,
 * so a click handler can read which user was tapped.
 */
package app.callback;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.GiftUserListItemViewBinding;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.GlideUtil;

public final class GiftUserAdapter extends ListAdapter<UserData, GiftUserViewHolder> {
    public final DialogGiftFragment fragment;

    public GiftUserAdapter(DialogGiftFragment fragment) {
        super(DefaultDiffCallback.INSTANCE);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(GiftUserViewHolder holder, int position) {
        var user = getItem(position);
        GlideUtil.load(user.avatar_url, holder.binding.avatar);
        // Selection is read from the shared map only at bind time, so a change to the map needs a
        // rebind, such as notifyDataSetChanged, before it shows.
        holder.itemView.setSelected(fragment.selectedUserMap.get(user.userid) != null);
        holder.itemView.setTag(user);
    }

    @Override
    public GiftUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftUserViewHolder(fragment, GiftUserListItemViewBinding.inflate(fragment.getLayoutInflater(), parent, false));
    }
}
