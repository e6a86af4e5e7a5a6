/*
 * Reuses the nickname editor to rename a family. It caps the input at 20 characters and sends the
 * name as an UpdateFamilyInfoReq for the family id from the intent. A progress dialog is shown,
 * and the reply goes to a ResponseDispatcher with code 20.
 */
package chat.albemex.android.ui.family;

import android.os.Bundle;

import chat.albemex.android.ui.mine.NickNameEditActivity;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.FamilyRequest;

import app.redpacket.ui.ResponseDispatcher;

public class FamilyNameEditActivity extends NickNameEditActivity {
    public int targetId = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id defaults to -1 when the extra is missing, replacing the field's 0, and is put
        // into the request unchanged.
        targetId =getIntent().getIntExtra("target_id",-1) ;
    }

    @Override
    public final int getMaxLength(){
        return 20;
    }

    @Override
    public final void submitNickname(String name) {
        FamilyRequest.UpdateFamilyInfoReq req = new FamilyRequest.UpdateFamilyInfoReq(targetId);
        req.name = name;
        showProgressDialog();
        UserManager.updateFamilyInfo(req,new ResponseDispatcher(this, 20) );
    }
}
