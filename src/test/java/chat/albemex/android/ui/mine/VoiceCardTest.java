/*
 * Drives one voice card through its whole life under Robolectric, checking each step against the
 * server through UserManager. The owner records a take on the record screen, submits it, and the
 * saved card is read back. A second user then likes it from the owner's home page. Back as the
 * owner, the like is found as the newest message in the chat with that user, and the card is
 * deleted from the More menu. logIn changes the current account, so each step runs as the user
 * logged in just before it.
 */
package chat.albemex.android.ui.mine;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.SoundLikeBean;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.SoundInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J25: a voice card is recorded on the record screen, uploaded and saved on the server; another user's like reaches its owner's chat; its More menu deletes it. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCardTest extends JobTest {
    @Test
    public void recordAndSubmit() throws Exception {
        logIn("5557581");
        // The owner's uid is kept here because later logins change what UserManager.getUid
        // returns.
        int owner = UserManager.getUid();
        // The microphone permission is granted before the record screen is built, so recording can
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MyVoiceRecordActivity record = openRecordScreen();
        idle(500);
        tap(record.findViewById(R.id.btn_record_text));
        idle(200);
        // The tap sets the recorder's state to 1. idle(10500) then lets more than ten seconds pass
        // before the progress button sets it to 2, which the later seconds >= 10 check relies on.
        assertEquals(1, record.audioRecorder.state);
        idle(10500);
        tap(record.binding.btnRecodingProgress);
        assertEquals(2, record.audioRecorder.state);
        // Robolectric's recorder writes no bytes: the take's file gets some, as a microphone would give
        try (FileOutputStream out = new FileOutputStream(record.audioRecorder.sound.audio_url)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The take's duration is read before submitting, to be compared with the server's copy.
        int seconds = record.audioRecorder.sound.duration;
        png(record, "j25-01-recorded");
        tap(record.binding.btnVoiceSubmit);
        idle(2000);
        png(record, "j25-02-submitted");

        AtomicReference<AlbeMexResponse<SoundInfo>> card = new AtomicReference<>();
        UserManager.getSoundCardRecord(card::set);
        // The callback stores its response in the reference, and await reads it.
        SoundInfo saved = await(card).data;
        assertTrue(seconds >= 10);
        assertEquals(seconds, saved.duration);
        // The URL is the assertion message, so a failure shows it. An http prefix means the server
        // holds an uploaded address rather than the local file path.
        assertTrue(saved.audio_url, saved.audio_url.startsWith("http"));

        // another user likes the card on its owner's page; the owner sees the like in the chat with them
        logIn("5557582", "Lee");
        int lee = UserManager.getUid();
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomePageActivity.class).putExtra("target_id", String.valueOf(owner))).setup().get();
        // This waits until the home page shows the card before looking up its like icon.
        until(() -> page.binding.voiceCardView.getVisibility() == View.VISIBLE);
        View like = page.binding.voiceCardView.findViewById(R.id.voice_card_like_icon);
        like.performClick();
        until(like::isSelected);
        png(page, "j25-03-liked");
        logIn("5557581");
        // This waits until the IM login is the owner's, so the chat opened next receives the
        // owner's messages.
        until(() -> String.valueOf(owner).equals(V2TIMManager.getInstance().getLoginUser()));
        AlbeMexChatActivity chat = chat(lee);
        MessageAdapter messages = messages(chat);
        // The newest item is cast to SoundLikeBean, so the test fails with a ClassCastException if
        // anything arrived after the like.
        SoundLikeBean liked = (SoundLikeBean) messages.getItem(messages.getItemCount() - 1);
        assertEquals(chat.getString(R.string.sound_card_other_like_you), liked.getDisplayText());
        png(chat, "j25-04-like-in-chat");

        // the owner opens the record screen again: its More menu (title, list, Cancel) deletes the saved card
        MyVoiceRecordActivity saved2 = openRecordScreen();
        until(() -> saved2.binding.actionBar.moreOpImg.getVisibility() == View.VISIBLE);
        png(saved2, "j25-05a-saved");
        tap(saved2.findViewById(R.id.more_op_img_text));
        Dialog more = ShadowDialog.getLatestDialog();
        idle(300);
        png(more.getWindow().getDecorView(), "j25-05-more");
        ViewGroup items = more.findViewById(R.id.dialog_op_list);
        // Edges are compared to check the vertical order: title above the list, and the list above
        // Cancel.
        assertTrue(more.findViewById(R.id.dialog_op_title).getBottom() <= items.getTop()
                && items.getBottom() <= more.findViewById(R.id.dialog_op_cancel).getTop());
        // The first list entry deletes the card. The More button hiding afterwards marks the
        // deletion.
        tap(items.getChildAt(0));
        until(() -> saved2.binding.actionBar.moreOpImg.getVisibility() == View.GONE);
        AtomicReference<AlbeMexResponse<SoundInfo>> gone = new AtomicReference<>();
        UserManager.getSoundCardRecord(gone::set);
        // After deletion the server still answers with a record, but with no audio URL.
        assertNull(await(gone).data.audio_url);
    }

    /** The profile's voice card row, tapped by finger, opens the record screen. */
    private static MyVoiceRecordActivity openRecordScreen() throws InterruptedException {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // the voice card row lies below the profile's first screen: the profile scrolls to it
        scrollTo(profile.binding.userProfileSoundCard);
        tap(profile.binding.userProfileSoundCard);
        Intent next = nextStarted();
        assertEquals(MyVoiceRecordActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records started intents without launching them, so the record screen is
        // built from the captured intent.
        return Robolectric.buildActivity(MyVoiceRecordActivity.class, next).setup().get();
    }
}
