/*
 * Renders the private room seat area: a two-column seat grid fed through SeatAdapter, a tip text,
 * a call timer label, and buttons to send a gift or pay and to request a CP. bindState reads a
 * PrivateRoom, records whether the current user is the service user and which seated user is the
 * other party, then passes the room status to updatePrivateStatus, which starts or stops a
 * RoomTimerTask. Seat clicks reach the shared RoomActionListener through SeatViewHolder, and
 * button clicks reach it here. release stops any running timer and drops it.
 */
package app.room.seat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseRoomInfo;
import app.bitmap.RoomActions;
import app.room.ui.RoomActionListener;
import app.util3.StringUtil;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.databinding.LayoutPrivateRoomModePlayerBinding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.model.room.PrivateRoom;
import com.albemex.sdk.model.room.PrivateRoomStatus;
import com.albemex.sdk.model.room.PrivateRoomUser;

import java.util.List;

public final class RoomModePlayerView implements RoomModeView, View.OnClickListener {
    public final RoomActionListener listener;
    public final SeatAdapter seatAdapter;
    public final LayoutPrivateRoomModePlayerBinding binding;
    public boolean isServiceUser;
    /**
     * The seated user who is not the current user; null until bindState sees a PrivateRoom, and
     * onClick does nothing while it is null.
     */
    public PrivateRoomUser otherUser;
    /**
     * Created on the first status 1 update and reused afterwards; set to null by release or when
     * the other user is already a CP.
     */
    public RoomTimerTask pendingTimer;

    public RoomModePlayerView(Context context, ViewGroup viewGroup, RoomActionListener roomActionListener) {
        listener = roomActionListener;
        binding = LayoutPrivateRoomModePlayerBinding.inflate(LayoutInflater.from(context), viewGroup);
        binding.micSeatsLayout.setLayoutManager(new GridLayoutManager(context, 2));
        seatAdapter = new SeatAdapter(this, LayoutInflater.from(context));
        binding.micSeatsLayout.setAdapter(seatAdapter);
        binding.btnSendGift.setOnClickListener(this);
        binding.btnWantCp.setOnClickListener(this);
    }

    // Formats a number of seconds as mm:ss
    public static String formatTime(int totalSeconds) {
        // Example: 125 gives 2 minutes and 5 seconds, so "02:05"; minutes above 99 keep all their
        // digits, e.g. 6000 gives "100:00".
        int minutes = totalSeconds / 60;
        totalSeconds %= 60;
        StringBuilder builder = new StringBuilder();
        String padding = "0";
        builder.append(minutes > 9 ? "" : padding);
        builder.append(minutes);
        builder.append(":");
        if (totalSeconds > 9) {
            padding = "";
        }

        builder.append(padding);
        builder.append((totalSeconds));
        return builder.toString();
    }

    @Override
    public void bindState(BaseRoomInfo baseRoomInfo) {
        // Anything other than a PrivateRoom leaves the view unchanged.
        Object raw = baseRoomInfo.getRawRoom();
        if (raw instanceof PrivateRoom) {
            Object roomInfo = raw;
            // The service user sees starHint and may see the together-mic timer; everyone else
            // sees fanHint, and an empty hint hides the tip.
            isServiceUser = ((PrivateRoom) roomInfo).serviceUserId.equals(String.valueOf(UserManager.getUid()));
            String s = this.isServiceUser ? ((PrivateRoom) roomInfo).privateRoomStatus.starHint : ((PrivateRoom) roomInfo).privateRoomStatus.fanHint;
            binding.leftTime2.setVisibility(this.isServiceUser && ((PrivateRoom) roomInfo).privateRoomStatus.showTogetherMicTimer ? View.VISIBLE : View.GONE);
            binding.tvTipText.setText(s);
            binding.tvTipText.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            binding.getRoot().setTag(roomInfo);
            // Whichever of maleUser or femaleUser is not self becomes the party used by the gift
            // and CP clicks.
            otherUser = UserManager.isSelf(StringUtil.parseId(((PrivateRoom) roomInfo).maleUser.userid)) ? ((PrivateRoom) roomInfo).femaleUser : ((PrivateRoom) roomInfo).maleUser;
            // Mode 0 tags the button send_gift and any other mode pay_coin; onClick branches on
            // this tag rather than on the mode.
            if (((PrivateRoom) roomInfo).privateRoomStatus.privateRoomMode == 0) {
                binding.sendGiftText.setText(R.string.send_gift);
                binding.btnSendGift.setTag("send_gift");
            } else {
                binding.sendGiftText.setText(R.string.pay_title);
                binding.btnSendGift.setTag("pay_coin");
            }
            boolean isMyCp = UserManager.isMyCp(StringUtil.parseId(otherUser.userid));
            binding.group.setVisibility(isMyCp ? View.GONE : View.VISIBLE);
            // When the other user is already a CP, the CP group is hidden and any running timer is
            // stopped and dropped, though updatePrivateStatus below may create a new one for
            // status 1.
            if (isMyCp) {
                binding.group.setVisibility(View.GONE);
                RoomTimerTask pendingTimer = this.pendingTimer;
                if (pendingTimer != null) {
                    pendingTimer.paused = true;
                    pendingTimer.handler.removeCallbacks(pendingTimer);
                    this.pendingTimer = null;
                }
            } else {
                binding.group.setVisibility(View.VISIBLE);
            }
            updatePrivateStatus(((PrivateRoom) roomInfo).privateRoomStatus);
        }
    }

