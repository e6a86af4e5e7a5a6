package chat.albemex.android.ui.message;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.ui.ConversationViewHolder;
import chat.albemex.android.JobTest;
import chat.albemex.android.LauncherActivity;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16: two texts typed in a chat show on the other side's message tab as a conversation with its unread count. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest extends JobTest {
    @Test
    public void arrivedMessagesShowWithUnreadCount() throws Exception {
        String me = ChatTest.logInWithIm("5557402");
        String peer = ChatTest.logInWithIm("5557401");
        // the peer types two texts in the chat with me
        AlbeMexChatActivity chat = chat(me);
        ChatView chatView = AlbeMexChatFragment2.chatViewOf((AlbeMexChatFragment2)
                chat.getSupportFragmentManager().findFragmentById(R.id.container));
        ChatTest.send(chatView, "hi");
        ChatTest.send(chatView, "are you there?");
        ChatTest.logInWithIm("5557402");

        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().visible().get();
        // notifications are off on this phone
        shadowOf(main.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        main.binding.tabMessage.performClick();
        ConversationViewHolder row = null;
        long end = System.currentTimeMillis() + 10000;
        while (row == null && System.currentTimeMillis() < end) {
            idle(100);
            RecyclerView list = main.findViewById(R.id.conversation_list_view);
            if (list == null) {
                continue;
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof ConversationViewHolder && peer.equals(((ConversationViewHolder) holder).conversationId)) {
                    row = (ConversationViewHolder) holder;
                }
            }
        }
        png(main, "j16-01-message-tab");
        assertNotNull("no conversation row for " + peer, row);
        assertEquals("are you there?", row.binding.conversationContent.getText().toString());
        assertEquals("2", row.binding.unreadCount.getText().toString());
        // on the test screen the row's name and last text have room, and the Messages tab shows its badge
        assertTrue(row.binding.conversationName.getWidth() > 0 && row.binding.conversationContent.getWidth() > 0);
        assertEquals("2", main.binding.unReadCount.getText().toString());
        assertTrue(main.binding.unReadCount.getWidth() > 0);
        // the row's online group shows or hides its dot and word
        assertEquals(row.binding.onlineGroup.getVisibility(), row.binding.onlineText.getVisibility());
        // the tips ask for notifications; closing them hides both of their buttons
        View page = row.itemView;
        while (page.findViewById(R.id.notification_tips_view) == null) {
            page = (View) page.getParent();
        }
        View open = page.findViewById(R.id.open_notification_btn);
        assertTrue(onScreen(open));
        // the banner lies whole above the tips and the list, clear of the tab bar
        View banner = page.findViewById(R.id.top_banner);
        Rect shown = new Rect(), tipsAt = new Rect();
        banner.getGlobalVisibleRect(shown);
        page.findViewById(R.id.notification_tips_view).getGlobalVisibleRect(tipsAt);
        assertTrue(shown + " above " + tipsAt, wholly(banner) && shown.bottom <= tipsAt.top);
        // its picture alone, no word under it
        assertEquals(0, ((TextView) banner.findViewById(R.id.tv_desc)).length());
        // the tips sit above the list: its second row lies below them
        Rect tips = new Rect(), second = new Rect();
        page.findViewById(R.id.notification_tips_view).getGlobalVisibleRect(tips);
        row((RecyclerView) row.itemView.getParent(), 1).itemView.getGlobalVisibleRect(second);
        assertTrue(tips + " covers " + second, second.top >= tips.bottom);
        tap(page.findViewById(R.id.notification_close_btn_text));
        assertFalse(open.isShown() || page.findViewById(R.id.notification_close_btn).isShown());
    }
}
