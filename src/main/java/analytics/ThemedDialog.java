/*
 * Plain Dialog whose only addition is a constructor that applies the given theme resource.
 */
package analytics;

import android.app.Dialog;
import android.content.Context;

public final class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
