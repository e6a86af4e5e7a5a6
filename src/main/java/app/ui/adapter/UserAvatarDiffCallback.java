/*
 * Treats two users' contents as the same when their avatar URLs are equal, with two null URLs
 * counting as equal.
 */
package app.ui.adapter;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;

import com.albemex.sdk.model.UserData;

public final class UserAvatarDiffCallback extends DefaultDiffCallback {
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        UserData userData = (UserData) obj;
        UserData userData2 = (UserData) obj2;
        // A null first URL with a non-null second gives false; equals is called only when the
        // first URL is non-null.
        return (userData.avatar_url == null && userData2.avatar_url == null) || (userData.avatar_url != null && userData.avatar_url.equals(userData2.avatar_url));
    }
}
