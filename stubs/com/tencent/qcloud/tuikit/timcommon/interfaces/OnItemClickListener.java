// Stand-in for TUIKit's TIMCommon (not served): what a chat row reports back to its chat screen.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageClick(View view, TUIMessageBean messageBean) {}

    default void onUserIconClick(View view, TUIMessageBean messageBean) {}

    default void onUserIconLongClick(View view, TUIMessageBean messageBean) {}

    default void onCpInviteClick(View view, TUIMessageBean messageBean) {}

    default void onAddFriendClick(TUIMessageBean messageBean) {}

    /** Paints the bubble of a message; false leaves the default bubble. */
    default boolean onBubbleBackground(View bubble, TUIMessageBean messageBean) {
        return false;
    }
}
