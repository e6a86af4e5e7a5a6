// Stand-in for TUIKit's TIMCommon (not served): a chat row with avatar, sender name and a bubble
// (msgArea) holding the holder's own layout; own messages sit on the right.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.UserFaceUrlCache;

public abstract class MessageContentHolder<T extends TUIMessageBean> extends MessageBaseHolder<T> {
    private static final String TAG_ROW = "tuikit_msg_row";
    private static final String TAG_LEFT_ICON = "tuikit_msg_left_icon";
    private static final String TAG_RIGHT_ICON = "tuikit_msg_right_icon";
    private static final String TAG_NAME = "tuikit_msg_name";
    private static final String TAG_STATUS = "tuikit_msg_status";

    protected FrameLayout msgArea;
    public UserFaceUrlCache faceUrlCache;
    private final LinearLayout row;
    private final ImageView leftUserIcon;
    private final ImageView rightUserIcon;
    private final TextView usernameText;
    private final TextView statusText;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgArea = msgContentFrame;
        row = itemView.findViewWithTag(TAG_ROW);
        leftUserIcon = itemView.findViewWithTag(TAG_LEFT_ICON);
        rightUserIcon = itemView.findViewWithTag(TAG_RIGHT_ICON);
        usernameText = itemView.findViewWithTag(TAG_NAME);
        statusText = itemView.findViewWithTag(TAG_STATUS);
    }

    @Override
    public void layoutViews(T msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        V2TIMMessage message = msg.getV2TIMMessage();
        if (row != null) {
            ((LinearLayout) msgArea.getParent()).setGravity(self ? Gravity.END : Gravity.START);
            row.setGravity(self ? Gravity.END : Gravity.START);
            leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
            rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
            ImageView icon = self ? rightUserIcon : leftUserIcon;
            String faceUrl = faceUrlCache != null ? faceUrlCache.getCachedFaceUrl(msg.getSender()) : null;
            if (faceUrl == null && message != null) {
                faceUrl = message.getFaceUrl();
            }
            Glide.with(icon).load(faceUrl).circleCrop().into(icon);
            icon.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, msg);
                }
            });
            icon.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconLongClick(v, msg);
                }
                return true;
            });
            boolean showName = !self && message != null && message.getGroupID() != null;
            usernameText.setVisibility(showName ? View.VISIBLE : View.GONE);
            usernameText.setText(showName ? (message.getNickName() != null ? message.getNickName() : message.getSender()) : "");
            // Plain words stand in for TUIKit's sending spinner and failure icon.
            statusText.setText(self ? statusOf(msg) : "");
            statusText.setVisibility(self ? View.VISIBLE : View.GONE);
        }
        msgArea.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, msg);
            }
        });
        setMessageBubbleBackground(msg, position);
        // after the background, whose own padding (the app's bubbles pad by 198 px a side) would leave no room
        setMessageBubbleDefaultPadding();
        layoutVariableViews(msg, position);
    }

    private static String statusOf(TUIMessageBean msg) {
        if (msg.getStatus() == TUIMessageBean.MSG_STATUS_SENDING) {
            return "Sending";
        }
        if (msg.getStatus() == TUIMessageBean.MSG_STATUS_SEND_FAIL) {
            return "Failed";
        }
        V2TIMMessage message = msg.getV2TIMMessage();
        return message != null && message.isPeerRead() ? "Read" : "";
    }

    public abstract void layoutVariableViews(T msg, int position);

    public void setMessageBubbleBackground(TUIMessageBean msg, int position) {
        if (onItemClickListener == null || !onItemClickListener.onBubbleBackground(msgArea, msg)) {
            setDefaultBubble(msgArea, msg.isSelf());
        }
    }

    public void setMessageBubbleBackground(int resId) {
        msgArea.setBackgroundResource(resId);
    }

    public void setMessageBubbleDefaultPadding() {
        Context context = itemView.getContext();
        msgArea.setPaddingRelative(dp(context, 12), dp(context, 8), dp(context, 12), dp(context, 8));
    }

    /** TUIKit's plain bubble: blue for own messages, white for others. */
    public static void setDefaultBubble(View bubble, boolean self) {
        // A rounded fill drawn in code stands in for TUIKit's bubble drawables.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(bubble.getContext(), 12));
        drawable.setColor(self ? Color.parseColor("#C2E0FF") : Color.WHITE);
        bubble.setBackground(drawable);
    }

    /** avatar | name over bubble | avatar, with the send status under the bubble. */
    public static View createItemView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setTag(TAG_ROW);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = dp(context, 8);
        row.setPadding(padding, padding, padding, padding);
        int iconSize = dp(context, 40);
        row.addView(icon(context, TAG_LEFT_ICON), new LinearLayout.LayoutParams(iconSize, iconSize));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, 0, padding, 0);
        TextView name = new TextView(context);
        name.setTag(TAG_NAME);
        name.setTextSize(12);
        column.addView(name);
        FrameLayout content = new FrameLayout(context);
        content.setTag(TAG_CONTENT);
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView status = new TextView(context);
        status.setTag(TAG_STATUS);
        status.setTextSize(10);
        column.addView(status);
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(icon(context, TAG_RIGHT_ICON), new LinearLayout.LayoutParams(iconSize, iconSize));
        return row;
    }

    private static ImageView icon(Context context, String tag) {
        ImageView icon = new ImageView(context);
        icon.setTag(tag);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return icon;
    }
}
