/*
 * Routes incoming custom IM messages about private-room voice calls by their cmd string. Six
 * notice commands become a VoiceCallNoticeTask whose code picks the reaction: accept 0, busy 1,
 * refuse 2, cancel 3, timeout 4 and start 5. The will-use-coin notice goes to VoiceCallTask with
 * code 1. The invite goes to VoiceCallTask with code 0 after an age check. A null cmd, an unknown
 * cmd, or data that is not of the expected class is dropped without any effect.
 */
package app.voice;

import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.room.RoomEventMsg;
import chat.albemex.android.ui.voice.VoiceCallTask;

import com.galbelix.common.utils.UtilsKt;

import java.util.concurrent.TimeUnit;

import app.chat.im.MessageConsumer;

import timesync.ClockSource;

public final class VoiceCallMessageHandler implements MessageConsumer {
    @Override
    public final void accept(CustomMessageData customMessageData) {
        String str = customMessageData.cmd;
        if (str != null) {
            // obj stays null unless the data has the expected class; instanceof is false for null,
            // so this also covers missing data.
            Object obj = null;
            switch (str) {
                case "private_room_call_accept":
                    Object obj2 = customMessageData.data;
                    if (obj2 instanceof RoomEventMsg.VoiceCallNotice) {
                        obj = (RoomEventMsg.VoiceCallNotice) obj2;
                    }
                    if (obj != null) {
                        // Each case hands its work to runOnMainDelayed with a zero delay instead
                        // of running it inside accept.
                        UtilsKt.runOnMainDelayed(0, new VoiceCallNoticeTask((RoomEventMsg.VoiceCallNotice) obj, 0));
                        return;
                    }
                    return;
                case "private_room_call_busy":
                    // obj2 is declared in the first case and reused here; every case reassigns it
                    // from customMessageData.data before testing it.
                    obj2 = customMessageData.data;
                    if (obj2 instanceof RoomEventMsg.VoiceCallNotice) {
                        obj = (RoomEventMsg.VoiceCallNotice) obj2;
                    }
                    if (obj != null) {
                        UtilsKt.runOnMainDelayed(0, new VoiceCallNoticeTask((RoomEventMsg.VoiceCallNotice) obj, 1));
                        return;
                    }
                    return;
                case "private_room_call_cancel":
                    obj2 = customMessageData.data;
                    if (obj2 instanceof RoomEventMsg.VoiceCallNotice) {
                        obj = (RoomEventMsg.VoiceCallNotice) obj2;
                    }
                    if (obj != null) {
                        UtilsKt.runOnMainDelayed(0, new VoiceCallNoticeTask((RoomEventMsg.VoiceCallNotice) obj, 3));
                        return;
                    }
                    return;
                case "private_room_call_invite":
                    // The message timestamp is multiplied by 1000 before the comparison. A
                    // difference of 90,000 ms passes; 150,000 ms does not.
                    // Invites older than two minutes are dropped.
                    if (ClockSource.INSTANCE.currentTimeMillis() - (customMessageData.txMsg.getTimestamp() * 1000) < TimeUnit.MINUTES.toMillis(2)) {
                        // The payload type is tested only after the age check, so a stale invite
                        // is dropped whatever it carries; a timestamp in the future gives a
                        // negative difference and passes.
                        obj2 = customMessageData.data;
                        if (obj2 instanceof RoomEventMsg.VoiceCallInvite) {
                            obj = (RoomEventMsg.VoiceCallInvite) obj2;
                        }
                        if (obj != null) {
                            // The same task class handles the invite here (code 0) and a notice
                            // under will_use_coin (code 1), so it must tell the payloads apart by
                            // code.
                            UtilsKt.runOnMainDelayed(0, new VoiceCallTask(obj, 0));
                            return;
                        }
                        return;
                    }
                    return;
                case "private_room_call_refuse":
                    obj2 = customMessageData.data;
                    if (obj2 instanceof RoomEventMsg.VoiceCallNotice) {
                        obj = (RoomEventMsg.VoiceCallNotice) obj2;
                    }
                    if (obj != null) {
                        UtilsKt.runOnMainDelayed(0, new VoiceCallNoticeTask((RoomEventMsg.VoiceCallNotice) obj, 2));
                        return;
                    }
                    return;
                case "private_room_call_start":
                    obj2 = customMessageData.data;
                    if (obj2 instanceof RoomEventMsg.VoiceCallNotice) {
                        obj = (RoomEventMsg.VoiceCallNotice) obj2;
                    }
                    if (obj != null) {
                        UtilsKt.runOnMainDelayed(0, new VoiceCallNoticeTask((RoomEventMsg.VoiceCallNotice) obj, 5));
                        return;
                    }
                    return;
                case "private_room_call_timeout":
                    obj2 = customMessageData.data;
                    if (obj2 instanceof RoomEventMsg.VoiceCallNotice) {
                        obj = (RoomEventMsg.VoiceCallNotice) obj2;
                    }
                    if (obj != null) {
                        UtilsKt.runOnMainDelayed(0, new VoiceCallNoticeTask((RoomEventMsg.VoiceCallNotice) obj, 4));
                        return;
                    }
                    return;
                case "private_room_call_will_use_coin":
                    obj2 = customMessageData.data;
                    if (obj2 instanceof RoomEventMsg.VoiceCallNotice) {
                        obj = (RoomEventMsg.VoiceCallNotice) obj2;
                    }
                    if (obj != null) {
                        UtilsKt.runOnMainDelayed(0, new VoiceCallTask(obj, 1));
                        return;
                    }
                    return;
                // Any other command, including other private-room ones, ends here and is ignored.
                default:
                    return;
            }
        }
    }
}
