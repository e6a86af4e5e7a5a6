package offlinepush;

import com.tencent.imsdk.v2.V2TIMCallback;

import logsetup.FileUtils;

/**
 * Result of registering a push token with the IM service's offline push; the outcome goes to the
 * app log.
 */
public final class OfflinePushCallback implements V2TIMCallback {
    public final String token;

    public OfflinePushCallback(String token) {
        this.token = token;
    }

    @Override
    public void onSuccess() {
        FileUtils.i("offline push token registered: " + token);
    }

    @Override
    public void onError(int code, String desc) {
        FileUtils.e("offline push token failed, code: " + code + ", desc: " + desc);
    }
}
