// Stand-in for JsBridge's BridgeTiny (library not served): the bridge between one WebView and its page, over addJavascriptInterface and evaluateJavascript.
package com.smallbuer.jsbridge.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeTiny {

    private static final String TAG = "BridgeTiny";
    private static final String INTERFACE_NAME = "jsbridge";

    /**
     * The page side: window.WebViewJavascriptBridge with callHandler(name, data, callback),
     * registerHandler(name, handler) and _handleMessageFromNative(json), calling back into the
     * "jsbridge" interface.
     */
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1;"
            + "function str(d){return typeof d==='string'?d:JSON.stringify(d);}"
            + "function callHandler(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;}"
            + "window.jsbridge.handler(name,str(data),id);}"
            + "function registerHandler(name,fn){handlers[name]=fn;}"
            + "function _handleMessageFromNative(json){setTimeout(function(){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(cb){cb(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];if(!h){return;}"
            + "h(m.data,function(r){if(m.callbackId){window.jsbridge.response(str(r),m.callbackId);}});},0);}"
            + "window.WebViewJavascriptBridge={callHandler:callHandler,registerHandler:registerHandler,"
            + "_handleMessageFromNative:_handleMessageFromNative};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final IWebView mWebView;
    private final Map<String, OnBridgeCallback> mCallbacks = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** Messages for the page until its bridge script is loaded; null after that. */
    private List<JSONObject> mMessages = new ArrayList<>();
    private long mUniqueId;

    public BridgeTiny(IWebView webView) {
        mWebView = webView;
        webView.addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
    }

    /**
     * Loads the bridge script into the page (call when a page has finished loading), then sends what
     * was queued.
     */
    public void webViewLoadJs(IWebView view) {
        view.evaluateJavascript(BRIDGE_JS, null);
        if (mMessages != null) {
            List<JSONObject> queued = mMessages;
            mMessages = null;
            for (JSONObject message : queued) {
                dispatchMessage(message);
            }
        }
    }

    /**
     * Calls the page's handler {@code handlerName}; its answer goes to {@code responseCallback}.
     */
    public void callHandler(String handlerName, Object data, OnBridgeCallback responseCallback) {
        JSONObject request = new JSONObject();
        try {
            if (!TextUtils.isEmpty(handlerName)) {
                request.put("handlerName", handlerName);
            }
            if (data != null) {
                request.put("data", data instanceof String ? data : new Gson().toJson(data));
            }
            if (responseCallback != null) {
                String callbackId = "JAVA_CB_" + (++mUniqueId) + "_" + System.currentTimeMillis();
                mCallbacks.put(callbackId, responseCallback);
                request.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (mMessages != null) {
            mMessages.add(request);
        } else {
            dispatchMessage(request);
        }
    }

    /**
     * A bridge call sent through prompt(): {"handlerName", "data", "callbackId"} calls a handler,
     * {"data", "callbackId"} answers a native call.
     */
    public void onJsPrompt(IWebView view, String message) {
        try {
            JSONObject json = new JSONObject(message);
            String callbackId = json.optString("callbackId");
            String data = json.optString("data");
            if (json.has("handlerName")) {
                handleCall(json.getString("handlerName"), data, callbackId);
            } else {
                handleResponse(data, callbackId);
            }
        } catch (JSONException e) {
            BridgeLog.d(TAG, "not a bridge message: " + message);
        }
    }

    public void freeMemory() {
        mCallbacks.clear();
        if (mMessages != null) {
            mMessages.clear();
        }
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void handleCall(String handlerName, String data, String callbackId) {
        if (TextUtils.isEmpty(handlerName)) {
            return;
        }
        mMainHandler.post(() -> {
            BridgeHandler handler = mWebView.getLocalMessageHandlers().get(handlerName);
            if (handler == null) {
                handler = Bridge.INSTANCE.getMessageHandlers().get(handlerName);
            }
            if (handler == null) {
                BridgeLog.d(TAG, "no handler " + handlerName);
                return;
            }
            handler.handler(mWebView.getContext(), data, response -> sendResponse(response, callbackId));
        });
    }

    private void handleResponse(String data, String callbackId) {
        mMainHandler.post(() -> {
            OnBridgeCallback callback = mCallbacks.remove(callbackId);
            if (callback != null) {
                callback.onCallBack(data);
            }
        });
    }

    private void sendResponse(String data, String callbackId) {
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("responseId", callbackId);
            response.put("responseData", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mMainHandler.post(() -> dispatchMessage(response));
    }

    private void dispatchMessage(JSONObject message) {
        String command = "WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");";
        BridgeLog.d(TAG, command);
        mWebView.evaluateJavascript(command, null);
    }

    /**
     * Called by the page's script, on a WebView thread.
     */
    public final class JsInterface {

        @JavascriptInterface
        public void handler(String handlerName, String data, String callbackId) {
            handleCall(handlerName, data, callbackId);
        }

        @JavascriptInterface
        public void response(String data, String responseId) {
            handleResponse(data, responseId);
        }
    }
}
