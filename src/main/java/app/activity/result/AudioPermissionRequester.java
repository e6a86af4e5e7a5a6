/*
 * Requests the RECORD_AUDIO permission through the PermissionRequester flow. Once it is granted,
 * it passes the stored result code to an optional ResultCallback and records a user analytics
 * property.
 */
package app.activity.result;

import android.Manifest;

import androidx.activity.result.ActivityResultCaller;

import app.bitmap.PermissionUtils;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;

import com.albemex.sdk.analytics.AnalyticsHelper;

public final class AudioPermissionRequester extends PermissionRequester {

    public final ResultCallback listener;
    public int result;

    public AudioPermissionRequester(
            final ActivityResultCaller caller,
            final String message,
            final ResultCallback listener) {
        super(caller,
                new String[]{Manifest.permission.RECORD_AUDIO},
                message);
        this.listener = listener;
        // Replaces the default hint set by the base constructor, so the rationale dialog's
        // settings button shows the microphone text; it runs after super() so the base value does
        // not overwrite it.
        settingsHint = AlbeMexAPP.instance.getString(R.string.open_mic);
    }

    @Override
    public final void onPermissionGranted() {
        if (null != listener) {
            listener.onResult(result);
        }
        // Runs after the listener and sets voice_op to 1 when hasAllPermissions returns true for
        // RECORD_AUDIO, otherwise to 0.
        AnalyticsHelper.user_set("voice_op", Integer.valueOf(PermissionUtils.hasAllPermissions(getContext(), new String[]{Manifest.permission.RECORD_AUDIO}) ? 1 : 0));
    }
}
