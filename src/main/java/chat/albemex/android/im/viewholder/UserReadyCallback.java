/*
 * Passes a user that the SDK user cache reports as ready to one of two private-room handlers,
 * chosen by the kind fixed at construction.
 */
package chat.albemex.android.im.viewholder;

import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.model.UserData;

public final class UserReadyCallback implements AlbeMexUserCache.UserCacheCallback {
    public final int kind;

    public UserReadyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onUserReady(UserData user) {
        switch (kind) {
            case 0:
                // Only kind 0 takes the invite path, and every other value falls to the default
                // branch.
                GuideAudioChatHolder.joinPrivateRoomForInvite(user);
                break;
            default:
                OpenMemberForYouHolder.openPrivateRoom(user);
                break;
        }
    }
}
