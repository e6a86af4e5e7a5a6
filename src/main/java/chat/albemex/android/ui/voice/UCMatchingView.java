/*
 * Draws the matching animation: a fixed center avatar, with a full-size layer of round avatar
 * bubbles placed at random points around it. While matching is true and URLs are set, addBubble
 * sizes a bubble and finds it a free spot. It then loads the next avatar with Glide and posts a
 * follow-up runnable after a random delay on the main-thread handler. Detaching from the window
 * drops every pending post.
 */
package chat.albemex.android.ui.voice;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.voice.DispatchRunnable;
import app.voice.UserAvatarLoadListener;

import chat.albemex.android.databinding.VoiceMatchingUserViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albemex.sdk.R;
import com.albemex.sdk.util.GlideUtil;
import com.albemex.sdk.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class UCMatchingView extends FrameLayout {
    /**
     * Read in round-robin order through avatarIndex, and replaced as a whole by setAvatarUrlList.
     */
    public final ArrayList avatarUrls;
    public int avatarIndex;
    public final CircleImageView centerAvatar;
    public final FrameLayout bubbleContainer;
    /**
     * Centers of the bubbles placed so far. Each addBubble adds one and nothing in this class
     * removes them, so the free space keeps shrinking.
     */
    public final ArrayList placedPoints;
    public final Handler handler;
    /**
     * Exclusion square around the center avatar. It is recomputed for each bubble because its
     * padding depends on that bubble's size.
     */
    public final RectF centerRect;
    public final Random random;
    public final int viewWidth;
    public final int viewHeight;
    public final int bubbleSize;
    /**
     * Counts recursive retries in findFreePosition and is reset to 0 on return, so each top-level
     * call gets a fresh budget.
     */
    public int retryCount;
    public boolean matching;
    public static final int defaultValue = 0;

    public UCMatchingView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.avatarUrls = new ArrayList();
        this.avatarIndex = 0;
        this.placedPoints = new ArrayList();
        this.handler = new Handler(Looper.getMainLooper());
        this.retryCount = 0;
        this.matching = false;
        // These come from the screen width and a fixed 375 dp height, not from the view's measured
        // size.
        this.viewWidth = com.albemex.sdk.util.ScreenUtil.getScreenWidth(getContext());
        this.viewHeight = com.albemex.sdk.util.ResourceUtil.dp2px(375.0f);
        this.bubbleSize = com.albemex.sdk.util.ResourceUtil.dp2px(90.0f);
        this.centerRect = new RectF();
        this.random = new Random();
        this.centerAvatar = new CircleImageView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(com.albemex.sdk.util.ResourceUtil.dp2px(80.0f), com.albemex.sdk.util.ResourceUtil.dp2px(80.0f));
        // 17 is Gravity.CENTER.
        layoutParams.gravity = 17;
        this.centerAvatar.setLayoutParams(layoutParams);
        this.centerAvatar.setImageResource(R.drawable.ic_avatar_default);
        this.centerAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.centerAvatar.setClipToOutline(true);
        // Clips the avatar to the shape of its background.
        this.centerAvatar.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        addView(this.centerAvatar);
        this.bubbleContainer = new FrameLayout(context);
        // -1 is MATCH_PARENT, so the bubble layer covers the whole view.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        layoutParams2.gravity = 17;
        this.bubbleContainer.setLayoutParams(layoutParams2);
        addView(this.bubbleContainer);
    }

    // Picks a random point outside the center circle and away from placed bubbles, retrying up to 10 times.
    public final PointF findFreePosition(float size) {
        // Candidates keep the whole bubble within the screen width and the top two thirds of
        // viewHeight. With a 375 dp height, y falls between size/2 and 250 dp minus size/2.
        float rangeX = this.viewWidth - size;
        float heightLimit = (((float) this.viewHeight) * 2.0f) / 3.0f;
        float halfSize = size / 2.0f;
        PointF pointF = new PointF((rangeX * this.random.nextFloat()) + halfSize, ((heightLimit - size) * this.random.nextFloat()) + halfSize);
        float margin = com.albemex.sdk.util.ResourceUtil.dp2px(60.0f);
        // centerRect is square, so its width also serves as its height for the center's y
        // coordinate.
        PointF center = new PointF(this.centerRect.left + (this.centerRect.width() / 2.0f), this.centerRect.top + (this.centerRect.width() / 2.0f));
        float hypot = (float) Math.hypot(Math.abs(pointF.x - center.x), Math.abs(pointF.y - center.y));
        float width = this.centerRect.width() / 2.0f;
        // Inside means within the circle inscribed in centerRect.
        boolean insideCenter = hypot <= width;
        boolean overlaps = false;
        if (!insideCenter) {
            RectF rectF = new RectF();
            Iterator it = this.placedPoints.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PointF point = (PointF) it.next();
                float px = point.x;
                float halfMargin = margin / 2.0f;
                float py = point.y;
                // Each earlier bubble blocks a box of size plus 30 dp on each side of its center.
                // A candidate overlaps when both its dx and dy are smaller than that.
                rectF.set((px - size) - halfMargin, (py - size) - halfMargin, px + size + halfMargin, py + size + halfMargin);
                if (rectF.contains(pointF.x, pointF.y)) {
                    overlaps = true;
                    break;
                }
            }
        }
        // After 10 failed retries, the latest candidate is returned even if it collides.
        if ((insideCenter || overlaps) && this.retryCount < 10) {
            this.retryCount = this.retryCount + 1;
            return findFreePosition(size);
        }
        this.retryCount = 0;
        return pointF;
    }

    public final void addBubble() {
        if (this.matching && !this.avatarUrls.isEmpty()) {
            // nextInt(20)+40 gives a bubble size of 40 to 59 dp.
            float size = com.albemex.sdk.util.ResourceUtil.dp2px(this.random.nextInt(20) + 40);
            int width = this.viewWidth;
            int height = this.viewHeight;
            int bubble = this.bubbleSize;
            float left = (width - bubble) / 2.0f;
            float top = (height - bubble) / 2.0f;
            // Pads the central bubbleSize square by half the new bubble's size on every side. For
            // a 50 dp bubble, the 90 dp square grows to 140 dp, so a center outside its circle
            // keeps the bubble clear of the middle.
            this.centerRect.set(left - (size / 2.0f), top - (size / 2.0f), left + bubble + (size / 2.0f), top + bubble + (size / 2.0f));
            PointF freePosition = findFreePosition(size);
            // The position is recorded before the image loads, so later bubbles avoid it at once.
            this.placedPoints.add(freePosition);
            String avatarUrl = (String) this.avatarUrls.get(this.avatarIndex);
            // The modulo wraps the index, so with three URLs it runs 0, 1, 2, 0.
            this.avatarIndex = (this.avatarIndex + 1) % this.avatarUrls.size();
            VoiceMatchingUserViewBinding inflate = VoiceMatchingUserViewBinding.inflate(LayoutInflater.from(getContext()), this.bubbleContainer, false);
            ConstraintLayout root = inflate.getRoot();
            inflate.onlineImg.setLayoutParams(new FrameLayout.LayoutParams((int) size, (int) size));
            // The bubble starts at 1% scale and 20% alpha. The load listener receives the view,
            // its position and its size.
            root.setScaleX(0.01f);
            root.setScaleY(0.01f);
            root.setAlpha(0.2f);
            root.setClipToOutline(true);
            root.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            Glide.with(getContext()).load(avatarUrl).placeholder(R.drawable.ic_avatar_default).listener(new UserAvatarLoadListener(this, root, inflate, freePosition, size)).into(inflate.onlineImg);
            // Next bubble after 1.0 to 2.9 seconds
            double delaySeconds = new Random().nextInt(20) / 10.0 + 1.0;
            this.handler.postDelayed(new DispatchRunnable(this, 0), (long) (delaySeconds * 1000.0));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending runnable and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    public void setAvatarUrlList(List<String> list) {
        // A null list leaves the URL list empty, and addBubble then does nothing.
        this.avatarUrls.clear();
        if (list != null) {
            this.avatarUrls.addAll(list);
        }
    }

    public void setHeadImage(String str) {
        GlideUtil.load(str, this.centerAvatar);
    }
}
