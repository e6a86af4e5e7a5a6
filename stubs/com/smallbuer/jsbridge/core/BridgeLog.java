// Stand-in for JsBridge's BridgeLog (library not served): debug logging while the bridge's debug flag is on.
package com.smallbuer.jsbridge.core;

import android.util.Log;

public final class BridgeLog {

    private BridgeLog() {
    }

    public static void d(String tag, String msg) {
        if (Bridge.INSTANCE.getDEBUG()) {
            Log.d(tag, msg);
        }
    }
}
