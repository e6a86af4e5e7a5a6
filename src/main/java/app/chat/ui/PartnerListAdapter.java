package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bitmap.TimeClock;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.PartnerListItemViewBinding;
import chat.albemex.android.ui.message.PartnerListActivity;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.GlideUtil;

import navigation.ChatNavigator;

/**
 * Rows of the partner list: avatar, name, region, the time the profile was filled in and whether the
 * user is online; a tap opens the private chat with that user.
 */
public final class PartnerListAdapter extends ListAdapter<UserData, PartnerListAdapter.PartnerHolder> {
    public final PartnerListActivity activity;

    public PartnerListAdapter(PartnerListActivity activity) {
        super(new DefaultDiffCallback());
        this.activity = activity;
    }

    @NonNull
    @Override
    public PartnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PartnerHolder(PartnerListItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PartnerHolder holder, int position) {
        UserData user = getItem(position);
        PartnerListItemViewBinding binding = holder.binding;
        GlideUtil.loadAvatar(user.avatar_url, binding.blackListItemAvatar);
        binding.blackListItemName.setText(user.nickname);
        binding.listLocation.setText(user.getDisplayRegion(activity));
        // fill_info_timestamp is in seconds.
        binding.listTime.setText(TimeClock.formatTime(activity, user.fill_info_timestamp * 1000L));
        binding.onlineGroup.setVisibility(user.isOnline() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> ChatNavigator.openChat(activity, null, user.getId(), null));
    }

    public static final class PartnerHolder extends RecyclerView.ViewHolder {
        public final PartnerListItemViewBinding binding;

        public PartnerHolder(PartnerListItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
