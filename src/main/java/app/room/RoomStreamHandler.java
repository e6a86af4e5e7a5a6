/*
 * Drives a voice room's audio streams through the Zego engine. joinRoom renews the current token,
 * or, when there is no token and a seat is held, requests one. loginRoom logs in, and
 * RoomLoginCallback then marks the handler logged in. updateSeats and updatePlayingStreams keep
 * streamUserIds matched to playing and publishing streams. leaveRoom stops all streams and resets
 * the state. Stream ids are built from the channel name and a user id, and the remote sound-level
 * callback turns them back into user ids for the speaking animation.
 */
package app.room;

import android.text.TextUtils;
import android.util.SparseArray;

import chat.albemex.android.ui.room.AudioRoomActivity;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.RtcToken;
import com.albemex.sdk.model.room.Seat;

import app.redpacket.ui.ResponseDispatcher;

import events.AudioRoomListener;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util3.StringUtil;

public final class RoomStreamHandler extends IZegoEventHandler {
    public ZegoExpressEngine engine;
    public boolean micExclusive;
    /**
     * A value above 0 means a seat is held; leaveRoom resets it to 0.
     */
    public int micSeat;
    public RtcToken rtcToken;
    public  boolean loggedIn;
    public  boolean muted;
    public AudioRoomListener audioRoom;
    /**
     * Holds the Integer user ids whose streams are tracked; updatePlayingStreams replaces the
     * whole set and leaveRoom clears it.
     */
    public Set streamUserIds;

