package app.notify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.albemex.android.R;

import com.albemex.sdk.AlbeMexUserCache;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.a_2;

import analytics.ItemClickListener;

public abstract class NotificationBinder {

    public static final a_2 sharedClickAction = new a_2(16);

    public static void bind(View view, TUIMessageBean messageBean) {
        ImageView avatar = view.findViewById(R.id.dialog_notification_avatar);
        TextView nameText = view.findViewById(R.id.dialog_notification_name);
        TextView msgText = view.findViewById(R.id.dialog_notification_msg);
        // The views are filled in the UserNameBinder callback, not in this method.
        AlbeMexUserCache.get().getData(messageBean.getSender(), new UserNameBinder(avatar, nameText, msgText, messageBean));
        // Mode 1 posts code 17 on an upward swipe, and taps fall through to the click listener
        // below.
        TouchSwipeListener swipeListener = new TouchSwipeListener(1);
        swipeListener.startY = 0.0F;
        swipeListener.tracking = false;
        view.setOnTouchListener(swipeListener);
        view.setOnClickListener(new ItemClickListener(messageBean, 6));
    }

}
