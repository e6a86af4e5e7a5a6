/*
 * Registers its launcher once, in the constructor, and open() only launches it. An instance must
 * therefore be built during the caller's setup, as registerForActivityResult requires before the
 * caller is started. The contract starts the location screen by its class name and turns the reply
 * into a LocationData.
 */
package app.activity.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import chat.albemex.android.common.location.LocationData;

/**
 * Opens the location screen and hands the place it returns (extra "location_key", null when
 * cancelled) to the listener through ActivityResultDispatcher kind 0.
 */
public final class LocationPicker {
    public static final String LOCATION_ACTIVITY = "chat.albemex.android.common.location.LocationActivity";
    public static final String EXTRA_LOCATION = "location_key";

    public final ActivityResultLauncher<Void> launcher;

    public LocationPicker(
            final ActivityResultCaller caller,
            final LocationPickHost listener) {
        launcher = caller.registerForActivityResult(new ActivityResultContract<Void, LocationData>() {
            @Override
            public Intent createIntent(Context context, Void input) {
                return new Intent().setClassName(context, LOCATION_ACTIVITY);
            }

            @Override
            public LocationData parseResult(int resultCode, Intent intent) {
                // A result other than RESULT_OK, or a reply with no intent, maps to null, so the
                // listener sees a cancel the same way as a missing place.
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    return null;
                }
                return (LocationData) intent.getSerializableExtra(EXTRA_LOCATION);
            }
        }, new ActivityResultDispatcher(listener, 0));
    }

    public void open() {
        // The contract takes no input, so null is passed.
        launcher.launch(null);
    }
}
