// Stand-in for JsBridge's CallBackFunction (library not served): answers a page's call.
package com.smallbuer.jsbridge.core;

public interface CallBackFunction {
    void onCallBack(String data);
}
