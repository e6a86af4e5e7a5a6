package chat.albemex.android.ui.message;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.AutoQuestionMsgBean;
import chat.albemex.android.im.bean.InviteToVipMsgBean;
import chat.albemex.android.im.bean.NeedAddFriendMessageBean;
import chat.albemex.android.ui.mine.HomePageActivity;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import chat.albemex.android.ui.pay.VipMemberDialog;
import chat.albemex.android.ui.room.RoomRankRedPackageTest;
import com.albemex.sdk.UserManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J17: IM login with the API's user sig; from a user's page the chat opens, and two typed texts are sent and shown; once
 * the peer blocks the user, a third is refused and the app's tip row offers recharge and VIP; the VIP invite pendant's
 * confirmed tip sends the peer the VIP invitation, a row of the peer's chat. In the customer-service chat a text brings the
 * auto questions, and one tapped is answered by a text from the customer-service account.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends JobTest {
    /** Logs in by phone; the app then logs in to IM with the user sig it got. Returns the uid. */
    public static String logInWithIm(String phone) throws InterruptedException {
        logIn(phone);
        String uid = String.valueOf(UserManager.getUid());
        long end = System.currentTimeMillis() + 10000;
        while (!uid.equals(V2TIMManager.getInstance().getLoginUser()) && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(uid, V2TIMManager.getInstance().getLoginUser());
        return uid;
    }

    /** Types text into the chat's input and presses its send button; returns when the message shows. */
    public static void send(ChatView chatView, String text) throws InterruptedException {
        MessageAdapter messages = chatView.getAdapter();
        int before = messages.getItemCount();
        ViewGroup inputRow = (ViewGroup) chatView.getInputLayout().getChildAt(0);
        ((EditText) inputRow.getChildAt(0)).setText(text);
        inputRow.getChildAt(1).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (messages.getItemCount() == before && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(before + 1, messages.getItemCount());
        assertEquals(text, messages.getItem(before).onGetDisplayString());
        assertTrue(messages.getItem(before).isSelf());
    }

    @Test
    public void chatFromUserPageSendsTwoTexts() throws Exception {
        String peer = logInWithIm("5557411");
        String peerToken = UserManager.getAccessToken();
        String me = logInWithIm("5557412");
        ChatNavigator.openUserPage(null, peer);
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, nextStarted()).setup().get();
        idle(1000);
        png(page, "j17-01-user-page");
        tap(page.findViewById(R.id.home_page_send_msg_btn));
        Intent intent = nextStarted();
        assertEquals(peer, intent.getStringExtra("target_id"));
        AlbeMexChatActivity screen = Robolectric.buildActivity(AlbeMexChatActivity.class, intent).setup().get();
        idle(1000);
        ChatView chatView = AlbeMexChatFragment2.chatViewOf((AlbeMexChatFragment2)
                screen.getSupportFragmentManager().findFragmentById(R.id.container));
        send(chatView, "hello there");
        send(chatView, "how are you?");
        png(screen, "j17-02-chat");

        // the peer blocks the user from their phone: the next text is refused, and the app adds its tip row
        postAs(peerToken, "/api/ucuser/v1/user/black", "{\"userid\": " + me + ", \"black\": true}");
        ViewGroup inputRow = (ViewGroup) chatView.getInputLayout().getChildAt(0);
        ((EditText) inputRow.getChildAt(0)).setText("still there?");
        inputRow.getChildAt(1).performClick();
        until(() -> chatView.getAdapter().getItemCount() == 3);
        View tip = lastRow(screen, NeedAddFriendMessageBean.class).itemView;
        assertEquals("You cannot chat with this user", ((TextView) tip.findViewById(R.id.content)).getText().toString());
        png(screen, "j17-03-chat-refused");
        tap(tip.findViewById(R.id.btn_charge_group));
        RoomRankRedPackageTest.shown(screen, GoldPayFragmentDialog.class).dismiss();
        tap(tip.findViewById(R.id.btn_activate_vip_group));
        RoomRankRedPackageTest.shown(screen, VipMemberDialog.class).dismiss();

        // the VIP invite pendant's tip, confirmed, invites the peer: the invitation shows in the peer's chat
        tap(screen.findViewById(R.id.iv_invite_vip_text));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        idle(1000);
        logInWithIm("5557411");
        AlbeMexChatActivity peerChat = chat(me);
        View invite = lastRow(peerChat, InviteToVipMsgBean.class).itemView;
        assertTrue(onScreen(invite.findViewById(R.id.tv_accept_invite)));
        png(peerChat, "j17-04-vip-invite");

        // the customer-service chat: a text sent there brings the auto questions, and a question tapped by finger is
        // answered by a text from the customer-service account
        String cs = String.valueOf(UserManager.getSystemSetting().defaultCsId);
        AlbeMexChatActivity service = chat(cs);
        ViewGroup input = (ViewGroup) AlbeMexChatFragment2.chatViewOf((AlbeMexChatFragment2)
                service.getSupportFragmentManager().findFragmentById(R.id.container)).getInputLayout().getChildAt(0);
        ((EditText) input.getChildAt(0)).setText("hello");
        input.getChildAt(1).performClick();
        until(() -> messages(service).getItemCount() == 2);
        ViewGroup questions = lastRow(service, AutoQuestionMsgBean.class).itemView.findViewById(R.id.list_container);
        assertEquals(4, questions.getChildCount());
        for (int i = 1; i < 4; i++) { // each question whole on one line, below the heading
            assertEquals(1, ((TextView) questions.getChildAt(i).findViewById(R.id.text)).getLineCount());
        }
        png(service, "j17-05-cs-questions");
        tap(questions.getChildAt(2));
        until(() -> messages(service).getItemCount() == 3);
        TUIMessageBean answer = messages(service).getItem(2);
        assertEquals(cs, answer.getSender());
        assertTrue(onScreen(lastRow(service, TextMessageBean.class).itemView));
        assertEquals("Open the Party tab and tap Create.", answer.onGetDisplayString());
        png(service, "j17-06-cs-answer");
        // the title bar's Back word, tapped, closes the chat
        tap(viewIn(service.getWindow().getDecorView(), v -> v instanceof TextView
                && service.getString(R.string.l_common_action_bar_back).contentEquals(((TextView) v).getText())));
        assertTrue(service.isFinishing());
    }
}
