// Stand-in for TUIKit's TIMCommon (not served): a chat row; the holder's own layout (getVariableLayout)
// is inflated into the row's content frame, which spans the width for rows without avatar.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageBaseHolder<T extends TUIMessageBean> extends RecyclerView.ViewHolder {
    static final String TAG_CONTENT = "tuikit_msg_content";

    public OnItemClickListener onItemClickListener;
    protected FrameLayout msgContentFrame;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        View frame = itemView.findViewWithTag(TAG_CONTENT);
        msgContentFrame = frame instanceof FrameLayout ? (FrameLayout) frame : null;
        int layout = getVariableLayout();
        if (layout != 0 && msgContentFrame != null) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Does nothing here, unlike TUIKit's base holder, which lays out the message time.
     */
    public void layoutViews(T msg, int position) {}

    public void onRecycled() {}

    /** A row without avatar or bubble, for system and card messages. */
    public static View createItemView(Context context) {
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = dp(context, 8);
        row.setPadding(padding, padding, padding, padding);
        FrameLayout content = new FrameLayout(context);
        content.setTag(TAG_CONTENT);
        row.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    static int dp(Context context, float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
