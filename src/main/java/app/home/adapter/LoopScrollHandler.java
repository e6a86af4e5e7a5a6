/*
 * Runs the timed loop that scrolls a row of avatars one slot to the left. When the avatar list is
 * non-empty, each message 111 asks the avatar view to place a new avatar and animates its first
 * four children for 500 ms. It then posts 111 again after 2500 ms, so one message keeps the loop
 * alive. The two modes serve two container classes and differ in how the middle children move. The
 * view is held weakly, and the loop stops once the view is collected, its context is not an
 * Activity, or its activity is destroyed.
 */
package app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import chat.albemex.android.ui.home.LoopScrollAvatar;
import chat.albemex.android.ui.home.LoopScrollAvatar2;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 通过弱引用持有头像控件的主线程handler，定时驱动头像循环滚动动画
 */
public final class LoopScrollHandler extends Handler {

    /**
     * Once the avatar view is garbage collected, this is cleared and handleMessage returns without
     * rescheduling.
     */
    public final WeakReference avatarRef;

    /**
     * 0 selects the first container type and 1 the second; handleMessage treats any non-zero value
     * like 1.
     */
    public final int mode;

    public LoopScrollHandler(LoopScrollAvatar loopScrollAvatar) {
        super(Looper.getMainLooper());
        this.mode = 0;
        this.avatarRef = new WeakReference<>(loopScrollAvatar);
    }

    public LoopScrollHandler(LoopScrollAvatar2 loopScrollAvatar2) {
        super(Looper.getMainLooper());
        this.mode = 1;
        this.avatarRef = new WeakReference<>(loopScrollAvatar2);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.mode) {
            case 0:
            {
                LoopScrollAvatar loopScrollAvatar = (LoopScrollAvatar) this.avatarRef.get();
                if (loopScrollAvatar == null){ return;}
                Context context = loopScrollAvatar.getContext();
                // Only an Activity context can be checked for destruction, so any other context
                // ends the loop.
                if(context instanceof Activity){
                    Activity activity = (Activity) context;
                    if (!activity.isDestroyed()){
                        if (msg.what == 111){
                            List avatarUrls = loopScrollAvatar.avatarUrls;
                            // With a null or empty list nothing moves, but the next tick is still
                            // scheduled.
                            if (avatarUrls != null && !avatarUrls.isEmpty()){
                                loopScrollAvatar.placeAvatar(11);
                                for (int i = 0; i < loopScrollAvatar.getChildCount(); i++){
                                    View childAt = loopScrollAvatar.getChildAt(i);
                                    if (i != 0) {
                                        if (i == 1 || i == 2) {
                                            // Children 1 and 2 each move one slot left by
                                            // centerOffset.
                                            childAt.animate().translationXBy(-loopScrollAvatar.centerOffset).setDuration(500).start();
                                        }else if (i == 3) {
                                            // Child 3 enters from one slot to the right, faded to
                                            // 0.6 and scaled to 0.7. It then grows to full size
                                            // and opacity while its translation goes from
                                            // centerOffset to 0.
                                            childAt.setAlpha(0.6f);
                                            childAt.setScaleX(0.7f);
                                            childAt.setScaleY(0.7f);
                                            childAt.setTranslationX(loopScrollAvatar.centerOffset);
                                            childAt.animate().translationXBy(-loopScrollAvatar.centerOffset).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(500).start();
                                        }
                                    }else {
                                        // Child 0 leaves by sliding left while fading out and
                                        // shrinking, and its listener recycles it into the pool
                                        // when done. Children past index 3 are not touched.
                                        childAt.animate().translationXBy(-loopScrollAvatar.centerOffset).alpha(0.0f).scaleX(0.7f).scaleY(0.7f).setDuration(500).setListener(new LoopAnimatorListener(loopScrollAvatar, childAt, 0)).start();
                                    }
                                }
                            }
                            // Rescheduling here repeats the step every 2500 ms, leaving 2000 ms
                            // idle after each 500 ms animation.
                            loopScrollAvatar.handler.sendEmptyMessageDelayed(111, 2500L);
                            return;
                        }
                        // Messages other than 111 are ignored and do not reschedule.
                        return;
                    }
                    return;
                }
                return;
            }
            default:
            {
                LoopScrollAvatar2 loopScrollAvatar2 = (LoopScrollAvatar2) this.avatarRef.get();
                if (loopScrollAvatar2 == null) {
                    return;
                }
                Context context = loopScrollAvatar2.getContext();
                if(context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isDestroyed()){
                        if (msg.what == 111){
                            List avatarUrls = loopScrollAvatar2.avatarUrls;
                            if (avatarUrls != null && !avatarUrls.isEmpty()){
                                loopScrollAvatar2.placeAvatar(11);
                                for (int i = 0; i < loopScrollAvatar2.getChildCount(); i++){
                                    View childAt = loopScrollAvatar2.getChildAt(i);
                                    if (i != 0) {
                                        // In the second container the middle pair goes through
                                        // animateAvatar: child 1 with 1.2 then 1.0, and child 2
                                        // with 1.0 then 1.2.
                                        if (i != 1) {
                                            if (i != 2) {
                                                if (i == 3) {
                                                    childAt.setAlpha(0.6f);
                                                    childAt.setScaleX(0.7f);
                                                    childAt.setScaleY(0.7f);
                                                    childAt.setTranslationX(loopScrollAvatar2.centerOffset);
                                                    // Z is reset so the entering avatar starts at base
                                                    // elevation.
                                                    childAt.setZ(0.0f);
                                                    childAt.animate().translationXBy(-loopScrollAvatar2.centerOffset).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(500L).start();
                                                }
                                            }else {
                                                loopScrollAvatar2.animateAvatar(childAt, 1.0F, 1.2F);
                                            }
                                        }else {
                                            loopScrollAvatar2.animateAvatar(childAt, 1.2F, 1.0F);
                                        }
                                    }else {
                                        childAt.animate().translationXBy(-loopScrollAvatar2.centerOffset).alpha(0.0f).scaleX(0.7f).scaleY(0.7f).setDuration(500L).setListener(new LoopAnimatorListener(loopScrollAvatar2, childAt, 1)).start();
                                    }
                                }
                            }
                            loopScrollAvatar2.handler.sendEmptyMessageDelayed(111, 2500L);
                            return;
                        } return;
                    }
                    return;
                }
            }
        }
    }
}
