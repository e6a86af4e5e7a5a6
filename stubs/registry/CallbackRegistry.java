// Stand-in for the Facebook SDK's CallbackManagerImpl (Facebook login not reachable here; R8 moved it to
// registry.CallbackRegistry): the callbacks of one manager by request code, and the process-wide ones
// that answer a request code no manager registered.
package registry;

import java.util.HashMap;
import java.util.Map;

public final class CallbackRegistry {
    /**
     * Guards {@link #staticCallbacks}.
     */
    public static final Object lock = new Object();
    public static final Map<Integer, RequestCallback> staticCallbacks = new HashMap<>();

    public final Map<Integer, RequestCallback> callbacks = new HashMap<>();
}
