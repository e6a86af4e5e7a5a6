// Stand-in for TUIKit's TIMCommon (not served): a chat title bar built in code
// (back icon | title with online line | right text and icon).
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import chat.albemex.android.R;

/**
 * Built in code, while TUIKit's title bar inflates a layout and has more getters, such as for the
 * middle title.
 */
public class TitleBarLayout extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView middleTitle;
    private final TextView onlineTitle;
    private final LinearLayout rightGroup;
    private final TextView rightTitle;
    private final ImageView rightIcon;
    private final TextView rightWord;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size);
        leftIcon = new ImageView(context);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        withWord(this, leftIcon, R.string.l_common_action_bar_back, size);
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(VERTICAL);
        middle.setGravity(Gravity.CENTER);
        middleTitle = new TextView(context);
        middleTitle.setTextSize(17);
        middleTitle.setSingleLine();
        middleTitle.setEllipsize(TextUtils.TruncateAt.END);
        middle.addView(middleTitle);
        onlineTitle = new TextView(context);
        onlineTitle.setTextSize(11);
        onlineTitle.setVisibility(GONE);
        middle.addView(onlineTitle);
        addView(middle, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightTitle = new TextView(context);
        rightTitle.setVisibility(GONE);
        rightTitle.setPadding(size / 4, size / 8, size / 4, size / 8);
        rightGroup.addView(rightTitle);
        rightIcon = new ImageView(context);
        rightIcon.setScaleType(ImageView.ScaleType.CENTER);
        rightIcon.setVisibility(GONE);
        // The word over the right icon has no counterpart in TUIKit; setRightIcon shows it along
        // with the icon.
        rightWord = withWord(rightGroup, rightIcon, R.string.btn_more, size);
        rightWord.setVisibility(GONE);
        addView(rightGroup, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size));
    }

    /** Adds the icon with its word laid over it (a placeholder icon's word, not clickable); gives the word. */
    private TextView withWord(ViewGroup parent, ImageView icon, int word, int size) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(icon, new FrameLayout.LayoutParams(size, size));
        TextView text = new TextView(getContext(), null, 0, R.style.PhBtn);
        text.setPadding(0, 0, 0, 0);
        text.setText(word);
        frame.addView(text, new FrameLayout.LayoutParams(size, size));
        parent.addView(frame);
        return text;
    }

    public void setTitle(CharSequence title) {
        middleTitle.setText(title);
    }

    public TextView getOnlineTitle() {
        return onlineTitle;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(View.VISIBLE);
        rightWord.setVisibility(View.VISIBLE);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }
}
