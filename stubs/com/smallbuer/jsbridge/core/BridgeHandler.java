// Stand-in for JsBridge's BridgeHandler (library not served): native code a page calls by name.
package com.smallbuer.jsbridge.core;

import android.content.Context;

public abstract class BridgeHandler {

    /**
     * @param data     what the page sent, as a string (JSON for objects)
     * @param function answers the page's callback
     */
    public abstract void handler(Context context, String data, CallBackFunction function);
}
