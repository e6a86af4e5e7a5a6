package app.callbacks;

import chat.albemex.android.ui.mine.HomePageFragment;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;

/**
 * Action 0 shows the refreshed user info on the own home page; action 1 handles the avatar upload.
 */
public final class UserResponseCallback implements AlbeMexCallback<UserData> {
    public final HomePageFragment fragment;
    public final int action;

    public UserResponseCallback(HomePageFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onResponse(AlbeMexResponse<UserData> response) {
        if (action == 0) {
            // The answer may arrive after the view is gone.
            if (fragment.isAdded() && fragment.binding != null && response.isSuccess()) {
                fragment.showUserData(response.data);
            }
            return;
        }
        HomePageFragment.handleAvatarUploadResult(fragment, response);
    }
}
