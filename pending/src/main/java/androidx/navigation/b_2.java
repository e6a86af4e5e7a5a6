package androidx.navigation;

import android.view.View;

import app.common.CommonUtils;

import chat.albemex.android.ui.task.AuthDialogHelper$AgreementDialog;

import com.albemex.sdk.AlbeMexManager;

/**
 * The app's shared click listener that R8 merged into this package; kind picks the click it
 * handles, on the objects first and second.
 */
public final class b_2 implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public b_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 4: {
                // The agree button of an agreement dialog: second is the agreement's type. The
                // dialog cannot be cancelled, so it closes only once the server took the consent.
                AuthDialogHelper$AgreementDialog dialog = (AuthDialogHelper$AgreementDialog) first;
                v.setEnabled(false);
                AlbeMexManager.agreeAgreement((Integer) second, response -> {
                    v.setEnabled(true);
                    if (response.isSuccess()) {
                        dialog.dismissAllowingStateLoss();
                    } else {
                        CommonUtils.INSTANCE.showToast(response.msg);
                    }
                });
                return;
            }
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
