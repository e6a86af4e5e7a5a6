package chat.albemex.android.ui.message;

import static chat.albemex.android.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.ui.ConversationViewHolder;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import com.tencent.imsdk.v2.V2TIMManager;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: messages that arrive through IM show as a conversation with its unread count on the message tab. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest extends JobTest {
    @Test
    public void arrivedMessagesShowWithUnreadCount() throws Exception {
        String peer = ChatTest.logInWithIm("5550161");
        String me = ChatTest.logInWithIm("5550162");
        ChatTest.logInWithIm("5550161");
        // the peer's device sends two texts
        V2TIMManager.getInstance().sendC2CTextMessage("hi", me, null);
        V2TIMManager.getInstance().sendC2CTextMessage("are you there?", me, null);
        idle(300);
        ChatTest.logInWithIm("5550162");

        ChatNavigator.startMain(null, null, "message_list", null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        RecyclerView list = main.findViewById(R.id.conversation_list_view);
        ConversationViewHolder row = null;
        long end = System.currentTimeMillis() + 10000;
        while (row == null && System.currentTimeMillis() < end) {
            idle(100);
            // the list's place on the (small) test screen is given a phone's size, so that every row is laid out
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2400);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof ConversationViewHolder && peer.equals(((ConversationViewHolder) holder).conversationId)) {
                    row = (ConversationViewHolder) holder;
                }
            }
        }
        assertNotNull("no conversation row for " + peer, row);
        assertEquals("are you there?", row.binding.conversationContent.getText().toString());
        assertEquals("2", row.binding.unreadCount.getText().toString());
    }
}