    @Override
    public void setSeats(List list) {
        // ListAdapter diffs the new list against the current one with DefaultDiffCallback before
        // rebinding.
        seatAdapter.submitList(list);
    }

    @Override
    public void showAudience(int index, List list) {
    }

    @Override // RoomModeView
    public boolean hasAudience() {
        return false;
    }

    @Override // RoomModeView
    public RecyclerView.LayoutManager getSeatLayoutManager() {
        return (GridLayoutManager) binding.micSeatsLayout.getLayoutManager();
    }

    @Override // RoomModeView
    public boolean isCurrentGame(InteractiveGame.GameInfo gameInfo) {
        return false;
    }

    @Override
    public void updatePrivateStatus(PrivateRoomStatus privateRoomStatus) {
        switch (privateRoomStatus.status) {
            // Status 1 restarts the countdown: the timer is created on first use, given the
            // restart timestamp as stored and the end timestamp scaled by 1000, unpaused and
            // posted to its handler.
            case 1: {
                if (pendingTimer == null) {
                    pendingTimer = new RoomTimerTask(this);
                }
                RoomTimerTask timer = pendingTimer;
                long restartTimestamp = privateRoomStatus.reStartTimestamp;
                timer.baseElapsed = restartTimestamp;
                timer.endTime = 1000L * privateRoomStatus.endTimestamp;
                timer.roomStatus = privateRoomStatus;
                timer.paused = false;
                timer.handler.post(timer);
                break;
            }
            // Status 5 stops the timer but keeps it for reuse, then shows a fixed label: the used
            // duration for pay_method 2, the remaining seconds otherwise. Other statuses change
            // nothing.
            case 5: {
                if (pendingTimer != null) {
                    pendingTimer.paused = true;
                    pendingTimer.handler.removeCallbacks(pendingTimer);
                }
                int payMethod = privateRoomStatus.pay_method;
                int seconds = payMethod == 2 ? privateRoomStatus.useDuration : privateRoomStatus.remindSeconds;
                showCallStatus(payMethod, seconds);
                if (isServiceUser && privateRoomStatus.showTogetherMicTimer) {
                    showMatchReward(privateRoomStatus.togetherMicSeconds);
                }
                break;
            }
        }
    }

    /**
     * i is the pay method and i2 a count of seconds: 2 labels the call duration, 3 puts the time
     * before the finished text, and anything else shows the free call duration.
     */
    public void showCallStatus(int i, int i2) {
        StringBuilder sb = new StringBuilder();
        if (i == 2) {
            sb.append(AlbeMexAPP.instance.getString(R.string.call_duration));
            sb.append(" ");
            sb.append(formatTime(i2));
        } else if (i == 3) {
            sb.append(formatTime(i2));
            sb.append(" ");
            sb.append(AlbeMexAPP.instance.getString(R.string.how_long_call_finished));
        } else {
            sb.append(AlbeMexAPP.instance.getString(R.string.how_long_free_call_duration));
            sb.append(" ");
            sb.append(formatTime(i2));
        }
        binding.leftTime.setText(sb.toString());
    }

    public void showMatchReward(int i) {
        binding.leftTime2.setText(AlbeMexAPP.instance.getString(R.string.new_user_match_reward, formatTime(i)));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_send_gift) {
            // The tag written by bindState chooses between gifting the configured time gift to the
            // other user and paying coins.
            if ("send_gift".equals(view.getTag())) {
                if (otherUser == null) {
                    return;
                }
                listener.sendGift(StringUtil.parseId(otherUser.userid), UserManager.getSystemSetting().privateRoomTimeGiftId);
            } else {
                listener.payCoin();
            }
        } else if (view.getId() == R.id.btn_want_cp) {
            if (otherUser == null) {
                return;
            }
            RoomActions.checkCanMakeCp(view, StringUtil.parseId(otherUser.userid), 3);
        }
    }

    @Override
    public void release() {
        // Pausing and removing callbacks stops any queued run; nulling makes the next status 1
        // build a fresh timer.
        if (pendingTimer != null) {
            pendingTimer.paused = true;
            pendingTimer.handler.removeCallbacks(pendingTimer);
            pendingTimer = null;
        }
    }
}
