/*
 * A RecyclerView that cycles short text-and-avatar entries vertically and lets each visible
 * entry's text scroll sideways. setData installs or refreshes the adapter and calls restartScroll,
 * which posts a scroll step on the view's handler after intervalMs when there are at least two
 * entries. When scrolling settles, MarqueeScrollListener stores the top holder in pausedHolder and
 * posts resumeTask, which selects that holder's text again; holders leaving the window are
 * deselected. The adapter reports an endless count and wraps positions with a modulo. Touch input
 * is never handled, and detaching cancels both pending tasks.
 */
package chat.albemex.android.ui.square;

import app.dispatch.DispatchRunnable;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewClickListener;

import chat.albemex.android.R;

import com.albemex.sdk.model.room.VirtualLoverRes;
import com.albemex.sdk.util.GlideUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import com.albemex.sdk.util.ResourceUtil;

public class VerticalMarqueeView extends RecyclerView {

    /**
     * Delay in milliseconds before a scroll step is posted. It is read in restartScroll, so a new
     * value takes effect at the next restart.
     */
    public long intervalMs = 7000;
    public MarqueeAdapter adapter;
    /**
     * Tied to the looper of the thread that builds the view. MarqueeScrollListener posts
     * resumeTask on it too.
     */
    public final Handler handler = new Handler();
    /**
     * Set to true only when restartScroll posts a scroll step; cleared on each restart and on
     * detach.
     */
    public boolean scrolling;
    public DispatchRunnable scrollRunnable;
    public final MarqueeResumeTask resumeTask = new MarqueeResumeTask(this);
    /**
     * The top holder from the last time scrolling settled, held weakly so it can be recycled
     * freely; read by MarqueeResumeTask.
     */
    public WeakReference<MyViewHolder> pausedHolder;
    /**
     * Starts at 44 dp and is replaced by the view's real height whenever its size changes.
     */
    public int height;

    public VerticalMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        height = ResourceUtil.dp2px(44.0F);
        addOnScrollListener(new MarqueeScrollListener(this));
    }

    public void setInterval(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void setData(List<VirtualLoverRes.ScrollInfo> data) {
        if (adapter == null) {
            adapter = new MarqueeAdapter();
            // The next holder bound after new data gets its text selected at once.
            adapter.pendingHighlight = true;
            adapter.data = data;
            this.adapter = adapter;
            this.setAdapter(adapter);
        } else {
            adapter.data = data;
            adapter.pendingHighlight = true;
            // The whole list is replaced, so the full data set is invalidated.
            adapter.notifyDataSetChanged();
        }
        // Restarting makes the interval count from the new data instead of from the previous
        // timer.
        restartScroll();
    }


    public final void restartScroll() {
        scrolling = false;
        if (scrollRunnable != null) {
            // The old step is removed before a new one is created, so at most one step is pending
            // at a time.
            handler.removeCallbacks(scrollRunnable);
        }
        scrollRunnable = new DispatchRunnable(this, 25);
        // Only scroll when there is more than one entry to cycle through
        if (adapter != null && adapter.getItemCount() > 1) {
            scrolling = true;
            handler.postDelayed(scrollRunnable, intervalMs);
        }
    }

    public MyViewHolder getCurrentHolder() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null) return null;
        // The first visible row is the entry currently shown at the top.
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        if (firstPos == RecyclerView.NO_POSITION) return null;
        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(firstPos);
        return holder instanceof MyViewHolder ? (MyViewHolder) holder : null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Returning false here and when intercepting means the list never handles or steals
        // touches, so users cannot drag it. Events still reach the children, such as the item
        // click listener.
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scrolling = false;
        if (scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
        // Both pending tasks are cancelled, so neither runs once the view has left the window.
        handler.removeCallbacks(resumeTask);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
    }

    public static class MarqueeAdapter extends RecyclerView.Adapter<MyViewHolder> {

        public List<VirtualLoverRes.ScrollInfo> data;
        public boolean pendingHighlight;

        @Override
        public int getItemCount() {
            // With more than one entry the list is treated as endless so it can loop
            return data.size() > 1 ? Integer.MAX_VALUE : data.size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_marquee_item_view, parent, false);
            return new MyViewHolder(root);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Deselecting stops the text marquee of rows that scroll out of view.
            holder.contentText.setSelected(false);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            int count = data.size();
            // Wraps the endless position into the data: position 7 with 3 entries shows entry 1.
            VirtualLoverRes.ScrollInfo scrollInfo = data.get(position % count);
            holder.contentText.setText(scrollInfo.text);
            GlideUtil.loadAvatar(scrollInfo.avatarUrl, holder.avatar);
            // Only one holder per setData gets this early selection, because the flag is cleared
            // right after.
            if (pendingHighlight) {
                holder.contentText.setSelected(true);
                pendingHighlight = false;
            }
            // The bound entry is kept as the row's tag.
            holder.itemView.setTag(scrollInfo);
        }


    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_FLAG = 0;
        public final TextView contentText;
        public final ImageView avatar;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.content);
            avatar = itemView.findViewById(R.id.avatar);
            // Horizontal scrolling keeps the text on one line that can slide sideways rather than
            // wrapping.
            contentText.setHorizontallyScrolling(true);
            contentText.setFocusable(true);
            itemView.setOnClickListener(new ViewClickListener(13));
        }
    }
}
