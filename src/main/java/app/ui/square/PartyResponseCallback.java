/*
 * Routes a single response from the albeMex callback interface to one of two static PartyFragment
 * handlers, chosen by the tag given at construction.
 */
package app.ui.square;

import chat.albemex.android.ui.square.PartyFragment;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;

public final class PartyResponseCallback<T> implements AlbeMexCallback<T> {
    public final int tag;
    public final PartyFragment fragment;

    public PartyResponseCallback(PartyFragment fragment, int tag) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(AlbeMexResponse albeMexResponse) {
        // Tag 0 is the banner config load. Any other tag goes to the create-room handler.
        switch (tag) {
            case 0:
                PartyFragment.onBannerConfigLoaded(fragment, albeMexResponse);
                break;
            default:
                PartyFragment.onCreateRoomResult(fragment, albeMexResponse);
                break;
        }
    }
}
