package chat.albemex.android;

import android.provider.Settings;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The device's part: every Android device has an ANDROID_ID, Robolectric's has none. It is set
 * before the application is created, as the app reads it while it starts.
 */
public class DeviceIdPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }
}
