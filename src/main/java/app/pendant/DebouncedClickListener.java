/*
 * Handles a dialog button once per burst of taps: a click within 250 ms of the last accepted one
 * is dropped, and an accepted click both dismisses the dialog and runs the click action. Variants
 * 0 and 1 dismiss first, and any other variant runs the action first. The two constructors differ
 * only in argument order.
 */
package app.pendant;

import android.os.SystemClock;
import android.view.View;

import chat.albemex.android.common.wigdet.AppDialog;

import clicks.ClickAction;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final int type;
    public final AppDialog dialog;
    public final ClickAction clickAction;

    public DebouncedClickListener(AppDialog dialog, ClickAction clickAction, int type) {
        this.type = type;
        this.dialog = dialog;
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View it) {
        // Ignore clicks that follow the previous one within 250 ms.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 250L) {
            return;
        }
        // Only accepted clicks move the timestamp, and it moves even when the view is null, so
        // clicks at 1000, 1200 and 1300 ms keep the first and the third.
        this.lastClickTime = SystemClock.elapsedRealtime();
        if (it != null) {
            switch (this.type) {
                case 0:
                case 1:
                    this.dialog.dismiss();
                    this.clickAction.onClick();
                    break;
                default:
                    this.clickAction.onClick();
                    this.dialog.dismiss();
                    break;
            }
        }
    }

    public DebouncedClickListener(ClickAction clickAction, AppDialog dialog, int type) {
        this.type = type;
        this.clickAction = clickAction;
        this.dialog = dialog;
    }
}
