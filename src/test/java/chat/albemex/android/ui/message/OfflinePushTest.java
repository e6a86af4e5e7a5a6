package chat.albemex.android.ui.message;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import chat.albemex.android.JobTest;
import chat.albemex.android.LauncherActivity;
import chat.albemex.android.R;
import chat.albemex.android.push.TencentFirebaseMessagingService;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J36: the push token goes to IM's offline push; the payload that the chat puts on a message, tapped on
 * the receiver's side, starts the app, which opens the chat with its sender.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePushTest extends JobTest {
    @Test
    public void pushPayloadOpensChatWithSender() throws Exception {
        String receiver = ChatTest.logInWithIm("5557481");
        String sender = ChatTest.logInWithIm("5557482");
        ChatNavigator.openChat(null, null, receiver, "test");
        AlbeMexChatActivity screen = Robolectric.buildActivity(AlbeMexChatActivity.class, nextStarted()).setup().get();
        idle(1000);
        AlbeMexChatFragment2 chat = (AlbeMexChatFragment2) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        ChatView chatView = AlbeMexChatFragment2.chatViewOf(chat);
        ChatTest.send(chatView, "are you free tonight?");
        MessageAdapter sent = chatView.getAdapter();
        String payload = new String(chat.createOfflinePushInfo(sent.getItem(sent.getItemCount() - 1), chat.getChatInfo()).getExt());

        ChatTest.logInWithIm("5557481");
        Robolectric.buildService(TencentFirebaseMessagingService.class).create().get().onNewToken("fcm-token-5557481");
        // the tapped push starts the app with the payload
        Robolectric.buildActivity(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LauncherActivity.class).putExtra("ext", payload)).setup();
        Intent intent = nextStarted(); // the latest: the chat, opened over the main screen
        assertEquals(AlbeMexChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(sender, intent.getStringExtra("target_id"));
        AlbeMexChatActivity opened = Robolectric.buildActivity(AlbeMexChatActivity.class, intent).setup().get();
        idle(1000);
        png(opened, "j36-01-push-opens-chat");
        MessageAdapter shown = AlbeMexChatFragment2.chatViewOf((AlbeMexChatFragment2)
                opened.getSupportFragmentManager().findFragmentById(R.id.container)).getAdapter();
        assertEquals("are you free tonight?", shown.getItem(shown.getItemCount() - 1).onGetDisplayString());
    }
}
