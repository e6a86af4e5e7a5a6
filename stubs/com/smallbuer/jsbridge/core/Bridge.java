// Stand-in for JsBridge's Bridge (library not served): the handlers every bridged WebView offers to its pages.
package com.smallbuer.jsbridge.core;

import java.util.HashMap;
import java.util.Map;

public enum Bridge {
    INSTANCE;

    private final Map<String, BridgeHandler> mMessageHandlers = new HashMap<>();
    private boolean mDebug;

    public Boolean getDEBUG() {
        return mDebug;
    }

    public Map<String, BridgeHandler> getMessageHandlers() {
        return mMessageHandlers;
    }

    /**
     * Adds handlers that pages can call by name.
     */
    public static void registerHandler(Map<String, BridgeHandler> handlers) {
        if (handlers != null) {
            INSTANCE.mMessageHandlers.putAll(handlers);
        }
    }
}
