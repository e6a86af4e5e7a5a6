/*
 * Starts an avatar upload when an image URI arrives for the mine fragment. The avatar view is
 * disabled first so it cannot be tapped again while the upload runs, and a ResponseDispatcher
 * carrying code 3, the fragment and the same URI is passed to the upload call.
 */
package app.callbacks;

import android.net.Uri;

import chat.albemex.android.ui.mine.MineFragment;

import com.albemex.sdk.UserManager;

import app.callback3.ResponseDispatcher;
import app.activity.result.UriCallback;

public final class AvatarUploadCallback implements UriCallback {
    public final MineFragment fragment;

    public AvatarUploadCallback(final MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUriResult(final Uri uri, final String s) {
        final MineFragment fragment = this.fragment;
        fragment.binding.mineAvatarView.setEnabled(false);
        UserManager.uploadAvatar(s, uri, new ResponseDispatcher(3, fragment, uri));
    }
}