    public final void leaveRoom() {
        this.engine.stopPublishingStream();
        this.engine.stopSoundLevelMonitor();
        int seat = this.micSeat;
        if (seat > 0) {
            AlbeMexManager.giveUpMic(seat, this.micExclusive, null);
        }

        // Stream ids depend on the token, so the streams stop here, before rtcToken is cleared
        // below.
        if (this.rtcToken != null) {
            Iterator iterator = this.streamUserIds.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    int uid = ((Number)element).intValue();
                    String streamId = this.streamIdFor(uid);
                    this.engine.stopPlayingStream(streamId);
                    continue;
                }

                RtcToken token = this.rtcToken;
                this.engine.logoutRoom(token.channelName);
                break;
            }
        }

        // Returns to the not-joined state; joinRoom with no token and seat 0 then does nothing.
        this.loggedIn = false;
        this.rtcToken = null;
        streamUserIds.clear();
        this.micSeat = 0;
    }

    public final String streamIdFor(int uid) {
        RtcToken token = this.rtcToken;
        // Channel room7 and uid 1234 give room7_1234; the remote sound-level parser reads the id
        // after the last underscore.
        return token.channelName + "_" + uid;
    }

    public final void loginRoom(RtcToken token) {
        ZegoUser user;
        // Uses the signed-in user's id and nickname; without a user, it falls back to the token's
        // user id and an empty name.
        UserData curUser = UserManager.getUserInfo();
        if (curUser != null)
             user =  new ZegoUser(curUser.getId(), curUser.nickname);
        else
             user =  new ZegoUser(String.valueOf(token.userid), "");

        ZegoRoomConfig zegoroomconfig = new ZegoRoomConfig();
        zegoroomconfig.token = token.rtcToken;
        this.engine.loginRoom(token.channelName, user, zegoroomconfig, new RoomLoginCallback(this, token));
    }

    public final void joinRoom(RtcToken token) {
        // A null token, or one with an empty channel name, leaves the earlier token in place.
        if (token != null && !TextUtils.isEmpty(token.channelName)) {
            this.rtcToken = token;
        }
        RtcToken _rtcToken = this.rtcToken;
        // With no token, a new one is requested only while a seat is held, and the reply goes to
        // ResponseDispatcher with code 14.
        if (_rtcToken == null) {
            int seat = this.micSeat;
            if (seat > 0) {
                if (_rtcToken == null) {
                    AlbeMexManager.getRtcToken(seat, this.micExclusive, false, true, new ResponseDispatcher(this, 14));
                } else {
                    this.loginRoom(_rtcToken);
                }
            }
        } else {
            // With a token already present, the engine's token for its channel is renewed instead
            // of logging in again.
            this.engine.renewToken(_rtcToken.channelName, _rtcToken.rtcToken);
        }
    }

    public final void updateSeats(List seats) {
        Set userIds = new HashSet();
        for (Seat seat : (List<Seat>) seats) {
            if (seat.hasUser) {
                UserData user = seat.user;
                if (user != null) {
                    userIds.add(user.userid);
                }
            }
        }
        this.updatePlayingStreams(userIds);
    }

    public final void updatePlayingStreams(Set userIds) {
        // Collects the ids that were tracked before but are absent now; this must happen before
        // the set is replaced.
        List removed = new ArrayList();
        Iterator iterator = streamUserIds.iterator();

        while(iterator.hasNext()) {
            Object object = iterator.next();
            if (!userIds.contains((Integer)object)) {
                removed.add((Integer)object);
            }
        }

        // The set is stored even when not logged in, so the login callback can start these streams
        // later.
        streamUserIds = userIds;
        if (this.loggedIn && this.rtcToken != null) {
            iterator = removed.iterator();

            while(true) {
                Object obj;
                String streamId;
                while(iterator.hasNext()) {
                    obj = iterator.next();

                    streamId = this.streamIdFor((Integer)obj);
                    this.engine.stopPlayingStream(streamId);
                    // If the user's own id drops off the seats, publishing stops as well.
                    if (UserManager.isSelf((Integer)obj)) {
                        this.engine.stopPublishingStream();
                    }
                }

                iterator = userIds.iterator();

                // Every id in the new set is started again, not only new ones: other users are
                // played and the user's own stream is published.
                while(iterator.hasNext()) {
                    obj = iterator.next();

                    if (!UserManager.isSelf((Integer)obj)) {
                        streamId = this.streamIdFor((Integer)obj);
                        this.engine.startPlayingStream(streamId);
                    } else {
                        streamId = this.streamIdFor((Integer)obj);
                        this.engine.startPublishingStream(streamId);
                    }
                }

                return;
            }
        }

    }

    @Override
    public final void onCapturedSoundLevelUpdate(float level) {
        // Only the user's own level is reported, when unmuted and above 1.5, keyed by their uid;
        // the listener must be an AudioRoomActivity.
        if (this.audioRoom != null && !this.muted && (double)level > 1.5) {
            SparseArray sparseArray = new SparseArray(1);
            sparseArray.put(UserManager.getUid(), level);

            ((AudioRoomActivity) this.audioRoom).updateSpeakingAnimation(sparseArray);
        }

    }

    @Override
    public final void onRemoteSoundLevelUpdate(HashMap soundLevels) {
        super.onRemoteSoundLevelUpdate(soundLevels);
        if (this.audioRoom != null) {
            // Only levels above 1.5 are kept, but the screen is still updated when none pass.
            SparseArray<Float> remoteSoundLevels = new SparseArray(soundLevels.size());
            Iterator iterator = soundLevels.entrySet().iterator();

            while(true) {
                while(true) {
                    Map.Entry entry;
                    do {
                        if (!iterator.hasNext()) {
                            ((AudioRoomActivity) this.audioRoom).updateSpeakingAnimation(remoteSoundLevels);
                            return;
                        }

                        entry = (Map.Entry)iterator.next();
                    } while(!((Float)entry.getValue() > 1.5f));

                    // Stream ids end with "_" followed by the user id
                    String streamId = (String) entry.getKey();
                    // For room7_1234 the last underscore is at index 5, so 1234 is parsed.
                    int separatorIndex = streamId.lastIndexOf("_");

                    // With no underscore, or one at the start or end, the uid stays 0, so such
                    // streams share key 0 and the last one wins.
                    int uid = 0;
                    if (separatorIndex > 0 && separatorIndex < streamId.length() - 1) {
                        String userId = streamId.substring(separatorIndex + 1);
                        uid = StringUtil.toInt(userId);
                    }

                    remoteSoundLevels.put(uid, (Float) entry.getValue());
                }
            }
        }
    }
}
