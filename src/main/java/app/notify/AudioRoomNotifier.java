/*
 * Shows an audio-room invitation inside a floating view and times it. show binds a SayHiAudioRoom
 * to the layout, wires the join, close, tap and swipe-up handling, and starts a countdown on the
 * join button that replaces any earlier one. startTimer and cancelTimer start and pause a one-shot
 * delay on the shared SayHiTimerState, and the unused time carries over, so a paused wait resumes
 * where it stopped.
 */
package app.notify;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import app.callbacks.ActionClickListener;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.databinding.DialogAudioRoomNotificationLayoutBinding;
import chat.albemex.android.im.model.room.SayHiAudioRoom;
import chat.albemex.android.push.AudioRoomNotificationMgr$AvatarAdapter;
import chat.albemex.android.push.AudioRoomNotificationMgr$OverlapItemDecoration;

import com.albemex.sdk.util.GlideUtil;
import com.tencent.qcloud.tuicore.TUILogin;

import java.lang.ref.WeakReference;

import app.voice.AutoCloseCountDownTimer;

import analytics.ItemClickListener;

public abstract class AudioRoomNotifier {

    /**
     * Current countdown for the join button. show cancels it before creating a new one, so only
     * one runs at a time.
     */
    public static CountDownTimer timer;

    public static final SayHiTimerState state = new SayHiTimerState();

    /**
     * Keeps the remaining delay: with 60000 ms set and 20000 ms elapsed, intervalMillis becomes
     * 40000, and the next startTimer waits only that long. Math.max keeps an overrun from going
     * negative.
     */
    public static void cancelTimer() {
        if (state.running) {
            state.handler.removeCallbacks(state.timeoutRunnable);
            state.running = false;
            long dt = System.currentTimeMillis() - state.startTime;
            state.intervalMillis = Math.max(0, state.intervalMillis - dt);
        }
    }

    public static void startTimer() {
        // Does nothing when logged out, when a delay is already pending, or once showCount has
        // reached five.
        if (!TUILogin.isUserLogined() || state.running || state.showCount >= 5) return;
        state.running = true;
        state.startTime = System.currentTimeMillis();
        state.handler.postDelayed(state.timeoutRunnable, state.intervalMillis);
    }

    public static void show(Activity context, View rootView, SayHiAudioRoom notification) {
        DialogAudioRoomNotificationLayoutBinding viewBinding = DialogAudioRoomNotificationLayoutBinding.bind(rootView.findViewById(R.id.root_view));
        GlideUtil.loadAvatar(notification.room_owner.avatarUrl, viewBinding.avatar);
        GlideUtil.load(R.drawable.my_voice_record_anim_bg, viewBinding.btnRecordAnimBg);

        viewBinding.name.setText(notification.room_title);

        AudioRoomNotificationMgr$AvatarAdapter avatarAdapter = (AudioRoomNotificationMgr$AvatarAdapter) viewBinding.avatarListView.getAdapter();
        // The adapter and item decoration are created only on the first bind of this view, so
        // reusing the view does not stack a second overlap decoration.
        if (avatarAdapter == null) {
            avatarAdapter = new AudioRoomNotificationMgr$AvatarAdapter(context.getLayoutInflater());
            viewBinding.avatarListView.setAdapter(avatarAdapter);
            viewBinding.avatarListView.addItemDecoration(new AudioRoomNotificationMgr$OverlapItemDecoration(com.albemex.sdk.util.ResourceUtil.dp2px(4.0F)));
        }
        avatarAdapter.submitList(notification.audience_avatar_list);
        viewBinding.onlineCount.setText(AlbeMexAPP.instance.getString(R.string.dialog_audio_room_notification_online_cnt, notification.audience_cnt));
        viewBinding.btnJoin.setText(notification.btn_name + "（" + notification.seconds + "s）");
        viewBinding.btnJoin.setOnClickListener(new ItemClickListener(notification, 5));
        viewBinding.closeBtn.setOnClickListener(new ActionClickListener(15));
        // Mode 0 makes an upward swipe dismiss the audio-room float, and a short tap is forwarded
        // through performClick to the click listener set below.
        TouchSwipeListener swipeListener = new TouchSwipeListener(0);
        swipeListener.startY = 0.0F;
        swipeListener.tracking = false;
        rootView.setOnTouchListener(swipeListener);
        rootView.setOnClickListener(new ActionClickListener(16));

        final ShapeTextView joinButton = viewBinding.btnJoin;

        // The 1000L keeps the multiplication in long; 10 seconds gives 10500 ms.
        long durationMs = notification.seconds * 1000L + 500L; // time + 500ms
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The weak reference lets the button be collected if its view goes away before the
        // countdown ends.
        timer = new AutoCloseCountDownTimer(durationMs, new WeakReference<>(joinButton), notification, 1).start();
    }

}
