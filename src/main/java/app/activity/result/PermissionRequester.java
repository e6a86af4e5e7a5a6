/*
 * Base class for runtime-permission requests built on AndroidX activity-result launchers. The
 * constructor registers two launchers, one for the system permission dialog and one for a settings
 * activity. Each launcher is answered by a PermissionResultCallback over the same permission
 * array. request() calls onPermissionGranted directly when hasAllPermissions returns true, and
 * otherwise launches the permission dialog. A refusal there leads to showRationale, whose dialog
 * carries the settingsHint button.
 */
package app.activity.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.bitmap.PermissionUtils;
import app.callback.MultiplexCallback;
import app.common.CommonUtils;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;

public abstract class PermissionRequester {
    public final ActivityResultCaller caller;
    public final String[] permissions;
    public final String message;

    public ActivityResultLauncher<Intent> settingsLauncher;
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public String settingsHint;

    public PermissionRequester(
            final ActivityResultCaller caller,
            final String[] permissions,
            final String message) {
        this.caller = caller;
        this.permissions = permissions;
        this.message = message;

        // This is only a default. Subclasses may overwrite it after super() returns, because it is
        // read only when the rationale dialog is built.
        settingsHint = AlbeMexAPP.instance.getString(R.string.to_system_setting);
        // Both registrations must happen during construction. Registering after the Activity or
        // Fragment is started makes AndroidX throw IllegalStateException.
        settingsLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PermissionResultCallback(this, permissions, 0));
        permissionLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultCallback(this, permissions, 1));
    }

    /**
     * A Fragment gives requireContext(), which throws while detached. An Activity is its own
     * Context. Any other ActivityResultCaller throws IllegalStateException.
     */
    public final Context getContext() {
        if (caller instanceof Fragment) {
            Fragment f = (Fragment) caller;
            return f.requireContext();
        } else if (caller instanceof Activity) {
            return (Activity) caller;
        } else {
            throw new IllegalStateException("Caller must be either Fragment or Activity.");
        }
    }

    public void showRationale() {
        Context context = getContext();
        if (null == context) {
            return;
        }

        // The tips dialog has no title, shows message as its body and has a cancel button plus a
        // settingsHint button. Its button handling is given to a MultiplexCallback built from this
        // requester and the context.
        CommonUtils.createTipsDialog(getContext(),
                message,
                null,
                AlbeMexAPP.instance.getString(R.string.btn_cancel),
                settingsHint,
                Gravity.CENTER,
                new MultiplexCallback(4, this, context)).show();

    }

    public void request() {
        final Context context = getContext();
        if (PermissionUtils.hasAllPermissions(context, permissions)) {
            onPermissionGranted();
        } else {
            permissionLauncher.launch(permissions);
        }
    }

    public abstract void onPermissionGranted();
}
