/*
 * Response callback for the profile screen. Code 0 handles the birthday update and shows a fixed
 * toast only on success. Other codes handle the avatar upload: they load the new avatar on success
 * or show the server message otherwise, then hide the progress dialog and re-enable the avatar
 * area.
 */
package app.callbacks;

import chat.albemex.android.ui.mine.UserProfileActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.GlideUtil;

public final class UserProfileCallback implements AlbeMexCallback {
    public final int action;
    public final UserProfileActivity activity;

    public UserProfileCallback(UserProfileActivity userProfileActivity, int action) {
        this.action = action;
        this.activity = userProfileActivity;
    }

    public final void onResponse(AlbeMexResponse albeMexResponse) {
        UserProfileActivity userProfileActivity = this.activity;
        switch (action) {
            case 0:
                int defaultIndex = UserProfileActivity.DEFAULT_INDEX;
                userProfileActivity.getClass();
                if (albeMexResponse.isSuccess()) {
                    userProfileActivity.showToast("生日更新成功");
                    return;
                }
                return;
            default:
                // Nothing happens when binding is null; the progress dialog is not hidden either.
                if (userProfileActivity.binding != null) {
                    // A success without data is treated like a failure and shows the response
                    // message.
                    if (!albeMexResponse.isSuccess() || albeMexResponse.data == null) {
                        userProfileActivity.showToast(albeMexResponse.msg);
                    } else {
                        GlideUtil.loadAvatar(((UserData) albeMexResponse.data).avatar_url, userProfileActivity.binding.userProfileAvatar);
                    }
                    userProfileActivity.hideProgressDialog();
                    // Re-enables the avatar area that onUriResult disabled before the upload.
                    userProfileActivity.binding.userProfileAvatarGroup.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
