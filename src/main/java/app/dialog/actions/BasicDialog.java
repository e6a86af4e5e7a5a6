/*
 * Plain concrete OutsideTouchDialog; TextItemAdapter builds its rows from one.
 */
package app.dialog.actions;

import android.content.Context;

/**
 * 基本的 Dialog
 */
public final class BasicDialog extends OutsideTouchDialog {

    public BasicDialog(Context context) {
        super(context);
    }
}
