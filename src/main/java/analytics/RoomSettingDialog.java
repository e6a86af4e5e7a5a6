/*
 * Holds an optional MicPosition that DismissClickListener reads to request the mic.
 */
package analytics;

import android.content.Context;

import app.dialog.actions.OutsideTouchDialog;

public final class RoomSettingDialog extends OutsideTouchDialog {
    public MicPosition roomInfo;

    public RoomSettingDialog(Context context) {
        super(context);
    }
}
