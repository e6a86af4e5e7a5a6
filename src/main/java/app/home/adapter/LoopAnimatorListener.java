/*
 * Animator listener with three modes that share two generic fields. Modes 0 and 1 handle the end
 * of an avatar's exit animation in one of two loop-scroll containers: the view is reset, detached
 * and returned to that container's pool for reuse. Mode 2 just forwards start and end events to
 * two optional callbacks.
 */
package app.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import chat.albemex.android.ui.home.LoopScrollAvatar;
import chat.albemex.android.ui.home.LoopScrollAvatar2;

import app.function.AnimatorCallback;

public final class LoopAnimatorListener extends AnimatorListenerAdapter {

    /**
     * The avatar container in modes 0 and 1, and the start callback in mode 2.
     */
    public final Object container;

    /**
     * The animated view in modes 0 and 1, and the end callback in mode 2.
     */
    public final Object target;

    public final int mode;

    public LoopAnimatorListener(RelativeLayout relativeLayout, View view, int i) {
        this.mode = i;
        this.container = relativeLayout;
        this.target = view;
    }

    /**
     * The first argument runs on end, and the second runs on start.
     */
    public LoopAnimatorListener(AnimatorCallback animatorCallback2, AnimatorCallback animatorCallback) {
        this.mode = 2;
        this.target = animatorCallback2;
        this.container = animatorCallback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
            {
                super.onAnimationEnd(animator);
                View childAt = (View) target;
                // A view's property animator keeps its listener across animations, so it is
                // cleared here; otherwise the recycled view would be removed again when its next
                // animation ends.
                childAt.animate().setListener(null);
                childAt.clearAnimation();
                LoopScrollAvatar loopScrollAvatar = (LoopScrollAvatar) container;
                // Transforms are restored so that a pooled view reappears opaque, unscaled and
                // unshifted.
                childAt.setAlpha(1.0F);
                childAt.setScaleX(1.0F);
                childAt.setScaleY(1.0F);
                childAt.setTranslationX(0.0F);
                loopScrollAvatar.removeView(childAt);
                loopScrollAvatar.viewPool.add((ImageView) childAt);
                break;
            }
            case 1:
            {
                super.onAnimationEnd(animator);
                View childAt = (View) target;
                childAt.animate().setListener(null);
                childAt.clearAnimation();
                LoopScrollAvatar2 loopScrollAvatar2 = (LoopScrollAvatar2) container;
                //初始化某些默认值
                childAt.setAlpha(1.0F);
                childAt.setScaleX(1.0F);
                childAt.setScaleY(1.0F);
                childAt.setTranslationX(0.0F);
                // Z is reset too, because the handler changes it for this container's avatars.
                childAt.setZ(0.0F);
                loopScrollAvatar2.removeView(childAt);
                loopScrollAvatar2.viewPool.add((ImageView) childAt);
                break;
            }
            default:
            {
                AnimatorCallback animatorCallback2 = (AnimatorCallback) target;
                if (animatorCallback2 != null) {
                    animatorCallback2.invoke(animator);
                }
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if(mode == 2) {
            AnimatorCallback animatorCallback = (AnimatorCallback) container;
            if (animatorCallback != null) {
                animatorCallback.invoke(animator);
            }
        }else {
            super.onAnimationStart(animator);
        }
    }
}
