package chat.albemex.android.ui.voice;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.bitmap.RoomActions;
import app.callbacks.MultiResponseCallback;
import app.voice.EmptyVoiceHolder;
import app.voice.VoiceCallStateEvent;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.NewbieAcceptPrivateRoomRes;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J20 (1v1 voice call) and J21 (match call), each started through the app's own callbacks. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest extends JobTest {
    /** J20: entering the private room while the other user is away calls them; hanging up ends the call. */
    @Test
    public void voiceCallStartsAndHangsUp() throws Exception {
        logIn("5550191");
        int callee = UserManager.getUid();
        logIn("5550192");
        AtomicReference<AlbeMexResponse<NewbieAcceptPrivateRoomRes>> room = new AtomicReference<>();
        AlbeMexManager.acceptPrivateRoom(callee, room::set);
        int roomId = await(room).data.private_room_id;
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        RoomActions.requestRtcToken(roomId, false);
        Intent intent = nextStarted();
        assertEquals(VoiceCallActivity.class.getName(), intent.getComponent().getClassName());
        VoiceCallActivity call = Robolectric.buildActivity(VoiceCallActivity.class, intent).setup().get();
        assertTrue(VoiceCallHelper.INSTANCE.getCallState().getValue() instanceof VoiceCallStateEvent);

        idle(300);
        call.findViewById(R.id.btn_cancel).performClick();
        idle(500);
        assertEquals(EmptyVoiceHolder.instance, VoiceCallHelper.INSTANCE.getCallState().getValue());
        assertTrue(call.isFinishing());
    }

    /** J21: the speech-match apply opens the match screen, which matches on the server; cancel closes it. */
    @Test
    public void matchCallStartsMatching() throws Exception {
        logIn("5550193");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AlbeMexManager.getRandomSpeechApply(new MultiResponseCallback(main, 1));
        Intent intent = nextStarted();
        assertEquals(MatchUserCallActivity.class.getName(), intent.getComponent().getClassName());
        MatchUserCallActivity match = Robolectric.buildActivity(MatchUserCallActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (MatchUserViewModel.Companion.getMatchId() == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("no match asked for", MatchUserViewModel.Companion.getMatchId());

        match.findViewById(R.id.btn_cancel).performClick();
        idle(1000);
        assertTrue(match.isFinishing());
    }
}
