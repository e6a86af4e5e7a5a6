package app.room.ui;

import android.text.TextUtils;

import app.common.CommonUtils;
import app.config.ApiUrls;
import app.pendant.PendantManager;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.PUQCDetail;

/**
 * Answer to the anchor agreement page check (puqc version 2). While the server still names a next
 * action the anchor has not agreed yet, and the broadcaster agreement opens with the given type;
 * an empty next action means it was agreed already. A toast from the server is shown either way.
 */
public final class AnchorAgreementCallback implements AlbeMexCallback<PUQCDetail> {
    public final int type;

    public AnchorAgreementCallback(int type) {
        this.type = type;
    }

    @Override
    public void onResponse(AlbeMexResponse<PUQCDetail> response) {
        if (!response.isSuccess() || response.data == null) {
            return;
        }
        if (!TextUtils.isEmpty(response.data.toast)) {
            CommonUtils.showToast(response.data.toast);
        }
        if (!TextUtils.isEmpty(response.data.next_action)) {
            PendantManager.showAgreementDialog(type, ApiUrls.BROADCASTER_AGREEMENT_URL, "auth_agreement");
        }
    }
}
