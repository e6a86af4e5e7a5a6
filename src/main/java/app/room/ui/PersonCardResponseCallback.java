/*
 * Finishes a person card button request, chosen by type, and re-enables the view given at
 * construction. Type 0 marks the follow button as followed on success, but only while the fragment
 * is still added. Any other type sets the action button text to invite_mic on success, or shows
 * the server message on failure.
 */
package app.room.ui;

import android.view.View;

import chat.albemex.android.R;
import chat.albemex.android.ui.room.RoomPersonCardFragment;

import app.common.CommonUtils;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;

public final class PersonCardResponseCallback implements AlbeMexCallback {
    private final int type;
    private final RoomPersonCardFragment fragment;
    private final View view;

    public PersonCardResponseCallback(RoomPersonCardFragment fragment, View view, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onResponse(AlbeMexResponse res) {
        switch (type) {
            case 0:
                RoomPersonCardFragment fragment = this.fragment;
                // A detached fragment is left untouched, including the view, which then keeps its
                // current enabled state.
                if (fragment.isAdded()) {
                    if (res.isSuccess()) {
                        fragment.binding.btnFollow.setText(R.string.has_followed);
                        fragment.binding.btnFollow.setSelected(true);
                    }

                    this.view.setEnabled(true);
                }
                break;
            default:
                RoomPersonCardFragment fragment1 = this.fragment;
                if (res.isSuccess()) {
                    fragment1.binding.btnAction.setText(R.string.invite_mic);
                } else {
                    CommonUtils.showToast(res.msg);
                }

                // This branch re-enables the view whether or not the request succeeded, and
                // without an isAdded check.
                this.view.setEnabled(true);
                break;
        }
    }
}
