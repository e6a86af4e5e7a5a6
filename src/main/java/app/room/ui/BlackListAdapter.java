/*
 * Shows UserData rows from a ListAdapter. Each row hides the layout's confirm button and stores
 * its user in the avatar's tag. A single listener, this adapter, reads that tag back when an
 * avatar is tapped and opens that user's page.
 */
package app.room.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.BlackListItemViewBinding;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.GlideUtil;

import navigation.ChatNavigator;

/**
 * Room member rows drawn with the black-list row layout: avatar, name, gender and age. The row
 * has no action button; a tap on the avatar opens the member's page.
 */
public final class BlackListAdapter extends ListAdapter<UserData, BlackListAdapter.Holder> implements View.OnClickListener {
    public final Context context;

    public BlackListAdapter(Context context) {
        // USER_DATA decides which rows ListAdapter rebinds when a new list is submitted.
        super(DefaultDiffCallback.USER_DATA);
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(BlackListItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UserData user = getItem(position);
        GlideUtil.loadAvatar(user.avatar_url, holder.binding.blackListItemAvatar);
        holder.binding.blackListItemName.setText(user.nickname);
        holder.binding.listAge.showSexAndAge(user.gender, user.age);
        // Hidden on every bind, so no row, recycled or new, ever shows the confirm button.
        holder.binding.listConfirmBtn.setVisibility(View.GONE);
        // The tag is rewritten on each bind, so a recycled holder opens the user it shows now, not
        // the user it first held.
        holder.binding.blackListItemAvatar.setTag(user);
        holder.binding.blackListItemAvatar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder. Only avatars get this listener, so the tag is always a
        // UserData.
        UserData user = (UserData) v.getTag();
        ChatNavigator.openUserPage(v.getContext(), user.getId());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final BlackListItemViewBinding binding;

        public Holder(BlackListItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
