// Stand-in for ZEGO Express's engine (SDK not served, native RTC).
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Logs in to rooms, publishes and plays stream ids and reports each step and the sound levels to the
 * event handler on the main thread, as the real engine does. It carries no audio: sound levels are 0
 * and only its own stream ever plays.
 */
public final class ZegoExpressEngine {
    /** The real engine's error for publishing before a room login. */
    static final int ERROR_NOT_LOGGED_IN = 1003001;
    /** The real engine's default sound level interval. */
    static final long SOUND_LEVEL_INTERVAL_MS = 100;

    private static ZegoExpressEngine engine;

    private final IZegoEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, ZegoPlayerState> playing = new LinkedHashMap<>();
    private final Runnable soundLevelTick = this::reportSoundLevels;
    private ZegoAudioDeviceMode audioDeviceMode = ZegoAudioDeviceMode.DEFAULT;
    private String roomID;
    private String roomToken;
    private String publishingStreamID;
    private boolean publishAudioMuted;
    private boolean monitoring;

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    /** A new engine replaces the previous one (whose sound level monitor stops), so each app start gets its own handler. */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine != null) {
            engine.stopSoundLevelMonitor();
        }
        engine = new ZegoExpressEngine(eventHandler);
        return engine;
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
        this.audioDeviceMode = mode;
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        this.roomID = roomID;
        this.roomToken = config != null ? config.token : "";
        post(() -> handler.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, new JSONObject()));
        post(() -> {
            // A logout that came first leaves nothing to connect.
            if (!roomID.equals(this.roomID)) {
                return;
            }
            handler.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject());
            if (callback != null) {
                callback.onRoomLoginResult(0, new JSONObject());
            }
        });
    }

    /** Leaving the room also ends its publishing and playing, as in the real engine. */
    public void logoutRoom(String roomID) {
        if (this.roomID == null || !this.roomID.equals(roomID)) {
            return;
        }
        stopPublishingStream();
        for (String streamID : playing.keySet().toArray(new String[0])) {
            stopPlayingStream(streamID);
        }
        this.roomID = null;
        this.roomToken = null;
        post(() -> handler.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject()));
    }

    public void renewToken(String roomID, String token) {
        if (roomID != null && roomID.equals(this.roomID)) {
            this.roomToken = token;
        }
    }

    public void startPublishingStream(String streamID) {
        if (roomID == null) {
            post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_NOT_LOGGED_IN, new JSONObject()));
            return;
        }
        if (streamID.equals(publishingStreamID)) {
            return;
        }
        stopPublishingStream();
        publishingStreamID = streamID;
        post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        post(() -> {
            if (streamID.equals(publishingStreamID)) {
                handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject());
                updatePlayer(streamID);
            }
        });
    }

    public void stopPublishingStream() {
        String streamID = publishingStreamID;
        if (streamID == null) {
            return;
        }
        publishingStreamID = null;
        post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
        if (playing.get(streamID) == ZegoPlayerState.PLAYING) {
            playing.put(streamID, ZegoPlayerState.PLAY_REQUESTING);
            post(() -> handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        }
    }

    /**
     * The player keeps requesting until the stream is published; only this engine's own stream can
     * be, since no other publisher shares the process.
     */
    public void startPlayingStream(String streamID) {
        if (playing.containsKey(streamID)) {
            return;
        }
        // Held without a state until the request is reported, so events keep their order.
        playing.put(streamID, null);
        post(() -> {
            if (playing.containsKey(streamID)) {
                playing.put(streamID, ZegoPlayerState.PLAY_REQUESTING);
                handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject());
                updatePlayer(streamID);
            }
        });
    }

    public void stopPlayingStream(String streamID) {
        if (playing.remove(streamID) != null) {
            post(() -> handler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    public void mutePublishStreamAudio(boolean mute) {
        this.publishAudioMuted = mute;
    }

    public void startSoundLevelMonitor() {
        if (!monitoring) {
            monitoring = true;
            main.postDelayed(soundLevelTick, SOUND_LEVEL_INTERVAL_MS);
        }
    }

    public void stopSoundLevelMonitor() {
        monitoring = false;
        main.removeCallbacks(soundLevelTick);
    }

    private void updatePlayer(String streamID) {
        if (streamID.equals(publishingStreamID) && playing.get(streamID) == ZegoPlayerState.PLAY_REQUESTING) {
            playing.put(streamID, ZegoPlayerState.PLAYING);
            handler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject());
        }
    }

    /** No audio is captured or received here, so every level is 0; remote levels cover the streams that play. */
    private void reportSoundLevels() {
        if (!monitoring) {
            return;
        }
        handler.onCapturedSoundLevelUpdate(0f);
        HashMap<String, Float> levels = new HashMap<>();
        for (Map.Entry<String, ZegoPlayerState> entry : playing.entrySet()) {
            if (entry.getValue() == ZegoPlayerState.PLAYING) {
                levels.put(entry.getKey(), 0f);
            }
        }
        handler.onRemoteSoundLevelUpdate(levels);
        main.postDelayed(soundLevelTick, SOUND_LEVEL_INTERVAL_MS);
    }

    private void post(Runnable event) {
        main.post(event);
    }
}
