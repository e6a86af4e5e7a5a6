/*
 * A message list meant to stay scrolled to the newest item. The constructor registers a
 * layout-change listener and a scroll listener that hold this view. scrollToEnd jumps to the last
 * item unless suppressAutoScroll is set, and moves itself onto the main thread when called from
 * another thread. It requires a LinearLayoutManager.
 */
package chat.albemex.android.ui.room;

import app.dispatch.DispatchRunnable;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;

import app.room.ui.ScrollToBottomOnLayoutChange;
import app.room.ui.MessageScrollListener;

public class RoomMessageRecyclerView extends RecyclerView {

    // 阻止自动滚动到最底部
    public boolean suppressAutoScroll = false;
    public static final int defaultValue = 0;

    public RoomMessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        addOnLayoutChangeListener(new ScrollToBottomOnLayoutChange(this));
        addOnScrollListener(new MessageScrollListener(this));
    }

    // 以最后一个可见项作为获得焦点的子视图
    @Nullable
    @Override
    public View getFocusedChild() {
        // The cast throws if a non-linear layout manager is set. Without any layout manager, the
        // platform's focused child is returned.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager != null) {
            // With no visible item, findLastVisibleItemPosition returns NO_POSITION and this
            // returns null.
            return layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
        }
        return super.getFocusedChild();
    }

    public final void scrollToEnd() {
        // The flag is checked before the thread switch, so a suppressed call never posts to the UI
        // thread.
        if (suppressAutoScroll)
            return;

        // Layout and scroll calls belong on the main thread, so an off-thread call posts a
        // DispatchRunnable and returns without scrolling itself.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            ThreadUtils.runOnUiThread(new DispatchRunnable(this, 19));
            return;
        }

        if (getAdapter() != null) {
            LayoutManager layoutManager = getLayoutManager();
            int itemCount = getAdapter().getItemCount();
            // An empty adapter is skipped, since itemCount - 1 would be -1. With 10 items the
            // target is position 9.
            if (layoutManager instanceof LinearLayoutManager && itemCount > 0) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(itemCount - 1, -999999);
            }
        }
    }
}
