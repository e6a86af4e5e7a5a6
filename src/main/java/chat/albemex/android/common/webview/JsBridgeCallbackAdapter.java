package chat.albemex.android.common.webview;

import com.smallbuer.jsbridge.core.OnBridgeCallback;

/**
 * Ignores the page's answer to an event that JsBridgeWebFragment passes on to it.
 */
public final class JsBridgeCallbackAdapter implements OnBridgeCallback {
    @Override
    public final void onCallBack(String result) {
    }
}
