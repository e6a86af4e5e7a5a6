package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;
import app.room.seat.NormalRoomModeView;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.im.room.RoomSession;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.Seat;
import com.albemex.sdk.model.room.RoomInfo;
import com.albemex.sdk.request.RoomRequest;
import com.tencent.imsdk.v2.ImService;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The room's mic-apply withdrawal answers in its own branch of RoomActionCallback, not the join-with-token one; the
 * owner's refusal and agreement of a raised hand show as rows of the applicant's room chat; an
 * admin's mic invitation asks the invited member, who takes a seat, which empties on the others' screens as she backs out.
 */
@RunWith(RobolectricTestRunner.class)
public class MicApplyCancelTest extends JobTest {
    @Test
    public void withdrawnApplicationLeavesTheMic() throws Exception {
        logIn("5557711");
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Raise hands", created::set);
        int roomId = await(created).data.roomId;
        String owner = UserManager.getAccessToken();
        RoomRequest.RoomUpdateReq mode = new RoomRequest.RoomUpdateReq(roomId);
        mode.title = "Raise hands";
        mode.occupy_mic_mode = 2;
        AtomicReference<Object> updated = new AtomicReference<>();
        AlbeMexManager.modifyRoomInfo(mode, updated::set);
        await(updated);
        logIn("5557712");

        AudioRoomActivity room = RoomRankRedPackageTest.enterRoom(roomId);
        RoomSession session = RoomHelper.roomState;
        assertEquals(2, session.currentRoom.getUpMicMode());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(room.findViewById(R.id.btn_shangmai_text));
        idle(1500);
        assertEquals(2, session.roomStatus);

        // a second tap offers to withdraw the application; confirming it takes the user off the mic
        tap(room.findViewById(R.id.btn_shangmai_text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_btn).performClick();
        long end = System.currentTimeMillis() + 15000;
        while (session.roomStatus != 3 && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(3, session.roomStatus);
        png(room, "j10-05-mic-apply-withdrawn");

        // she raises her hand twice; the owner's phone refuses, then agrees: each answer is a row of her room chat
        String answer = "{\"room_id\": " + roomId + ", \"apply_user_id\": " + UserManager.getUid() + ", \"agree\": \"";
        for (boolean agree : new boolean[] {false, true}) {
            until(() -> session.currentRoom.getRequestMicCount() == 0);
            tap(room.findViewById(R.id.btn_shangmai_text));
            until(() -> session.currentRoom.getRequestMicCount() == 1);
            postAs(owner, "/api/audioroom/v1/mic/apply/agree", answer + agree + "\"}");
            until(() -> session.roomStatus == (agree ? 1 : 3));
            int text = agree ? R.string.message_agree_mic_request : R.string.message_refuse_mic_request;
            assertEquals(room.getString(text, room.getString(R.string.you)), RoomManageTest.lastRowText(room));
            png(room, agree ? "j10-12-mic-apply-agreed" : "j10-11-mic-apply-refused");
        }
    }

    @Test
    public void invitedMemberTakesASeatThatEmptiesAsSheBacksOut() throws Exception {
        logIn("5557721", "Ada 5557721");
        String owner = UserManager.getAccessToken();
        int roomId = RoomRankRedPackageTest.createRoom("Invites");
        logIn("5557722");
        int me = UserManager.getUid();
        AudioRoomActivity room = RoomRankRedPackageTest.enterRoom(roomId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // the owner (an admin of the room) invites her from their phone twice: she refuses, then agrees
        for (int button : new int[] {R.id.cancel_btn, R.id.confirm_btn}) {
            Dialog before = ShadowDialog.getLatestDialog();
            postAs(owner, "/api/audioroom/v1/mic/invite", "{\"room_id\": " + roomId + ", \"invited_user_id\": " + me + "}");
            until(() -> ShadowDialog.getLatestDialog() != before);
            Dialog asked = ShadowDialog.getLatestDialog();
            assertEquals("Ada 5557721 invites you to the mic", ((TextView) asked.findViewById(R.id.dialog_title)).getText().toString());
            idle(300);
            png(asked.getWindow().getDecorView(), "j10-08-mic-invite");
            asked.findViewById(button).performClick();
            idle(1000);
            until(() -> onSeat(room, me) == (button == R.id.confirm_btn));
        }
        assertEquals(1, RoomHelper.roomState.roomStatus);
        png(room, "j10-09-invite-agreed");

        // the owner's phone (hers stays in the room, seated): she is on the seat there too, and backs out from hers
        RoomHelper.roomState.roomCallback.micSeat = 0;
        RoomHelper.roomState.leaveRoom(true);
        logIn("5557721", "Ada 5557721");
        AudioRoomActivity owners = RoomRankRedPackageTest.enterRoom(roomId);
        until(() -> onSeat(owners, me));
        // her app quits the room's IM group, which the IM service reports to the app's server
        ImService.afterMemberExit.accept(String.valueOf(me), "AVChatRoom_" + roomId);
        until(() -> !onSeat(owners, me));
        png(owners, "j10-10-seat-left-empty");
    }

    /** Whether the room screen's seats show the user. */
    private static boolean onSeat(AudioRoomActivity room, int uid) {
        return ((NormalRoomModeView) room.binding.roomPlayerLayout.seatAdapter).seatAdapter.getCurrentList().stream()
                .anyMatch(seat -> ((Seat) seat).hasUser && ((Seat) seat).user.userid == uid);
    }
}
