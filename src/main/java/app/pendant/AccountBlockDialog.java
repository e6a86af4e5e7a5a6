/*
 * Shows the account-block tips dialog: it inflates the binding and uses its root as the content,
 * fills the tip and contact texts from the list, wires the OK button and then displays the dialog.
 */
package app.pendant;

import android.content.Context;
import android.view.LayoutInflater;

import analytics.ItemClickListener;

import app.dialog.actions.OutsideTouchDialog;

import chat.albemex.android.databinding.DialogAccountBlockTipsBinding;

import java.util.List;

public final class AccountBlockDialog extends OutsideTouchDialog {

    public AccountBlockDialog(Context context) {
        super(context);
    }

    // Expects the tip text at index 0 and the contact info at index 1.
    public static void showBlockTips(Context context, List data) {
        // Null or empty lists show nothing; only these cases are filtered, so callers must pass at
        // least two elements.
        if (!(data == null || data.isEmpty())) {
            AccountBlockDialog dialog = new AccountBlockDialog(context);
            DialogAccountBlockTipsBinding binding = DialogAccountBlockTipsBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            binding.content.setText((CharSequence) data.get(0));
            binding.contactInfo.setText((CharSequence) data.get(1));
            binding.btnOk.setOnClickListener(new ItemClickListener(dialog, 4));
            dialog.show();
        }
    }
}
