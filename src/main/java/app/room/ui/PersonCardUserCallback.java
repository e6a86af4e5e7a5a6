/*
 * Receives a user from the user cache, passes it to the room info's mentionUser, re-enables the
 * clicked view and then dismisses the person card.
 */
package app.room.ui;

import android.view.View;

import chat.albemex.android.ui.room.RoomPersonCardFragment;

import com.albemex.sdk.AlbeMexUserCache;
import com.albemex.sdk.model.UserData;

public final class PersonCardUserCallback implements AlbeMexUserCache.UserCacheCallback {
    private final RoomPersonCardFragment fragment;
    private final View view;

    public PersonCardUserCallback(RoomPersonCardFragment fragment, View view) {
        super();
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onUserReady(UserData userData) {
        RoomPersonCardFragment fragment = this.fragment;
        // The mention is handed over before dismiss is called on the fragment.
        fragment.roomInfo.mentionUser(userData);
        this.view.setEnabled(true);
        fragment.dismiss();
    }
}
