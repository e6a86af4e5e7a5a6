/*
 * Glide listener that places a matching-user bubble once its avatar has loaded. It adds the
 * prepared item view to the matching view's container, sets the image, positions the view and
 * animates it in. It then chains MatchingAnimationRunnable for the hold and exit. On failure
 * nothing is added, so a user whose avatar fails to load never appears.
 */
package app.voice;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.albemex.android.databinding.VoiceMatchingUserViewBinding;
import chat.albemex.android.ui.voice.UCMatchingView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class UserAvatarLoadListener implements RequestListener<Drawable> {
    public final UCMatchingView matchingView;
    public final View itemView;
    public final VoiceMatchingUserViewBinding binding;
    public final PointF position;
    public final float size;

    public UserAvatarLoadListener(UCMatchingView uCMatchingView, ConstraintLayout constraintLayout, VoiceMatchingUserViewBinding voiceMatchingUserViewBinding, PointF pointF, float f) {
        this.matchingView = uCMatchingView;
        this.itemView = constraintLayout;
        this.binding = voiceMatchingUserViewBinding;
        this.position = pointF;
        this.size = f;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean z) {
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        // The item view joins the container only when the image is ready, so a bubble never shows
        // without its avatar.
        this.matchingView.bubbleContainer.addView(this.itemView);
        this.binding.onlineImg.setImageDrawable(drawable);
        // Center the bubble on its point.
        this.itemView.setX(this.position.x - (this.size / 2.0f));
        this.itemView.setY(this.position.y - (this.size / 2.0f));
        // Animating to full scale and opacity only shows an effect if the item view starts smaller
        // or transparent; the 1000 ms bounce ends before the two-second hold begins.
        this.itemView.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(1000).setInterpolator(new BounceInterpolator()).withEndAction(new MatchingAnimationRunnable(this, (ConstraintLayout) this.itemView, 0)).start();
        // Returning false lets Glide also deliver the drawable to the target as usual.
        return false;
    }
}
