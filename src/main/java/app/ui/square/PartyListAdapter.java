/*
 * Binds audio rooms to party list cards. Each card shows the owner avatar, the title, an optional
 * corner icon, the member count, the room mode and up to a fixed number of member avatars. Its
 * Lottie animation plays on bind and is paused when the card leaves the window. animViews tracks
 * the animation views from holder creation until they detach.
 */
package app.ui.square;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import app.util3.StringUtil;

import chat.albemex.android.R;
import chat.albemex.android.databinding.PartyListItemLayoutBinding;
import chat.albemex.android.ui.square.PartyFragment;

import clicks.ClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.albemex.sdk.model.room.AudioRoomInfo;
import com.albemex.sdk.util.GlideUtil;

import java.util.HashSet;

public final class PartyListAdapter extends ListAdapter<AudioRoomInfo, PartyListViewHolder> {
    public final LayoutInflater inflater;
    public final Context context;
    // 存储Lottie动画View
    public final HashSet<LottieAnimationView> animViews = new HashSet<>();

    public PartyListAdapter(@NonNull Context context) {
        // Item identity and content comparison come from PartyFragment.defaultFactory.
        super(PartyFragment.defaultFactory);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public final PartyListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PartyListItemLayoutBinding binding = PartyListItemLayoutBinding.inflate(inflater, parent, false);
        animViews.add(binding.viewAnim);
        // The binding is set after construction because PartyListViewHolder takes only the root
        // view.
        final PartyListViewHolder holder = new PartyListViewHolder(binding.getRoot());
        holder.binding = binding;
        // The click listener is created once per holder, not per bind. The bound item is reachable
        // through the tag set on itemView in onBindViewHolder.
        holder.itemView.setOnClickListener(new ClickListener(holder, 21));
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull PartyListViewHolder holder, int position) {
        final AudioRoomInfo item = getItem(position);
        GlideUtil.load(item.owner.avatar_url, holder.binding.partyListItemAvatar);
        holder.binding.partyListItemName.setText(item.title);
        // An empty or null corner_icon hides the icon view. Glide is still asked to load it either
        // way.
        holder.binding.partyListItemHot.setVisibility(TextUtils.isEmpty(item.corner_icon) ? View.GONE : View.VISIBLE);
        GlideUtil.load(item.corner_icon, holder.binding.partyListItemHot);
        holder.binding.partyListItemOnlineNumber.setText(context.getString(R.string.party_item_online_number, item.memberCnt));

        holder.itemView.setTag(item);
        // Mode 8 means a game room. It shows the game name and the game animation, and other modes
        // show their mode name.
        if (item.roomMode == 8) {
            holder.binding.viewAnim.setAnimation("party_room_game_anim.json");
            holder.binding.partyListItemMode.setText(item.ongoing_game_name);
        } else {
            holder.binding.viewAnim.setAnimation("audio_party_white_anim.json");
            holder.binding.partyListItemMode.setText(StringUtil.getRoomModeName(item.roomMode));
        }
        // Playing on every bind restarts the animation that onViewDetachedFromWindow paused when
        // this holder is reused.
        holder.binding.viewAnim.playAnimation();
        final int userSizeInList = item.users != null ? item.users.size() : 0;
        final int userViewCount = holder.binding.userListLayout.getChildCount();
        holder.binding.partyListAvatarList.setVisibility(userSizeInList > 0 ? View.VISIBLE : View.GONE);
        // Shows as many avatars as both the users list and the child slots allow, and hides any
        // remaining slots.
        for (int i = 0; i < userViewCount; ++i) {
            ImageView userView = (ImageView) holder.binding.userListLayout.getChildAt(i);
            if (i < userSizeInList) {
                GlideUtil.loadAvatar(item.users.get(i).avatarUrl, userView);
                userView.setVisibility(View.VISIBLE);
            } else {
                userView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull PartyListViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pausing on detach keeps off-screen cards from animating. The set entry is removed so
        // only attached cards stay tracked.
        holder.binding.viewAnim.pauseAnimation();
        animViews.remove(holder.binding.viewAnim);
    }
}
