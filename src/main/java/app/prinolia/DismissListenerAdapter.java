package app.prinolia;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import app.callback.ClickDispatcher;
import app.callbacks.DialogDismissListener;
import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.databinding.DialogOfficialChargeGuideCloseConfirmLayoutBinding;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaBaseFragment;
import chat.albemex.android.ui.pay.OfficialChargeGuideDialog;

/**
 * What happens when a dialog closes; kind picks the owner type.
 * 0: a blind box dialog opened from a gift wall tab; a sent box reloads the wall.
 * 1: the official charge guide; closing it without going to the official site asks once more
 * whether to give up the discount.
 */
public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final int kind;

    public DismissListenerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 0) {
            if (dialog instanceof BlindBoxDialog && ((BlindBoxDialog) dialog).giftSent) {
                ((PrinoLiaBaseFragment) owner).postParentRefresh();
            }
            return;
        }
        OfficialChargeGuideDialog guideDialog = (OfficialChargeGuideDialog) owner;
        // guideEnabled is switched off once the user went to the official site.
        if (!guideDialog.guideEnabled) {
            return;
        }
        OutsideTouchDialog confirm = new OutsideTouchDialog(guideDialog.getContext());
        DialogOfficialChargeGuideCloseConfirmLayoutBinding binding =
                DialogOfficialChargeGuideCloseConfirmLayoutBinding.inflate(LayoutInflater.from(guideDialog.getContext()));
        confirm.setContentView(binding.getRoot());
        binding.btnGiveUp.setOnClickListener(new DialogDismissListener(confirm, 1));
        binding.gotoOfficialWeb.setOnClickListener(new ClickDispatcher(11, guideDialog, confirm));
        confirm.show();
    }
}
