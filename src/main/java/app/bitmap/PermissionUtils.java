/*
 * Checks that every listed permission is available and returns false at the first missing one; an
 * empty array gives true. On API 33 and above, POST_NOTIFICATIONS is judged by whether
 * notifications are enabled rather than by a permission check; below 33 it goes through
 * checkSelfPermission like the rest.
 */
package app.bitmap;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public abstract class PermissionUtils {
    public static final boolean isApi33Plus = Build.VERSION.SDK_INT >= 33;
    public static boolean hasAllPermissions(Context context, String[] requiredPermissions) {
        for (String permission : requiredPermissions) {
            if ("android.permission.POST_NOTIFICATIONS".equals(permission) && isApi33Plus) {
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
