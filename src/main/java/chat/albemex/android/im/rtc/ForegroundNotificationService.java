/*
 * Keeps the app in the foreground while voice is running, by showing an ongoing notification
 * through a started service that cannot be bound. onCreate first fetches the NotificationManager
 * and then calls startForegroundSafely, and each later start command calls it again. The
 * per-instance foregroundStarted flag limits startForeground to one successful call per instance.
 * The static runState is shared with other code: 3 asks the service to stop at its next start
 * call, 2 marks it as running, and onDestroy resets it to 0. buildNotification needs
 * notificationManager to be set already, and any exception during startup is logged and swallowed.
 */
package chat.albemex.android.im.rtc;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import app.bitmap.PermissionUtils;
import app.room.AndroidCompat;

import chat.albemex.android.R;
import chat.albemex.android.push.NotificationTargetActivity;

import notification.NotificationChannelConfigurator;

public class ForegroundNotificationService extends Service {
    public static final String CHANNEL_ID = "foreground_channel_id";
    /**
     * Values used here are 0 after destroy, 2 once a start call completes, and 3 for a pending
     * stop request; volatile makes writes from other threads visible to the start path.
     */
    public static volatile int runState = 0;
    public NotificationManager notificationManager;
    /**
     * Set only after startForeground succeeds, so a failed attempt is retried on the next start
     * command.
     */
    public boolean foregroundStarted = false;

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Must be assigned before startForegroundSafely, because buildNotification uses it on
        // Android O and later to register the channel.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        startForegroundSafely();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resetting here lets a new instance start cleanly; a 3 left over from an earlier stop
        // would otherwise stop it at once.
        runState = 0;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The foregroundStarted guard skips a second startForeground, but the runState check still
        // runs, so a stop request made after onCreate is acted on at the next start command.
        startForegroundSafely();
        return super.onStartCommand(intent, flags, startId);
    }

    public final void startForegroundSafely() {
        try {
            if (!foregroundStarted) {
                // 判断是否支持音频前台服务
                int serviceType = 0;
                // On Android R and later, the microphone type is declared only when RECORD_AUDIO
                // is granted: granted gives MICROPHONE | MEDIA_PLAYBACK, not granted gives
                // MEDIA_PLAYBACK alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    boolean hasMicroPermission = PermissionUtils.hasAllPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO});
                    if (hasMicroPermission) {
                        serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE | ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
                    } else {
                        serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
                    }
                } else if (Build.VERSION_CODES.Q == Build.VERSION.SDK_INT) {
                    serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
                }
                Notification notification = buildNotification();

                // A fixed id, 49152, so each startForeground call posts and replaces the same
                // notification.
                int notifyId = 1024 * 48;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(
                            notifyId,
                            notification,
                            serviceType
                    );
                } else {
                    startForeground(notifyId, notification);
                }
                foregroundStarted = true;
            }
            //服务停止请求
            if (runState == 3) {
                stopSelf();
            } else {
                //服务已运行
                runState = 2;
            }
        } catch (Exception e) {
            Log.e("ForegroundNotificationService", e.toString());
        }
    }

    public final Notification buildNotification() {
        Intent intent = new Intent(this, NotificationTargetActivity.class);
        // FLAG_UPDATE_CURRENT makes a PendingIntent that already exists with request code 0x10
        // take this intent's extras instead of keeping the old ones.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0x10, intent, flag);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notifycation_voice_running))
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true);
        // Channels exist only from Android O, so on older versions the builder's CHANNEL_ID is the
        // only channel setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AndroidCompat.prepare();
            NotificationChannel notificationChannel = AndroidCompat.createForegroundChannel(getString(R.string.app_name));
            NotificationChannelConfigurator.configureChannel(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(CHANNEL_ID);
        }

        return builder.build();
    }
}
