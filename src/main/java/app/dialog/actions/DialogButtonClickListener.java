/*
 * Turns a view click into a dialog button event. The click goes to the OnDialogButtonClickListener
 * together with the dialog; with no listener set, the dialog is dismissed instead.
 */
package app.dialog.actions;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog 上的按钮监听器，默认是关闭 Dialog
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final OnDialogButtonClickListener listener;
    public final Dialog dialog;
    public final int clickType;

    public DialogButtonClickListener(OnDialogButtonClickListener listener, OutsideTouchDialog dialog, int clickType) {
        this.clickType = clickType;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every clickType takes the same path. A non-null listener gets the click, and the dialog
        // stays open unless the listener dismisses it; otherwise the dialog is dismissed here.
        switch (this.clickType) {
            case 0:
                if (this.listener != null) {
                    // The field is typed Dialog but is only ever assigned the OutsideTouchDialog
                    // passed to the constructor, so this cast holds.
                    this.listener.onDialogButtonClick(view, (OutsideTouchDialog) this.dialog);
                } else {
                    this.dialog.dismiss();
                }
                break;
            default:
                if (this.listener != null) {
                    this.listener.onDialogButtonClick(view, (OutsideTouchDialog) this.dialog);
                } else {
                    this.dialog.dismiss();
                }
                break;
        }
    }
}
