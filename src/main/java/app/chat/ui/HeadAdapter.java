/*
 * Supplies the single header row above the conversation list. Its content depends on the logged-in
 * user, which is read from UserManager on every call. Broadcasters see a partner-list summary
 * built from userList, which ConversationCallback fills. VIPs without a family see the family
 * entry, and everyone else, including when no user is loaded, sees the VIP offer. VIPs who have a
 * family get no row.
 */
package app.chat.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.databinding.MessageItemHeadLayoutBinding;
import chat.albemex.android.ui.message.AlbeMexConversationListFragment;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.user.UserList;

import app.bitmap.TimeClock;

import app.callbacks.ActionClickListener;

public final class HeadAdapter extends RecyclerView.Adapter {

    public final AlbeMexConversationListFragment fragment;
    /**
     * May be null until the first successful response; the bind shows a null list as the no-data
     * summary.
     */
    public UserList userList;

    public HeadAdapter(AlbeMexConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        UserData userData = UserManager.getUserInfo();

        if (userData != null) {
            // Non-VIP users and broadcasters always get the row, so a broadcaster who is also a
            // VIP keeps it even with a family.
            if (!userData.isVip || userData.isBroadcaster()) {
                return 1;
            }

            // a VIP who already belongs to a family gets no header
            if (userData.getFamilyId() > 0) {
                return 0;
            }
        }

        // Reached when no user is loaded, or for a VIP with no family id.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageItemHeadLayoutBinding binding = MessageItemHeadLayoutBinding.inflate(fragment.getLayoutInflater(),
                parent, false);
        HeadItemViewHolder holder = new HeadItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HeadItemViewHolder itemHolder = (HeadItemViewHolder) holder;
        UserData userData = UserManager.getUserInfo();

        // Broadcaster is checked before VIP, matching getItemCount, so a broadcaster who is also a
        // VIP sees the partner view.
        if (userData != null && userData.isBroadcaster()) {
            Context context = fragment.getContext();
            UserList userList = this.userList;
            MessageItemHeadLayoutBinding binding = itemHolder.binding;
            binding.avatarVip.setImageResource(R.drawable.head_partener_avatar_icon);
            binding.title.setText(R.string.partner_list_title);
            // The summary names the first user in the list. An empty or missing list falls back to
            // the no-data text and hides the time and the badge.
            UserData firstItem = userList != null ? userList.firstItem() : null;

            if (firstItem != null) {
                binding.summary.setText(AlbeMexAPP.instance.getString(R.string.head_partner_summary_new_user, firstItem.nickname));
                binding.conversationTime.setVisibility(View.VISIBLE);
                binding.unreadCount.setVisibility(userList.unread_count > 0 ? View.VISIBLE : View.GONE);
                binding.unreadCount.setText(String.valueOf(userList.unread_count));
                // fill_info_timestamp is scaled by 1000 in long arithmetic before formatting.
                binding.conversationTime.setText(TimeClock.formatTime(context, firstItem.fill_info_timestamp * 1000L));
            } else {
                binding.summary.setText(AlbeMexAPP.instance.getString(R.string.head_partner_summary_no_data));
                binding.conversationTime.setVisibility(View.GONE);
                binding.unreadCount.setVisibility(View.GONE);
            }

            binding.btnUnlockGroup.setVisibility(View.GONE);
            // The listener is set here because this branch returns before updateState, which
            // installs its own listener.
            itemHolder.itemView.setOnClickListener(new ActionClickListener(20));
            return;
        }

        if (userData != null && userData.isVip) {
            // getItemCount gives VIPs who have a family zero rows, so normally only the
            // family-less case reaches this line.
            if (userData.getFamilyId() <= 0) {
                HeadItemViewHolder.updateState(itemHolder, 1);
            }
            return;
        }

        HeadItemViewHolder.updateState(itemHolder, 2);
    }

    @Override
    public long getItemId(int position) {
        // The one header row always reports the same id, -99.
        return -99;
    }
}
