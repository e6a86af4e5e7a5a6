/*
 * Adapts a list of audio rooms into a mixed grid. Rows with the id -100, -200 or -300 are section
 * headers, and all other rows are room cards. A card shows the owner, the title, member counts and
 * up to a fixed number of avatars. Its bottom line shows either which friends are in the room or
 * how long ago the user entered, depending on friendMode. Each card's Lottie view is tracked in
 * animViews from creation until the card leaves the window or the adapter is detached.
 */
package app.ui.square;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.StringUtil;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.MyRoomListItemHeadViewBinding;
import chat.albemex.android.databinding.RoomListItemViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.albemex.sdk.model.room.AudioRoomInfo;
import com.albemex.sdk.util.GlideUtil;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class MyRoomListAdapter extends ListAdapter<AudioRoomInfo, RecyclerView.ViewHolder> {
    /**
     * 0 fills a card's bottom line with friend names. Any other value shows the time since
     * enter_time.
     */
    public final int friendMode;
    public final LayoutInflater inflater;
    // 存储Lottie动画View
    public final HashSet<LottieAnimationView> animViews = new HashSet<>();

    public MyRoomListAdapter(int friendMode, LayoutInflater inflater) {
        super(new DefaultDiffCallback());
        this.friendMode = friendMode;
        this.inflater = inflater;
    }

    @Override
    public final int getItemViewType(int position) {
        AudioRoomInfo roomInfo = getItem(position);
        // These three sentinel ids must match MyRoomSpanSizeLookup.getSpanSize, so header rows
        // both use the header layout and take the full row width.
        return roomInfo.id == -200
                || roomInfo.id == -100
                || roomInfo.id == -300 ? 1 : 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header holders have no animation, so only card holders register a view in animViews.
        if (viewType == 1) {
            return new MyRoomHeadViewHolder(MyRoomListItemHeadViewBinding.inflate(inflater, parent, false));
        }
        RoomListItemViewBinding binding = RoomListItemViewBinding.inflate(inflater, parent, false);
        animViews.add(binding.viewAnim);
        return new RoomListItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AudioRoomInfo item = getItem(position);
        if (holder instanceof RoomListItemViewHolder) {
            final RoomListItemViewHolder itemViewHolder = (RoomListItemViewHolder) holder;
            final RoomListItemViewBinding binding = itemViewHolder.binding;
            GlideUtil.load(item.owner.avatar_url, binding.partyListItemAvatar);
            binding.partyListItemName.setText(item.title);
            binding.partyListItemHot.setVisibility(TextUtils.isEmpty(item.corner_icon) ? View.GONE : View.VISIBLE);
            GlideUtil.load(item.corner_icon, binding.partyListItemHot);
            binding.partyListItemOnlineNumber.setText(AlbeMexAPP.instance.getString(R.string.party_item_online_number, item.memberCnt));

            // Rows marked as recommended, see RecommendMarkConsumer, hide the bottom line
            // entirely.
            if (item.isRecommendData) {
                binding.bottomView.setVisibility(View.GONE);
            } else {
                binding.bottomView.setVisibility(View.VISIBLE);
                if (friendMode == 0) {
                    String friendName = item.getFriendName();
                    // Names longer than six characters keep five characters plus "...", for
                    // example "Alexander" becomes "Alexa...".
                    if (friendName.length() > 6) {
                        friendName = friendName.substring(0, 5) + "...";
                    }
                    // The count suffix is appended after truncation, so it is part of friendName
                    // and falls inside the coloured span below.
                    if (item.friend_count > 1) {
                        friendName += AlbeMexAPP.instance.getString(R.string.room_friend_play_count, item.friend_count);
                    }
                    final String text = AlbeMexAPP.instance.getString(R.string.room_friend_play_in_room, friendName);
                    final SpannableString ss = new SpannableString(text);
                    // Colouring assumes the formatted room_friend_play_in_room text puts the name
                    // at offset 2. The span then covers characters 2 to friendName.length()+2.
                    ss.setSpan(new ForegroundColorSpan(itemViewHolder.color), 2, friendName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.bottomView.setText(ss);
                } else {
                    // Relative time since the user entered the room
                    final long elapsed = System.currentTimeMillis() - item.enter_time * 1000L;
                    final String timeText;
                    // enter_time is in seconds. A negative difference means an enter time later
                    // than the device clock, and it shows as just now.
                    if (elapsed < 0L) {
                        timeText = AlbeMexAPP.instance.getString(R.string.time_just_now);
                    } else {
                        final long minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed);
                        final long hours = TimeUnit.MILLISECONDS.toHours(elapsed);
                        final long days = TimeUnit.MILLISECONDS.toDays(elapsed);
                        // The first unit below its threshold wins. For example, 90 minutes gives
                        // minutes 90, hours 1 and days 0, which shows 1 hour ago. 10 days fails
                        // days <= 7 and goes to the week string, which still receives the day
                        // count.
                        if (minutes < 1L) {
                            timeText = AlbeMexAPP.instance.getString(R.string.time_just_now);
                        } else if (hours < 1L) {
                            timeText = AlbeMexAPP.instance.getString(R.string.time_minutes_ago, minutes);
                        } else if (days < 1L) {
                            timeText = AlbeMexAPP.instance.getString(R.string.time_hours_ago, hours);
                        } else if (days <= 7L) {
                            timeText = AlbeMexAPP.instance.getString(R.string.time_days_ago, days);
                        } else {
                            timeText = AlbeMexAPP.instance.getString(R.string.time_week_ago, days);
                        }
                    }
                    binding.bottomView.setText(timeText);
                }
            }

            itemViewHolder.itemView.setTag(item);
            // The listener is rebuilt on each bind, so it always carries the item currently shown
            // in this holder.
            itemViewHolder.itemView.setOnClickListener(new androidx.navigation.b_2(friendMode, item, 3));

            // Mode 8 rooms show their running game's name and the game animation. All other modes
            // show the mode name from StringUtil.
            if (item.roomMode == 8) {
                binding.viewAnim.setAnimation("party_room_game_anim.json");
                binding.partyListItemMode.setText(item.ongoing_game_name);
            } else {
                binding.viewAnim.setAnimation("audio_party_white_anim.json");
                binding.partyListItemMode.setText(StringUtil.getRoomModeName(item.roomMode));
            }
            // Null users is treated as an empty list, so the avatar strip is hidden instead of
            // failing.
            final int userSizeInList = item.users != null ? item.users.size() : 0;
            final int userViewCount = binding.userListLayout.getChildCount();
            binding.partyListAvatarList.setVisibility(userSizeInList > 0 ? View.VISIBLE : View.GONE);
            // Avatar slots are the existing children of userListLayout. With 5 users and 3 slots,
            // 3 avatars show. With 1 user and 3 slots, the first slot shows and the other two are
            // hidden.
            for (int i = 0; i < userViewCount; ++i) {
                ImageView userView = (ImageView) binding.userListLayout.getChildAt(i);
                if (i < userSizeInList) {
                    GlideUtil.loadAvatar(item.users.get(i).avatarUrl, userView);
                    userView.setVisibility(View.VISIBLE);
                } else {
                    userView.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof MyRoomHeadViewHolder) {
            final MyRoomHeadViewHolder itemViewHolder = (MyRoomHeadViewHolder) holder;
            final MyRoomListItemHeadViewBinding binding = itemViewHolder.binding;
            binding.title.setText(item.title);
            // Only the -300 header shows the tips title. The -100 and -200 headers hide it.
            if (item.id == -300) {
                binding.tipsTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tipsTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pauses every tracked animation and clears the set so the adapter holds no views after
     * leaving the RecyclerView.
     */
    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (LottieAnimationView animView : animViews) {
            animView.pauseAnimation();
        }
        animViews.clear();
    }

    /**
     * Removes the card's view from tracking without pausing it. Because views are added only in
     * onCreateViewHolder, a holder that is attached again is not tracked again.
     */
    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof RoomListItemViewHolder) {
            final RoomListItemViewHolder itemViewHolder = (RoomListItemViewHolder) holder;
            final RoomListItemViewBinding binding = itemViewHolder.binding;
            animViews.remove(binding.viewAnim);
        }
    }
}
