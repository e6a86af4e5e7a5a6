// Stand-in for TUIKit's TUIChat (not served): a one-line notice above the messages, hidden until shown.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One text line only, while TUIKit's notice also has an extra text view.
 */
public class NoticeLayout extends LinearLayout {
    private final TextView content;

    public NoticeLayout(Context context) {
        super(context);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.parseColor("#FFF6E5"));
        content = new TextView(context);
        addView(content);
        setVisibility(GONE);
    }

    public TextView getContent() {
        return content;
    }

    public void setOnNoticeClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
