/*
 * Handles the results of both PermissionRequester launchers, with kind choosing the case: 0 for
 * the return from the settings activity, any other value for the permission dialog. Each case
 * re-checks the whole permission array with hasAllPermissions rather than reading the launcher's
 * own result, and calls onPermissionGranted when it passes. Only the dialog case falls back to
 * showRationale, so returning from settings without the permissions does nothing.
 */
package app.activity.result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.bitmap.PermissionUtils;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final int kind;
    public final PermissionRequester requester;
    public final String[] permissions;

    public PermissionResultCallback(final PermissionRequester requester, final String[] permissions, final int kind) {
        this.kind = kind;
        this.requester = requester;
        this.permissions = permissions;
    }

    @Override
    public final void onActivityResult(final Object obj) {
        switch (kind) {
            case 0: {
                Object result = ((ActivityResult) obj);
                if (PermissionUtils.hasAllPermissions(requester.getContext(), permissions)) {
                    requester.onPermissionGranted();
                    return;
                }
                return;
            }
            default: {
                @SuppressWarnings("unchecked")
                final Map<String, Boolean> result = ((Map<String, Boolean>) obj);
                if (PermissionUtils.hasAllPermissions(requester.getContext(), permissions)) {
                    requester.onPermissionGranted();
                    return;
                }
                // A dialog refusal, even of one permission out of several, shows the rationale
                // dialog.
                requester.showRationale();
                return;
            }
        }
    }
}
