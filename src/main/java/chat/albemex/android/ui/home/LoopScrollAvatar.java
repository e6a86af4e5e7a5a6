/*
 * Shows avatars from a URL list in three 18dp slots at the left, center and right of a
 * RelativeLayout. setAvatarResources resets all state and refills a pool of four inflated image
 * views. It then places three avatars and calls startLoop, which posts one delayed message to the
 * handler. placeAvatar takes views from the pool, inflating a new one when the pool is empty, and
 * moves a shared index that wraps around the list.
 */
package chat.albemex.android.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import chat.albemex.android.databinding.HomeAudioEntranceItemAvatarBinding;

import com.albemex.sdk.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import com.albemex.sdk.util.ResourceUtil;

import app.home.adapter.LoopScrollHandler;

public class LoopScrollAvatar extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;

    public List<String> avatarUrls;
    /**
     * Index of the next URL to load. placeAvatar wraps it with modulo, so it stays within 0 to
     * size-1 of the list it was last advanced against.
     */
    public int nextIndex = 0;
    /**
     * Lets startLoop queue only one delayed message. setAvatarResources clears it before starting
     * again.
     */
    public boolean loopStarted = false;
    private static final int DEFAULT_FLAG = 111;
    public float centerOffset;

    public final ArrayList<ImageView> viewPool = new ArrayList<>();
    public final LoopScrollHandler handler = new LoopScrollHandler(this);

    public LoopScrollAvatar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Pre-inflate four avatar views into the reuse pool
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
        if (avatarUrls == null || avatarUrls.isEmpty()) return;

        // avatarUrls is public and can be swapped for a shorter list without resetting nextIndex.
        // This check stops get from going out of range in that case.
        if (nextIndex >= avatarUrls.size()) return;

        ImageView iv;
        if (viewPool.isEmpty()) {
            iv = HomeAudioEntranceItemAvatarBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot();
        } else {
            iv = viewPool.remove(0);
        }

        GlideUtil.load(avatarUrls.get(nextIndex), iv);
        
        // With two URLs, the three calls from setAvatarResources load indexes 0, 1 and 0, which
        // leaves nextIndex at 1.
        nextIndex = (nextIndex + 1) % avatarUrls.size();
        
        LayoutParams lp = new LayoutParams(ResourceUtil.dp2px(18.0F), ResourceUtil.dp2px(18.0F));
        lp.addRule(gravityRule);
        iv.setLayoutParams(lp);
        
        // Pool views are inflated with attachToRoot false, so they have no parent until added
        // here.
        if (iv.getParent() == null) {
            this.addView(iv);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The centered 18dp view starts at half the leftover width. For example, a width of 100px
        // with an 18dp size of 54px gives (100 - 54) / 2 = 23.
        centerOffset = (getWidth() - ResourceUtil.dp2px(18.0F)) / 2f;
    }

    public void setAvatarResources(List<String> urls) {
        this.loopStarted = false;
        handler.removeCallbacksAndMessages(null);
        this.avatarUrls = urls;
        this.nextIndex = 0;
        // Detaches the old views before the pool is rebuilt with four new ones. Three are placed
        // below and one stays in the pool.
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
