// Stand-in for JetpackMvvm's StatusBarUtil_Dialog (library not served): see-through status bar for dialogs.
package me.hgj.jetpackmvvm.util;

import android.app.Dialog;
import android.view.WindowManager;

public final class StatusBarUtil_Dialog {

    private StatusBarUtil_Dialog() {
    }

    /**
     * Lays the dialog out behind a transparent status bar, with dark icons when {@code darkText}.
     */
    public static void setImmersiveStatusBar(Dialog dialog, boolean darkText) {
        StatusBarUtil.setImmersiveStatusBar(dialog.getWindow(), darkText);
    }

    /**
     * Makes the status bar above the dialog translucent.
     */
    public static void setTranslucentStatus(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
