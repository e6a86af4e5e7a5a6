// Stand-in for the Facebook SDK's CallbackManagerImpl.Callback (Facebook login not reachable here; R8
// moved it to registry.RequestCallback): gets the result of the screen started for one request code.
package registry;

import android.content.Intent;

public interface RequestCallback {
    boolean onActivityResult(int resultCode, Intent data);
}
