/*
 * Shows avatars from a URL list in three 32dp slots at the left, center and right, with the
 * centered one scaled to 1.2 and raised to Z 10. setAvatarResources resets the index, the loop
 * flag and the handler queue, and rebuilds a pool of four views. It then places three avatars and
 * calls startLoop, which posts a delayed message to the handler. animateAvatar slides a view one
 * slot to the left, using the slot spacing that onSizeChanged computes.
 */
package chat.albemex.android.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import chat.albemex.android.databinding.HomeAudioEntranceItemAvatarBinding;

import com.albemex.sdk.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import com.albemex.sdk.util.ResourceUtil;

import app.home.adapter.LoopScrollHandler;

public class LoopScrollAvatar2 extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;

    public List<String> avatarUrls;
    public int nextIndex = 0;
    public boolean loopStarted = false;
    private static final int DEFAULT_FLAG = 111;
    public float centerOffset;

    public final ArrayList<ImageView> viewPool = new ArrayList<>();
    public final LoopScrollHandler handler = new LoopScrollHandler(this);

    public LoopScrollAvatar2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        for (int i = 0; i < 4; i++) {
            viewPool.add(HomeAudioEntranceItemAvatarBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot());
        }
    }

    public final void startLoop() {
        if (!loopStarted && avatarUrls != null && !avatarUrls.isEmpty()) {
            loopStarted = true;
            handler.sendEmptyMessageDelayed(DEFAULT_FLAG, 2500);
        }
    }

    public final void placeAvatar(int gravityRule) {
        // Also guards against nextIndex being past the end when the public avatarUrls was replaced
        // by a shorter list.
        if (avatarUrls == null || avatarUrls.isEmpty() || nextIndex >= avatarUrls.size()) return;

        ImageView iv;
        if (viewPool.isEmpty()) {
            iv = HomeAudioEntranceItemAvatarBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot();
        } else {
            iv = viewPool.remove(0);
        }

        GlideUtil.load(avatarUrls.get(nextIndex), iv);
        // Wraps to the start. With one URL, all three slots load index 0.
        nextIndex = (nextIndex + 1) % avatarUrls.size();
        
        LayoutParams lp = new LayoutParams(ResourceUtil.dp2px(32.0F), ResourceUtil.dp2px(32.0F));
        // The centered avatar is enlarged and drawn above its neighbours
        if (gravityRule == RelativeLayout.CENTER_HORIZONTAL) {
            iv.setScaleX(1.2f);
            iv.setScaleY(1.2f);
            iv.setZ(10f);
        } else {
            // Side slots get Z 0, so the centered view at Z 10 is drawn over them.
            iv.setZ(0f);
        }
        lp.addRule(gravityRule);
        iv.setLayoutParams(lp);
        
        if (iv.getParent() == null) {
            this.addView(iv);
        }
    }

    /**
     * Moves a view one slot left over 500 ms while scaling it from from to to. translationXBy is
     * relative, so the shift adds to any translation the view already has. centerOffset equals the
     * distance between neighbouring slots, so one call carries the right view to the center or the
     * center view to the left. A growing view, for example 1.0 to 1.2, is raised to Z 10 first so
     * it passes over the shrinking one.
     */
    public final void animateAvatar(View view, float from, float to) {
        view.setAlpha(1f);
        view.setScaleX(from);
        view.setScaleY(from);
        if (to > from) view.setZ(10f);
        else view.setZ(0f);
        view.animate().translationXBy(-centerOffset).scaleX(to).scaleY(to).setDuration(500).start();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // (width - 32dp) / 2 is both the center slot's left edge and the gap between neighbouring
        // slots. animateAvatar uses it as its step.
        centerOffset = (getWidth() - ResourceUtil.dp2px(32.0F)) / 2f;
    }

    public void setAvatarResources(List<String> urls) {
        this.loopStarted = false;
        // Drops any queued message from the previous list. Together with the cleared flag, this
        // lets startLoop post a new delayed message.
        handler.removeCallbacksAndMessages(null);
        this.avatarUrls = urls;
        this.nextIndex = 0;
        removeAllViews();
        viewPool.clear();

        for (int i = 0; i < 4; i++) {
            viewPool.add(HomeAudioEntranceItemAvatarBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot());
        }

        if (avatarUrls != null && !avatarUrls.isEmpty()) {
            placeAvatar(RelativeLayout.ALIGN_PARENT_LEFT);
            placeAvatar(RelativeLayout.CENTER_HORIZONTAL);
            placeAvatar(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        startLoop();
    }
}
