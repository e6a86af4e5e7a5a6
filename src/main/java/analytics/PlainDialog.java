/*
 * A Dialog with only a chosen theme and no behaviour of its own.
 */
package analytics;

import android.app.Dialog;
import android.content.Context;

public final class PlainDialog extends Dialog {
    public PlainDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
