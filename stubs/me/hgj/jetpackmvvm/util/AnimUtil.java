// Stand-in for JetpackMvvm's AnimUtil (library not served): fade, slide and scale animations for dialog content, with an end callback.
package me.hgj.jetpackmvvm.util;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import me.hgj.jetpackmvvm.interfaces.CommCallBack;

public final class AnimUtil {

    private static final long DURATION = 250;

    private AnimUtil() {
    }

    public static void fadeIn(View view) {
        start(view, new AlphaAnimation(0f, 1f), null, true);
    }

    public static void fadeOut(View view, CommCallBack callBack) {
        start(view, new AlphaAnimation(1f, 0f), callBack, false);
    }

    public static void enterFromBottom(View view) {
        enterFromBottom(view, null);
    }

    public static void enterFromBottom(View view, CommCallBack callBack) {
        start(view, slide(1f, 0f), callBack, true);
    }

    public static void outToBottom(View view, CommCallBack callBack) {
        start(view, slide(0f, 1f), callBack, false);
    }

    public static void scaleIn(Context context, View view) {
        start(view, scale(0.8f, 1f), null, true);
    }

    public static void scaleOut(Context context, View view, CommCallBack callBack) {
        start(view, scale(1f, 0.8f), callBack, false);
    }

    private static Animation slide(float fromY, float toY) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    }

    private static Animation scale(float from, float to) {
        return new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    /**
     * Runs {@code animation} on {@code view} and calls back when it ends (at once without a view). An animation that
     * brings the view in is taken off the view when it ends (callers hide a dialog only while none is set); one that
     * takes the view out stays set, keeping its end state.
     */
    private static void start(View view, Animation animation, CommCallBack callBack, boolean in) {
        if (view == null) {
            if (callBack != null) {
                callBack.onResult(null);
            }
            return;
        }
        animation.setDuration(DURATION);
        animation.setFillAfter(true);
        if (callBack != null || in) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    if (in) {
                        view.clearAnimation();
                    }
                    if (callBack != null) {
                        callBack.onResult(null);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
        }
        view.startAnimation(animation);
    }
}
