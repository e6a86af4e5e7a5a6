package chat.albemex.android.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.albemex.sdk.AlbeMexConfig;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

import offlinepush.OfflinePushCallback;

public class TencentFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        // Each new token is registered with the IM SDK's offline push. The numeric ID passed
        // depends on AlbeMexConfig.isDev().
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(AlbeMexConfig.isDev() ? 8051L : 7939L, token);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new OfflinePushCallback(token));
    }

    // Incoming messages are intentionally ignored here.
    @Override
    public final void onMessageReceived(RemoteMessage message) {

    }
}
