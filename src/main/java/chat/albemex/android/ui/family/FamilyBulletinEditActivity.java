/*
 * Reuses the signature editor to edit a family bulletin of up to 300 characters. Submitting sends
 * an UpdateFamilyInfoReq carrying only the bulletin for the family id read from the "target_id"
 * extra, with a progress dialog shown while it runs.
 */
package chat.albemex.android.ui.family;

import android.os.Bundle;

import chat.albemex.android.ui.mine.SignatureEditActivity;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.FamilyRequest;

import app.redpacket.ui.ResponseDispatcher;

public class FamilyBulletinEditActivity extends SignatureEditActivity {
    public static final int NO_VALUE = 0;
    public int familyId;

    @Override
    public final int getMaxLength() {
        return 300;
    }

    @Override
    public final void submitSignature(String bulletin) {
        final var request = new FamilyRequest.UpdateFamilyInfoReq(familyId);
        request.bulletin = bulletin;
        showProgressDialog();
        UserManager.updateFamilyInfo(request, new ResponseDispatcher(this, 19));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        familyId = getIntent().getIntExtra("target_id", -1);
    }
}
