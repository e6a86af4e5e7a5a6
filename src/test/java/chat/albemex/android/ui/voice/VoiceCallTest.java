package chat.albemex.android.ui.voice;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.startup.InitializationProvider;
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
import com.albemex.sdk.model.room.MatchResult;
import com.albemex.sdk.model.room.NewbieAcceptPrivateRoomRes;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J20 (1v1 voice call) and J21 (match call), each started through the app's own callbacks. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest extends JobTest {
    /** J20: entering the private room while the other user is away calls them; hanging up ends the call. */
    @Test
    public void voiceCallStartsAndHangsUp() throws Exception {
        logIn("5557451");
        int callee = UserManager.getUid();
        logIn("5557452");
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
        png(call, "j20-01-voice-call");
        call.findViewById(R.id.btn_cancel).performClick();
        idle(500);
        assertEquals(EmptyVoiceHolder.instance, VoiceCallHelper.INSTANCE.getCallState().getValue());
        assertTrue(call.isFinishing());
    }

    /**
     * J21: one user waits on the app's match screen; a match pairs another user, whose app rings and who answers;
     * the waiting side's app gets the answer at its next login, confirms it, and its call starts.
     */
    @Test
    public void matchCallIsAnswered() throws Exception {
        // Robolectric runs no androidx.startup provider: it is set up, so the process lifecycle the confirm waits for starts
        Robolectric.setupContentProvider(InitializationProvider.class);
        logIn("5557462");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AlbeMexManager.getRandomSpeechApply(new MultiResponseCallback(main, 1));
        Intent intent = nextStarted();
        assertEquals(MatchUserCallActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MatchUserCallActivity> waiting = Robolectric.buildActivity(MatchUserCallActivity.class, intent).setup();
        for (int i = 0; i < 100 && MatchUserViewModel.Companion.getMatchId() == null; i++) {
            idle(100);
        }
        png(waiting.get(), "j21-01-match-call");

        // the other user matches (the API stands in for their match screen: one match screen per process)
        logIn("5557461");
        AtomicReference<AlbeMexResponse<MatchResult.MatchUserRes>> matched = new AtomicReference<>();
        AlbeMexManager.matchUser(matched::set);
        await(matched);
        Intent ring = nextStarted();
        assertEquals(MatchUserAnswerActivity.class.getName(), ring.getComponent().getClassName());
        waiting.pause();
        ActivityController<MatchUserAnswerActivity> answer = Robolectric.buildActivity(MatchUserAnswerActivity.class, ring).setup();
        png(answer.get(), "j21-02-match-answer");
        answer.get().findViewById(R.id.btn_answer).performClick();
        idle(1000);
        answer.pause().stop().destroy();
        waiting.resume();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // the waiting side is back: the answer arrives at login, its app confirms it and the call starts
        logIn("5557462");
        Intent call = nextStarted();
        assertEquals(VoiceCallActivity.class.getName(), call.getComponent().getClassName());
        VoiceCallActivity voice = Robolectric.buildActivity(VoiceCallActivity.class, call).setup().get();
        png(voice, "j21-03-match-confirmed-call");
        voice.findViewById(R.id.btn_cancel).performClick();
        idle(500);
        assertEquals(EmptyVoiceHolder.instance, VoiceCallHelper.INSTANCE.getCallState().getValue());
    }
}
