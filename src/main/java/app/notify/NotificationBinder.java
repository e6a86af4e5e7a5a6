/*
 * Binds an incoming chat message to the in-app notification float. The sender's avatar and name
 * arrive asynchronously from the user cache through UserNameBinder, an upward swipe dismisses the
 * float under TAG, and a tap goes to the message click handler.
 */
package app.notify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.albemex.android.R;

import com.albemex.sdk.AlbeMexUserCache;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.lzf.easyfloat.EasyFloat;

import analytics.ItemClickListener;

public abstract class NotificationBinder {

    /** The float window of an in-app message notification. */
    public static final String TAG = "tag_notification_in_app";

    /**
     * Dismisses the float registered under TAG when run.
     */
    public static final Runnable sharedClickAction = () -> EasyFloat.dismiss(TAG);

    public static void bind(View view, TUIMessageBean messageBean) {
        ImageView avatar = view.findViewById(R.id.dialog_notification_avatar);
        TextView nameText = view.findViewById(R.id.dialog_notification_name);
        TextView msgText = view.findViewById(R.id.dialog_notification_msg);
        AlbeMexUserCache.get().getData(messageBean.getSender(), new UserNameBinder(avatar, nameText, msgText, messageBean));
        // Mode 1 makes a swipe up dismiss the float under TAG.
        TouchSwipeListener swipeListener = new TouchSwipeListener(1);
        swipeListener.startY = 0.0F;
        swipeListener.tracking = false;
        view.setOnTouchListener(swipeListener);
        view.setOnClickListener(new ItemClickListener(messageBean, 6));
    }

}
