// Stand-in for JsBridge's OnBridgeCallback (library not served): receives a page's answer to a native call.
package com.smallbuer.jsbridge.core;

public interface OnBridgeCallback {
    void onCallBack(String data);
}
