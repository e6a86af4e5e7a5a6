/*
 * Cache callback that fills an avatar, a nickname and a message preview once the sender's user
 * data is ready.
 */
package app.notify;

import android.widget.ImageView;
import android.widget.TextView;

import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.GlideUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public final class UserNameBinder implements AlbeMexUserCache.UserCacheCallback {

    public final ImageView avatarView;
    public final TextView nameView, messageView;
    public final TUIMessageBean bean;

    public UserNameBinder(ImageView avatarView, TextView nameView, TextView displayMsgView, TUIMessageBean messageBean) {
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.messageView = displayMsgView;
        this.bean = messageBean;
    }

    @Override
    public final void onUserReady(UserData userData) {
        // This binder writes the message text only when the user data arrives, together with the
        // avatar and the nickname.
        GlideUtil.load(userData.avatar_url, avatarView);
        nameView.setText(userData.nickname);
        messageView.setText(bean.onGetDisplayString());
    }
}
