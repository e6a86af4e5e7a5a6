/*
 * Shows a 311 dp wide agreement dialog from the dialog_app_agreement layout that cannot be
 * cancelled, and hands the fragment and its key_type argument to the agree button's click handler.
 */
package chat.albemex.android.ui.task;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.widget.DialogBuilder;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.BaseDialogFragment;

public class AuthDialogHelper$AgreementDialog extends BaseDialogFragment {
    @Override
    public final void buildDialog(DialogBuilder dialogBuilder) {
        DialogBuilder builder = dialogBuilder.setWidth(com.albemex.sdk.util.ResourceUtil.dp2px(311.0f));
        // Both flags stop a back press or an outside tap from dismissing the dialog.
        builder.setCancelable(false);
        builder.setCancelOnTouchOutside(false);
    }

    @Override
    public final int layoutId() {
        return R.layout.dialog_app_agreement;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // key_type falls back to 0 when it is absent. requireArguments throws
        // IllegalStateException if the fragment was created without an arguments bundle.
        final int type = requireArguments().getInt("key_type", 0);
        view.findViewById(R.id.btn_agree).setOnClickListener(new androidx.navigation.b_2(this, type, 4));
    }
}
