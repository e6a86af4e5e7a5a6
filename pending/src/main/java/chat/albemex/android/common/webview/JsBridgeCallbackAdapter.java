package chat.albemex.android.common.webview;

import com.smallbuer.jsbridge.core.OnBridgeCallback;

/**
 * Passes every bridge result to JsBridgeWebFragment$onViewCreated$3$6.ignoreResult.
 */
public final class JsBridgeCallbackAdapter implements OnBridgeCallback {
    @Override
    public final void onCallBack(String result) {
        JsBridgeWebFragment$onViewCreated$3$6.ignoreResult(result);
    }
}
