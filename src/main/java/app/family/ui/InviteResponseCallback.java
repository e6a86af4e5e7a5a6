package app.family.ui;

import chat.albemex.android.ui.family.InviteJoinFamilyActivity;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.google.gson.JsonObject;

/**
 * Answer to an invite sent from a friend row of the invite screen: kind 0 a family invite, 1 a
 * room share, 2 a relationship invite. Every kind ends in the screen's onInviteResponse, which
 * hides the progress, toasts the outcome and closes the screen.
 */
public final class InviteResponseCallback implements AlbeMexCallback<JsonObject> {
    public final InviteJoinFamilyActivity activity;
    public final int kind;

    public InviteResponseCallback(InviteJoinFamilyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(AlbeMexResponse<JsonObject> response) {
        activity.onInviteResponse(response);
    }
}
