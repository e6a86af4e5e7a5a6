package chat.albemex.android.common.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a ViewPager2 inside another scrolling parent. While a drag runs along the pager's
 * orientation and the pager can still scroll that way, the parents are asked not to take the
 * gesture; otherwise the parents get it as usual.
 */
public class ViewPager2Container extends RelativeLayout {
    private final int touchSlop;
    private float startX;
    private float startY;

    public ViewPager2Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The first ViewPager2 child, or null when there is none.
     */
    private ViewPager2 findPager() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                return (ViewPager2) child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 pager = findPager();
        if (pager == null || !pager.isUserInputEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                boolean horizontal = pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
                float along = horizontal ? dx : dy;
                float across = horizontal ? dy : dx;
                if (Math.abs(along) > touchSlop || Math.abs(across) > touchSlop) {
                    // A drag along the pager keeps it while the pager can move that way; a
                    // drag across it, or past the first or last page, goes to the parents.
                    int direction = along > 0 ? -1 : 1;
                    boolean canScroll = horizontal ? pager.canScrollHorizontally(direction) : pager.canScrollVertically(direction);
                    boolean keep = Math.abs(along) > Math.abs(across) && canScroll;
                    getParent().requestDisallowInterceptTouchEvent(keep);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
