// Stand-in for JsBridge's IWebView (library not served): what a WebView offers to BridgeTiny.
package com.smallbuer.jsbridge.core;

import android.content.Context;

import java.util.Map;

public interface IWebView {

    void loadUrl(String url);

    void addHandlerLocal(String handlerName, BridgeHandler bridgeHandler);

    /**
     * Handlers of this WebView alone; they win over the global ones of the same name.
     */
    Map<String, BridgeHandler> getLocalMessageHandlers();

    void addJavascriptInterface(Object obj, String interfaceName);

    void evaluateJavascript(String script, Object callback);

    void callHandler(String handlerName, Object data, OnBridgeCallback responseCallback);

    void removeJavascriptInterface(String name);

    Context getContext();
}
