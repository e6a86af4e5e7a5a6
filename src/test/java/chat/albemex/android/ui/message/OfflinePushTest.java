package chat.albemex.android.ui.message;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.notify.AudioRoomNotifier;
import app.notify.NotificationBinder;
import chat.albemex.android.JobTest;
import chat.albemex.android.LauncherActivity;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.push.TencentFirebaseMessagingService;
import chat.albemex.android.ui.room.AudioRoomActivity;
import com.albemex.sdk.UserManager;
import com.google.gson.JsonParser;
import com.lzf.easyfloat.EasyFloat;
import com.tencent.imsdk.v2.ImService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J36: the push token goes to IM's offline push; the payload that the chat puts on a message, tapped on
 * the receiver's side, starts the app, which opens the chat with its sender. In the app, a text shows the
 * in-app notice.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePushTest extends JobTest {
    /** The float window of the say-hi timer's room recommendation. */
    private static final String TAG = "tag_audio_room_notification";

    @Test
    public void pushPayloadOpensChatWithSender() throws Exception {
        String receiver = ChatTest.logInWithIm("5557481");
        String sender = ChatTest.logInWithIm("5557482");
        AlbeMexChatActivity screen = chat(receiver);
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

    /** J36: another user's text shows the in-app notice over the open screen, which opens their chat; none shows in that chat. */
    @Test
    public void textShowsInAppNoticeOutsideItsChat() throws Exception {
        String sender = ChatTest.logInWithIm("5557484");
        ChatTest.logInWithIm("5557483");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EasyFloat.dismiss(NotificationBinder.TAG); // float windows are process-wide: one an earlier test left up
        // the sender's phone sends through the IM service
        ImService.sendC2CTextMessage(sender, V2TIMManager.getInstance().getLoginUser(), "see you at eight");
        until(() -> EasyFloat.getFloatView(NotificationBinder.TAG) != null);
        View notice = EasyFloat.getFloatView(NotificationBinder.TAG);
        assertSame(main.getWindow().getDecorView(), notice.getRootView());
        TextView text = notice.findViewById(R.id.dialog_notification_msg);
        until(() -> "see you at eight".contentEquals(text.getText()));
        assertSame(notice.findViewById(R.id.dialog_notification_avatar_bg).getParent(), notice.findViewById(R.id.dialog_notification_avatar).getParent());
        png(main, "j36-02-in-app-notice");

        notice.performClick();
        AlbeMexChatActivity chat = open(AlbeMexChatActivity.class);
        assertEquals(sender, chat.getIntent().getStringExtra("target_id"));
        ImService.sendC2CTextMessage(sender, V2TIMManager.getInstance().getLoginUser(), "on my way");
        MessageAdapter shown = AlbeMexChatFragment2.chatViewOf((AlbeMexChatFragment2)
                chat.getSupportFragmentManager().findFragmentById(R.id.container)).getAdapter();
        until(() -> "on my way".equals(shown.getItem(shown.getItemCount() - 1).onGetDisplayString()));
        assertNull(chat.findViewById(R.id.dialog_notification_msg));
        assertEquals("see you at eight", text.getText().toString());
    }

    /**
     * J36: while the user idles on the main screen, the say-hi timer's request brings nothing when no room is live;
     * once another user's room is live, it brings that room's recommendation, whose Join enters it.
     */
    @Test
    public void sayHiTimerRecommendsLiveRoom() throws Exception {
        logIn("5557486", "Lu");
        String lu = UserManager.getAccessToken();
        // the timer is static: the one an earlier test's app started went with that test's main looper
        AudioRoomNotifier.cancelTimer();
        ChatTest.logInWithIm("5557485");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EasyFloat.dismiss(TAG);
        int asked = AudioRoomNotifier.state.sayHiCount;
        int shown = AudioRoomNotifier.state.showCount;
        // the request comes within its interval (a minute at first, five minutes once one was made)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        until(() -> AudioRoomNotifier.state.sayHiCount > asked);
        idle(1500);
        assertEquals(shown, AudioRoomNotifier.state.showCount);

        // Lu's room goes live (she makes it and enters it from her phone), and the next request recommends it
        String made = postAs(lu, "/api/audioroom/v1/audioroom/create", "{\"title\": \"Lu's room\"}");
        int roomId = JsonParser.parseString(made).getAsJsonObject().getAsJsonObject("data").get("room_id").getAsInt();
        postAs(lu, "/api/audioroom/v1/audioroom/token", "{\"room_id\": " + roomId + "}");
        // the clock moves a second at a time: the notice closes itself ten seconds after it shows
        for (int second = 0; second < 400 && EasyFloat.getFloatView(TAG) == null; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(10);
        }
        View notice = EasyFloat.getFloatView(TAG);
        assertEquals("Lu's room", ((TextView) notice.findViewById(R.id.name)).getText().toString());
        assertEquals(1, ((RecyclerView) notice.findViewById(R.id.avatar_list_view)).getChildCount());
        png(main, "j36-03-room-recommendation");
        tap(notice.findViewById(R.id.btn_join));
        open(AudioRoomActivity.class);
        until(() -> RoomHelper.roomState.sessionState == roomId);
        assertNull(EasyFloat.getFloatView(TAG));
    }
}
