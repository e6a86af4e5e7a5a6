/*
 * BaseRoomInfo backed by an SDK Room that keeps the Room's seat, audience and count fields in step
 * with server events and reports mic and game analytics. The constructor records seated users in
 * userIds and puts both seated and audience users in audienceMap. onSeatChanged, onUserJoined and
 * onUserLeft then move users between the Room's audiences list and its seats, and write the
 * resulting list and count back into the event. Most getters and setters read or write the wrapped
 * Room directly, so changes are shared with anyone holding that Room.
 */
package analytics;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;

import chat.albemex.android.R;
import chat.albemex.android.databinding.DialogShowUpmicConfirmBinding;
import chat.albemex.android.im.model.room.RoomEventMsg;
import chat.albemex.android.im.room.RoomHelper;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.model.room.Room;
import com.albemex.sdk.model.room.Seat;
import com.albemex.sdk.util.GlideUtil;

import app.ui.square.MomentFilterPredicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class VoiceRoomInfo extends BaseRoomInfo {
    /**
     * Maps each user id to UserData for everyone known in the room, seated or in the audience, and
     * its size is getOnlineCount(). Users who leave a seat keep their entry here, which is what
     * lets onSeatChanged put them back into the audience.
     */
    public final SparseArray audienceMap = new SparseArray();
    public final Room room;

    public VoiceRoomInfo(Room room2) {
        // The enabled flag is false for every VoiceRoomInfo. The super call reads roomId and
        // roomName, so a null Room throws here.
        super(room2.roomId, room2.roomName, false);
        this.room = room2;
        // Becomes the 1-based seat of the current user if that user is seated; for example,
        // sitting at seats index 2 gives 3. It stays -1 otherwise, and if the user fills several
        // seats, the last one wins.
        int onMicPosition = -1;
        for (int i = 0; i < room2.seats.size(); i++) {
            Seat seat = room2.seats.get(i);
            if (seat.hasUser && seat.user != null) {
                this.userIds.add(Integer.valueOf(seat.user.userid));
                this.audienceMap.put(seat.user.userid, seat.user);
                if (UserManager.isSelf(seat.user.userid)) {
                    onMicPosition = i + 1;
                }
            }
        }
        // Filters the passed Room's audiences in place, then sets its audienceCount to what
        // remains. This runs after the seat loop has filled userIds and audienceMap.
        room2.audiences.removeIf(new MomentFilterPredicate(this, 2));
        int size = room2.audiences.size();
        room2.audienceCount = size;
        // Audience users are put into audienceMap after seated users, so a user in both lists ends
        // up with the audience object.
        for (UserData user : room2.audiences) {
            this.audienceMap.put(user.userid, user);
        }
        // Only when the current user is already seated at construction does it report a mic-take
        // event and start the mic-drop timer.
        if (onMicPosition > 0) {
            HashMap reportData = buildReportParams();
            reportData.put("mic_position", Integer.valueOf(onMicPosition));
            reportData.put("mic_take_type", "主动上麦");
            AnalyticsHelper.reportEvent("voice_chat_room_mic_take", reportData);
            AnalyticsHelper.startTime("voice_chat_room_mic_drop");
        }
    }

    @Override
    public void onRoomSettingsChanged(RoomEventMsg.RoomSettings settings) {
        // A room_mode change stores the new mode and, when that mode is 8, replaces sudGameInfo
        // from settings.playing. game_start is reported only when moving into 8 from another mode,
        // and game_end only when moving out of 8. Going from 8 to 8 reports nothing but still
        // refreshes the game info.
        if ("room_mode".equals(settings.name)) {
            Room room2 = this.room;
            // wasGameRoom must be read here, before roomMode is overwritten on the next lines.
            boolean wasGameRoom = room2.roomMode == 8;
            boolean isGameRoom = settings.value == 8;
            room2.roomMode = settings.value;
            if (isGameRoom) {
                room2.sudGameInfo = new InteractiveGame.SudGameInfo(settings.playing);
            }
            if (!wasGameRoom && isGameRoom) {
                HashMap reportData = buildReportParams();
                reportData.put("game_name", getGameName());
                AnalyticsHelper.reportEvent("game_start", reportData);
                AnalyticsHelper.startTime("game_end");
            } else if (wasGameRoom && !isGameRoom) {
                // sudGameInfo is not cleared when leaving mode 8, so getGameName() still returns
                // the game that was playing. room_mode in the parameters already holds the new
                // mode.
                HashMap reportData2 = buildReportParams();
                reportData2.put("game_name", getGameName());
                AnalyticsHelper.reportEvent("game_end", reportData2);
            }
        } else if ("game_start".equals(settings.name)) {
            // A game_start setting only refreshes the game info; it reports nothing and leaves
            // roomMode unchanged.
            this.room.sudGameInfo = new InteractiveGame.SudGameInfo(settings.playing);
        }
    }

    @Override
    public void onSeatChanged(RoomEventMsg.SeatChangedEvent e) {
        // Builds the new seated set from the event; a seat counts only when hasUser is true and
        // its user is non-null.
        HashSet userIds2 = new HashSet();
        for (int i = 0; i < e.seats.size(); i++) {
            Seat seat = e.seats.get(i);
            if (seat.hasUser && seat.user != null) {
                userIds2.add(Integer.valueOf(seat.user.userid));
            }
        }
        // Anyone seated before but not now who is still in audienceMap is appended to the audience
        // list. For example, if seats held 5 and 7 and the event holds 7 and 9, user 5 is
        // appended.
        Iterator<Integer> it = this.userIds.iterator();
        while (it.hasNext()) {
            Integer item = it.next();
            if (!userIds2.contains(item) && this.audienceMap.get(item.intValue()) != null) {
                this.room.audiences.add((UserData) this.audienceMap.get(item.intValue()));
            }
        }
        // The set is replaced rather than mutated, so userIds now refers to the set built from the
        // event.
        this.userIds = userIds2;
        // Users who are now seated are then taken out of audiences; in the example, 9 leaves the
        // audience if it was there.
        this.room.audiences.removeIf(user -> userIds2.contains(Integer.valueOf(user.userid)));
        this.room.seats = e.seats;
        // The event receives the Room's own audiences list, not a copy, so later edits show in
        // both. onUserJoined and onUserLeft give the event a copy instead.
        e.audiences = this.room.audiences;
        e.audienceCount = e.audiences.size();
        this.room.audienceCount = e.audienceCount;
        // Mic analytics fire only when change_info names the current user. down_mic reports a drop
        // with its reason. up_mic reports a take with mic_order as the position and restarts the
        // drop timer.
        if (e.change_info != null && UserManager.isSelf(e.change_info.user_id)) {
            if ("down_mic".equals(e.change_info.action)) {
                HashMap reportData = buildReportParams();
                reportData.put("mic_drop_type", e.change_info.reason);
                AnalyticsHelper.reportEvent("voice_chat_room_mic_drop", reportData);
            } else if ("up_mic".equals(e.change_info.action)) {
                HashMap reportData2 = buildReportParams();
                reportData2.put("mic_position", Integer.valueOf(e.change_info.mic_order));
                reportData2.put("mic_take_type", e.change_info.reason);
                AnalyticsHelper.reportEvent("voice_chat_room_mic_take", reportData2);
                AnalyticsHelper.startTime("voice_chat_room_mic_drop");
            }
        }
    }

    @Override
    public void onUserJoined(RoomEventMsg.UserNumChangedEvent e) {
        // audienceMap is updated first, so getOnlineCount() includes the joiner even if that user
        // was already in the audience.
        this.audienceMap.put(e.user.userid, e.user);
        // indexOf uses UserData.equals. A match is replaced with the fresh object and the count
        // stays the same; a new user is appended and audienceCount rises by one.
        int pos = this.room.audiences.indexOf(e.user);
        if (pos >= 0) {
            this.room.audiences.set(pos, e.user);
        } else {
            Room room2 = this.room;
            room2.audienceCount++;
            room2.audiences.add(e.user);
        }
        e.audiences = new ArrayList<>(this.room.audiences);
        e.audienceCount = e.audiences.size();
    }

    @Override
    public void onUserLeft(RoomEventMsg.UserNumChangedEvent e) {
        // audienceCount is lowered only if the user was actually in the list. The map entry is
        // removed either way, so a seated user who leaves also drops out of getOnlineCount().
        if (this.room.audiences.remove(e.user)) {
            this.room.audienceCount--;
        }
        this.audienceMap.remove(e.user.userid);
        e.audiences = new ArrayList<>(this.room.audiences);
        e.audienceCount = e.audiences.size();
    }

    @Override
    public int getRequestMicCount() {
        return this.room.requestMicCount;
    }

    @Override
    public String getOwnerAvatar() {
        return this.room.owner.avatar_url;
    }

    @Override
    public InteractiveGame.GameConf getGameConf() {
        if (this.room.sudGameInfo != null) {
            return this.room.sudGameInfo.playing;
        }
        return null;
    }

    @Override
    public ArrayList getMicUsers() {
        ArrayList result = new ArrayList();
        if (this.room.owner.userid > 0) {
            result.add(this.room.owner);
        }
        if (this.room.seats != null) {
            for (Seat seat : this.room.seats) {
                if (seat.hasUser && seat.user != null && seat.user.userid != this.room.owner.userid && !UserManager.isSelf(seat.user.userid)) {
                    result.add(seat.user);
                }
            }
        }
        return result;
    }

    @Override
    public int getUpMicMode() {
        return this.room.upMicMode;
    }

    @Override
    public int getOnlineCount() {
        // Counts audienceMap, which holds seated and audience users together, rather than reading
        // room.audienceCount.
        return this.audienceMap.size();
    }

    @Override
    public UserData getOwner() {
        return this.room.owner;
    }

    @Override
    public Object getRawRoom() {
        return this.room;
    }

    @Override
    public int getRoomMode() {
        return this.room.roomMode;
    }

    @Override
    public String getPublicId() {
        return this.room.publicId;
    }

    @Override
    public List getSeats() {
        return this.room.seats;
    }

    @Override
    public void requestUpMic(Context context, int position) {
        // Requests the mic directly unless the mode is 3 and the user is neither admin nor owner;
        // only that case shows the confirmation dialog.
        if (this.room.upMicMode != 3 || this.room.isAdmin || this.room.isOwner) {
            RoomHelper.requestMic(position);
            return;
        }
        MicPosition micPosition = new MicPosition(position);
        RoomSettingDialog dialog = new RoomSettingDialog(context);
        DialogShowUpmicConfirmBinding binding = DialogShowUpmicConfirmBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // The price shown is the first paid item's price, or 0 when paidItems is null or empty.
        int price = 0;
        if (!(this.room.paidItems == null || this.room.paidItems.isEmpty())) {
            price = this.room.paidItems.get(0).price;
        }
        binding.title.setText(context.getString(R.string.paid_upmic, Integer.valueOf(price)));
        GlideUtil.loadAvatar(this.room.owner.avatar_url, binding.avatar);
        // Each button gets a DismissClickListener on this dialog with a different type. The seat
        // number reaches the dialog only through roomInfo, which is set before show().
        binding.confirmBtn.setOnClickListener(new DismissClickListener(dialog, 0));
        binding.cancelBtn.setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.roomInfo = micPosition;
        dialog.show();
    }

    @Override
    public boolean isAdmin() {
        return this.room.isAdmin;
    }

    @Override
    public boolean isRoomLocked() {
        return this.room.roomLocked;
    }

    @Override
    public boolean isOwner() {
        return this.room.isOwner;
    }

    @Override
    public void setAdmin(boolean admin) {
        this.room.isAdmin = admin;
    }

    @Override
    public void setRoomLocked(boolean roomLocked) {
        this.room.roomLocked = roomLocked;
    }

    @Override
    public void setRequestMicCount(int cnt) {
        this.room.requestMicCount = cnt;
    }

    @Override
    public void setUpMicMode(int mode) {
        // Zero or negative modes are ignored, so the previous mode is kept.
        if (mode > 0) {
            this.room.upMicMode = mode;
        }
    }
}
