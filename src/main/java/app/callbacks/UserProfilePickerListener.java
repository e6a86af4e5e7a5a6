/*
 * Connects the profile screen's birthday picker and avatar chooser to the user service. A picked
 * date is formatted and sent as a birthday update, and the result goes to GiftCallbackHandler
 * along with the request and the date. The picker layout's finish and cancel buttons get
 * ProfileClickListener codes 2 and 0. A picked image disables the avatar area and shows progress
 * before the upload starts, and UserProfileCallback code 1 undoes both when the response arrives.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.activity.result.UriCallback;

import app.callback.GiftCallbackHandler;

import chat.albemex.android.R;
import chat.albemex.android.ui.mine.UserProfileActivity;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.AlbeMexRequest;
import com.albemex.sdk.util.DateUtil;

import java.util.Date;

import app.picker.DatePickerHost;
import app.picker.DatePickerViewSetup;

/**
 * Handles the birthday picker result, the picker layout setup and the avatar upload.
 */
public final class UserProfilePickerListener implements DatePickerHost, DatePickerViewSetup, UriCallback {
    public final UserProfileActivity activity;

    public UserProfilePickerListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Saves the chosen date as the user's birthday.
     */
    @Override
    public void onDateSelected(Date date) {
        int defaultIndex = UserProfileActivity.DEFAULT_INDEX;
        UserProfileActivity userProfileActivity = activity;
        userProfileActivity.getClass();
        AlbeMexRequest.UpdateUserInfoReq updateUserInfoReq = new AlbeMexRequest.UpdateUserInfoReq();
        // Only the birthday field of the request is filled in, using DateUtil.format for its
        // string form.
        updateUserInfoReq.birthday = DateUtil.format(date);
        UserManager.modifyUserInfo(updateUserInfoReq, new GiftCallbackHandler(userProfileActivity, updateUserInfoReq, date, 2));
    }

    /**
     * Wires the finish and cancel buttons of the picker layout.
     */
    @Override
    public void setupLayout(View view) {
        int defaultIndex = UserProfileActivity.DEFAULT_INDEX;
        UserProfileActivity userProfileActivity = activity;
        userProfileActivity.getClass();
        TextView textView = (TextView) view.findViewById(R.id.tv_finish);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_cancel);
        textView.setOnClickListener(new ProfileClickListener(userProfileActivity, 2));
        textView2.setOnClickListener(new ProfileClickListener(userProfileActivity, 0));
    }

    /**
     * Uploads the chosen avatar image from its local path and URI.
     */
    @Override
    public void onUriResult(Uri uri, String path) {
        UserProfileActivity userProfileActivity = activity;
        // Disabled before the upload so the avatar cannot be picked again while it runs;
        // UserProfileCallback re-enables it when the response arrives.
        userProfileActivity.binding.userProfileAvatarGroup.setEnabled(false);
        userProfileActivity.showProgressDialog();
        UserManager.uploadAvatar(path, uri, new UserProfileCallback(userProfileActivity, 1));
    }
}
