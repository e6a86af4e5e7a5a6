// Stand-in for WeBank's H5 face-verify helper WBH5FaceVerifySDK (not served; the face-verify service is
// not reachable here): recognises the verify pages and lets them record a video through the camera app.
package chat.albemex.android.common.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WBH5FaceVerifySDK {
    /**
     * The request code of the video recording; the web page's fragment hands its result back.
     */
    private static final int VIDEO_REQUEST = 17;
    private static final String[] VERIFY_HOSTS = {"kyc.qcloud.com", "ida.webank.com"};
    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    private ValueCallback<Uri[]> filePathCallback;

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    /**
     * The settings a verify page needs: scripts, storage, and video that plays without a tap.
     */
    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    public boolean isTencentH5FaceVerify(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        String host = uri == null ? null : uri.getHost();
        if (host == null) {
            return false;
        }
        for (String verifyHost : VERIFY_HOSTS) {
            if (host.equals(verifyHost) || host.endsWith("." + verifyHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a file chooser is a verify page asking for its video.
     */
    public boolean isTencentH5FaceVerify(WebView webView, WebChromeClient.FileChooserParams params, String acceptType) {
        if (!isTencentH5FaceVerify(webView.getUrl())) {
            return false;
        }
        if (acceptType != null) {
            return acceptType.startsWith("video");
        }
        String[] types = params == null ? null : params.getAcceptTypes();
        if (types != null) {
            for (String type : types) {
                if (type != null && type.startsWith("video")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Records the video with the camera app; the chooser gets it from
     * {@link #receiveH5FaceVerifyResult}.
     */
    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                       WebChromeClient.FileChooserParams params) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        activity.startActivityForResult(intent, VIDEO_REQUEST);
        return true;
    }

    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST || filePathCallback == null) {
            return false;
        }
        Uri video = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        filePathCallback.onReceiveValue(video == null ? null : new Uri[]{video});
        filePathCallback = null;
        return true;
    }
}
