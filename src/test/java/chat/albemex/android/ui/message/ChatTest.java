package chat.albemex.android.ui.message;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import com.albemex.sdk.UserManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17: IM login with the API's user sig, then a text typed in the chat screen is sent and shown. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends JobTest {
    /** Logs in by phone; the app then logs in to IM with the user sig it got. Returns the uid. */
    static String logInWithIm(String phone) throws InterruptedException {
        logIn(phone);
        String uid = String.valueOf(UserManager.getUid());
        long end = System.currentTimeMillis() + 10000;
        while (!uid.equals(V2TIMManager.getInstance().getLoginUser()) && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(uid, V2TIMManager.getInstance().getLoginUser());
        return uid;
    }

    @Test
    public void sendTextShowsInChat() throws Exception {
        String peer = logInWithIm("5550171");
        logInWithIm("5550172");
        ChatNavigator.openChat(null, null, peer, "test");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AlbeMexChatActivity screen = Robolectric.buildActivity(AlbeMexChatActivity.class, intent).setup().get();
        idle(1000);
        ChatView chatView = AlbeMexChatFragment2.chatViewOf((AlbeMexChatFragment2)
                screen.getSupportFragmentManager().findFragmentById(R.id.container));
        MessageAdapter messages = chatView.getAdapter();
        int before = messages.getItemCount();
        ViewGroup inputRow = (ViewGroup) chatView.getInputLayout().getChildAt(0);
        ((EditText) inputRow.getChildAt(0)).setText("hello there");
        inputRow.getChildAt(1).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (messages.getItemCount() == before && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(before + 1, messages.getItemCount());
        assertEquals("hello there", messages.getItem(before).onGetDisplayString());
        assertTrue(messages.getItem(before).isSelf());
    }
}
