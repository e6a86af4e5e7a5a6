package chat.albemex.android.ui.voice;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.CoinNotEnoughDialog;
import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import app.bitmap.RoomActions;
import app.chat.im.LocalMessageInserter;
import app.voice.EmptyVoiceHolder;
import app.voice.VoiceCallStateEvent;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.dialog.MakeCpDialog;
import chat.albemex.android.im.bean.VoiceCallMsgBean;
import chat.albemex.android.im.model.room.RoomEventMsg;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import chat.albemex.android.ui.message.gift.GiftTabAdapter;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import chat.albemex.android.ui.room.AudioRoomActivity;
import chat.albemex.android.ui.room.RoomPersonCardFragment;
import chat.albemex.android.ui.room.RoomRankRedPackageTest;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.MatchResult;
import com.albemex.sdk.model.room.NewbieAcceptPrivateRoomRes;
import com.albemex.sdk.model.room.PrivateRoom;
import com.lzf.easyfloat.EasyFloat;
import com.tencent.imsdk.v2.ImService;
import com.tencent.imsdk.v2.V2TIMManager;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J20 (1v1 voice call) and J21 (match call), each started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest extends JobTest {
    /**
     * J20: entering the private room while the other user is away calls them; at their login their app rings
     * (the API's invite) and they answer; the caller's app confirms at its login and both sides are in the
     * call's room, seated on both phones, where the free time counts down; the caller leaving the room empties her seat
     * on the callee's and hangs up, which ends the call for both. Each chat then holds one row, the call's end (the call's
     * signals are no rows), and the unread count counts that row alone. The caller calls again from that row, which now
     * costs coins: without them the app's dialog offers make-CP and recharge, paid; with them it names the price and its
     * confirm calls, the price taken. When the paid time runs out, the phone in the room shows the no-time toast and leaves
     * it, and the call ends for both; the run-out's row offers the callee neither recharge nor make-CP. The callee, given the
     * price, calls back from her first row, and the same happens on the first caller's phone; her run-out row, the
     * caller's, offers recharge (opening the recharge sheet) and make-CP, which asks about the peer.
     */
    @Test
    public void voiceCallRingsIsAnsweredHungUpAndRunsOutOfFreeTime() throws Exception {
        // Robolectric runs no androidx.startup provider: it is set up, so the process lifecycle the ring waits for starts
        Robolectric.setupContentProvider(InitializationProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        logIn("5557451");
        int callee = UserManager.getUid();
        String calleeToken = UserManager.getAccessToken();
        logIn("5557452");
        int caller = UserManager.getUid();
        String callerToken = UserManager.getAccessToken();
        AtomicReference<AlbeMexResponse<NewbieAcceptPrivateRoomRes>> room = new AtomicReference<>();
        AlbeMexManager.acceptPrivateRoom(callee, room::set);
        int roomId = await(room).data.private_room_id;
        Robolectric.buildActivity(MainActivity.class).setup();
        RoomActions.requestRtcToken(roomId, false);
        VoiceCallActivity call = open(VoiceCallActivity.class);
        assertTrue(VoiceCallHelper.INSTANCE.getCallState().getValue() instanceof VoiceCallStateEvent);
        png(call, "j20-01-voice-call");
        TextView title = call.findViewById(R.id.common_action_bar_title);
        assertTrue(textShown(title) && title.getText().toString().equals(call.getString(R.string.l_voice_call_title)));

        // the callee's phone (one process plays both; the call goes on at the server): it rings at login
        AudioRoomActivity inCall = answer(call, "5557451", "5557452");
        png(inCall, "j20-03-in-call");
        assertEquals(EmptyVoiceHolder.instance, VoiceCallHelper.INSTANCE.getCallState().getValue());
        assertEquals(roomId, RoomHelper.roomState.sessionState);
        PrivateRoom both = privateRoom(roomId);
        assertTrue(both.newbieInRoom && both.serviceInRoom);
        // the caller's app takes a seat; the callee takes the other from her phone: both sit on the caller's seats
        postAs(calleeToken, "/api/privatechat/v1/mic/occupy", "{\"room_id\": " + roomId + "}");
        until(() -> seated(inCall, "Kim 5557451", "Kim 5557452"));
        // the call's free time counts down on screen
        TextView free = inCall.findViewById(R.id.left_time);
        String counting = free.getText().toString();
        idle(2000);
        assertTrue(counting + " then " + free.getText(), textShown(free) && free.getText().toString().compareTo(counting) < 0);
        // a call's room (voice call mode) has no private-room label, so it is not labelled a CP private room
        until(() -> inCall.getRoomInfo() != null);
        assertEquals(View.GONE, inCall.binding.roomId.getVisibility());
        // the call's pay button opens the recharge sheet; "want CP" opens the CP dialog
        tap(inCall.findViewById(R.id.btn_send_gift));
        RoomRankRedPackageTest.shown(inCall, GoldPayFragmentDialog.class).dismiss();
        tap(inCall.findViewById(R.id.btn_want_cp));
        until(() -> inCall.getSupportFragmentManager().findFragmentByTag("make_cp") != null);
        png(inCall, "j20-04-want-cp");
        ((DialogFragment) inCall.getSupportFragmentManager().findFragmentByTag("make_cp")).dismiss();

        // the callee's phone: the call's start arrives at login and her app enters the call's room, both seated on her seats
        AudioRoomActivity answered = onOtherPhone(roomId, "5557451", "Kim 5557451", "Kim 5557452");
        // the caller leaves from her phone: her seat empties on this one, and the hang-up ends the call for both
        postAs(callerToken, "/api/privatechat/v1/mic/giveup", "{\"room_id\": " + roomId + "}");
        until(() -> seated(answered, "Kim 5557451", answered.getString(R.string.chat_room_join)));
        ended(roomId);
        logIn("5557452");
        // the end row's button calls again (a short free time): the callee answers, and the time runs out on her phone
        View send = endRows(callee, 0, 1).itemView.findViewById(R.id.btn_make_cp_group);
        TextView word = send.findViewById(R.id.tv_text_2);
        assertEquals(word.getContext().getString(R.string.send_private_voice), word.getText().toString());
        png(send.getRootView(), "j20-05-call-end-row");
        server.setPrivateRoomFreeSeconds(40);
        // the pair has had its free time: a call costs 20 coins. Without them the app's dialog offers make-CP and recharge,
        // whose recharge (a finger) opens the recharge sheet, paid
        CoinNotEnoughDialog ask = priced(send);
        assertEquals(View.GONE, ask.findViewById(R.id.btn_confirm_launch).getVisibility());
        assertTrue(onScreen(ask.findViewById(R.id.btn_make_cp)) && onScreen(ask.findViewById(R.id.recharge_gold_coin)));
        // the callee is a woman: Make CP with her
        assertEquals(ask.getContext().getString(R.string.make_cp_with_she), ((TextView) ask.findViewById(R.id.btn_make_cp)).getText().toString());
        png(ask.getWindow().getDecorView(), "j20-10-call-coins-short");
        tap(ask.findViewById(R.id.recharge_gold_coin));
        GoldPayFragmentDialog sheet = RoomRankRedPackageTest.shown(send.getContext(), GoldPayFragmentDialog.class);
        int coins = RoomRankRedPackageTest.recharge(sheet);
        sheet.dismiss();
        // with the coins the dialog names the price, and its confirm (a finger) calls: the callee answers, the price is
        // taken, and the call's time runs out on her phone
        CoinNotEnoughDialog confirm = priced(send);
        assertEquals("A call with Kim 5557451 costs 20 coins", ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Call", ((TextView) confirm.findViewById(R.id.btn_confirm_launch)).getText().toString());
        png(confirm.getWindow().getDecorView(), "j20-11-call-price");
        tap(confirm.findViewById(R.id.btn_confirm_launch));
        answer(open(VoiceCallActivity.class), "5557451", "5557452");
        assertEquals(coins - 20, RoomRankRedPackageTest.balance());
        // he gives the callee the price of her call back
        postAs(UserManager.getAccessToken(), "/api/ucuser/v1/user/send/member/coin/gift",
                "{\"to_user\": " + callee + ", \"gift_type\": 1, \"gift_cnt\": 20}");
        runsOutOnOtherPhone(roomId, "5557451", "j20-07-call-time-over", "Kim 5557451", "Kim 5557452");
        // the run-out's row tells the callee the paid time is up and offers her neither recharge nor make-CP
        View ranOut = endRows(caller, 2, 2).itemView;
        notOffered(ranOut);
        // her first row calls back, paid (confirmed by a finger), and the time runs out on the first caller's phone
        View back = row((RecyclerView) ranOut.getParent(), 0).itemView.findViewById(R.id.btn_make_cp_group);
        tap(priced(back).findViewById(R.id.btn_confirm_launch));
        answer(open(VoiceCallActivity.class), "5557452", "5557451");
        runsOutOnOtherPhone(roomId, "5557452", "j20-08-call-time-over-again", "Kim 5557452", "Kim 5557451");
        // her chat, still open under the call screens, has read the end row that came in: the callee's, with neither button
        notOffered(endRows(callee, 0, 3).itemView);
        logIn("5557451");
        // the caller's run-out row offers recharge and make-CP; a finger on recharge opens the recharge sheet
        View paid = endRows(caller, 0, 3).itemView;
        png(paid.getRootView(), "j20-09-call-time-up-row");
        TextView cp = paid.findViewById(R.id.tv_text_2);
        assertTrue(onScreen(paid.findViewById(R.id.btn_charge_group)) && onScreen(cp));
        assertEquals(cp.getContext().getString(R.string.make_cp), cp.getText().toString());
        tap(paid.findViewById(R.id.btn_charge_group));
        RoomRankRedPackageTest.shown(paid.getContext(), GoldPayFragmentDialog.class).dismiss();
        // a finger on make-CP asks about the peer: the CP dialog for the first caller
        tap(paid.findViewById(R.id.btn_make_cp_group));
        assertEquals(caller, RoomRankRedPackageTest.shown(paid.getContext(), MakeCpDialog.class).getCpId());
        png(paid.getRootView(), "j20-12-make-cp-with-peer");
        server.setPrivateRoomFreeSeconds(180);
    }

    /** A later call of the pair costs coins: a finger on the call button brings the app's dialog (-100), once shown. */
    private static CoinNotEnoughDialog priced(View call) throws InterruptedException {
        tap(call);
        until(() -> ShadowDialog.getLatestDialog() instanceof CoinNotEnoughDialog && ShadowDialog.getLatestDialog().isShowing());
        return (CoinNotEnoughDialog) ShadowDialog.getLatestDialog();
    }

    /** A run-out's end row on the callee's phone: it says the paid time is up, with neither recharge nor make-CP. */
    private static void notOffered(View row) {
        assertEquals("The paid time is up", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.btn_charge_group).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_make_cp_group).getVisibility());
    }

    /**
     * The callee's phone (the call rings there at her login) answers by a finger on the answer word; the caller's
     * phone gets the answer at its login, its app confirms it and the call's room opens, which is returned.
     */
    private static AudioRoomActivity answer(VoiceCallActivity call, String calleePhone, String callerPhone) throws Exception {
        VoiceCallHelper.INSTANCE.reset(call.getCallId(), "", false);
        logIn(calleePhone);
        VoiceCallIncomingActivity ring = open(VoiceCallIncomingActivity.class);
        png(ring, "j20-02-incoming-call");
        assertTrue(textShown(ring.findViewById(R.id.voice_call_tips_one)));
        // a finger on the word answers: the word lies on the answer icon
        TextView accept = ring.findViewById(R.id.btn_text);
        assertEquals(ring.getString(R.string.l_btn_accept_text), accept.getText().toString());
        tap(accept);
        idle(1000);
        logIn(callerPhone);
        return open(AudioRoomActivity.class);
    }

    /**
     * The callee's phone (the caller's room is left on this one alone, giving nothing up): the call's start arrives at
     * her login and her app enters the call's room (returned), both seated on her seats.
     */
    private static AudioRoomActivity onOtherPhone(int roomId, String phone, String... names) throws Exception {
        RoomHelper.roomState.roomCallback.micSeat = 0;
        RoomHelper.leaveRoom("test", false);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        logIn(phone);
        AudioRoomActivity answered = open(AudioRoomActivity.class);
        assertEquals(roomId, RoomHelper.roomState.sessionState);
        postAs(UserManager.getAccessToken(), "/api/privatechat/v1/mic/occupy", "{\"room_id\": " + roomId + "}");
        until(() -> seated(answered, names));
        return answered;
    }

    /** On the callee's phone the free time runs out: her app shows the no-time toast and leaves the room, and the call ends. */
    private static void runsOutOnOtherPhone(int roomId, String phone, String screen, String... names) throws Exception {
        AudioRoomActivity answered = onOtherPhone(roomId, phone, names);
        String noTime = answered.getString(R.string.private_room_no_time);
        ShadowToast.reset();
        for (int i = 0; i < 600 && !noTime.equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle(100);
        }
        assertEquals(noTime, ShadowToast.getTextOfLatestToast());
        png(answered, screen);
        ended(roomId);
    }

    /** The call has ended for both: the app has left its room, and neither is in it. */
    private static void ended(int roomId) throws Exception {
        idle(1000);
        assertEquals(0, RoomHelper.roomState.sessionState);
        PrivateRoom none = privateRoom(roomId);
        assertFalse(none.newbieInRoom || none.serviceInRoom);
    }

    /**
     * J20: a broadcaster's quick-chat invite rings over the main screen; a finger on its refuse word closes it, and on
     * the next invite's accept word accepts it: the app takes the private room and calls the broadcaster; a finger on
     * the call screen's cancel word ends the ringing call.
     */
    @Test
    public void quickChatInviteIsRefusedThenAccepted() throws Exception {
        logIn("5557591");
        int broadcaster = UserManager.getUid();
        server.setBroadcaster(broadcaster, true);
        logIn("5557592");
        Robolectric.buildActivity(MainActivity.class).setup();
        byte[] invite = ("{\"cmd\": \"home_online_quickly_chat\", \"data\": {\"is_full_screen\": true, \"seconds\": 15, "
                + "\"invite_msg\": \"Free for a chat?\", \"inviter\": {\"userid\": " + broadcaster + ", \"nickname\": \"Kim 5557591\"}}}")
                .getBytes(StandardCharsets.UTF_8);
        ImService.sendSignal(String.valueOf(broadcaster), String.valueOf(UserManager.getUid()), invite);
        QuickChatIncomingActivity ring = open(QuickChatIncomingActivity.class);
        png(ring, "j20-06-quick-chat");
        tap(ring.findViewById(R.id.btn_refuse_text));
        assertTrue(ring.isFinishing());
        ImService.sendSignal(String.valueOf(broadcaster), String.valueOf(UserManager.getUid()), invite);
        QuickChatIncomingActivity again = open(QuickChatIncomingActivity.class);
        tap(again.findViewById(R.id.btn_accept_text));
        VoiceCallActivity call = open(VoiceCallActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(broadcaster, ((VoiceCallStateEvent) VoiceCallHelper.INSTANCE.getCallState().getValue()).getUser().userid);
        // a finger on the word "Cancel" ends the ringing call: the word lies on its icon
        tap(call.findViewById(R.id.btn_cancel_tips));
        until(() -> VoiceCallHelper.INSTANCE.getCallState().getValue() == EmptyVoiceHolder.instance);
    }

    /** Once the IM login is done: the app's unread count is unread, and the chat with peer holds rows, the calls' ends (the last row). */
    private static RecyclerView.ViewHolder endRows(int peer, long unread, int rows) throws InterruptedException {
        until(() -> String.valueOf(UserManager.getUid()).equals(V2TIMManager.getInstance().getLoginUser()));
        idle(500);
        assertEquals(unread, LocalMessageInserter.manager.totalUnreadCount);
        // screens started before (the call, a permission request) are passed over
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AlbeMexChatActivity chat = chat(peer);
        assertEquals(rows, messages(chat).getItemCount());
        return lastRow(chat, VoiceCallMsgBean.class);
    }

    /** A text on screen with a size of its own (not squeezed to nothing by its neighbours). */
    private static boolean textShown(View text) {
        return onScreen(text) && text.getWidth() > 0 && text.getHeight() > 0;
    }

    /** Whether the room screen's seats show these names on screen (a member's nickname, an empty seat the join label). */
    private static boolean seated(AudioRoomActivity room, String... names) {
        RecyclerView seats = room.findViewById(R.id.mic_seats_layout);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < seats.getChildCount(); i++) {
            TextView name = seats.getChildAt(i).findViewById(R.id.name);
            shown.add(onScreen(name) ? name.getText().toString() : "");
        }
        return shown.equals(Set.of(names));
    }

    private static PrivateRoom privateRoom(int roomId) throws InterruptedException {
        AtomicReference<AlbeMexResponse<PrivateRoom>> room = new AtomicReference<>();
        AlbeMexManager.getPrivateRoomInfo(roomId, room::set);
        return await(room).data;
    }

    /**
     * J21: one user taps the home tab's voice-match entrance and waits on the app's match screen; a match pairs
     * another user, whose app rings and who answers; the waiting side's app gets the answer at its next login,
     * confirms it, and both are in the match's room, whose screen each side's app opens (no second call). After both
     * leave it, a call from the chat rings the other.
     */
    @Test
    public void matchCallIsAnswered() throws Exception {
        // Robolectric runs no androidx.startup provider: it is set up, so the process lifecycle the confirm waits for starts
        Robolectric.setupContentProvider(InitializationProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        logIn("5557462");
        ActivityController<MatchUserCallActivity> waiting = waitForMatchFromHome();
        png(waiting.get(), "j21-01-match-call");
        assertTrue(textShown(waiting.get().findViewById(R.id.tips_title)) && textShown(waiting.get().findViewById(R.id.tips_sub_title)));

        Intent ring = matchOtherUser("5557461");
        String answeringToken = UserManager.getAccessToken();
        waiting.pause();
        ActivityController<MatchUserAnswerActivity> answer = Robolectric.buildActivity(MatchUserAnswerActivity.class, ring).setup();
        png(answer.get(), "j21-02-match-answer");
        TextView heading = answer.get().findViewById(R.id.title);
        assertTrue(textShown(heading) && heading.getText().toString().equals(answer.get().getString(R.string.match_user_call_title)));
        tap(answer.get().findViewById(R.id.btn_answer));
        idle(1000);
        answer.pause().stop().destroy();
        waiting.resume();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // the waiting side is back: the answer arrives at login, its app confirms it and enters the match's room
        logIn("5557462");
        int waitingSide = UserManager.getUid();
        String waitingToken = UserManager.getAccessToken();
        AudioRoomActivity inRoom = open(AudioRoomActivity.class);
        png(inRoom, "j21-03-match-room");
        int roomId = Integer.parseInt(ring.<RoomEventMsg.MatchInfo>getParcelableExtra("data").roomId);
        assertEquals(roomId, RoomHelper.roomState.sessionState);
        PrivateRoom both = privateRoom(roomId);
        assertTrue(both.newbieInRoom && both.serviceInRoom);
        // the waiting side's app takes a seat, the answering side the other from its phone: both sit on this phone's seats
        postAs(answeringToken, "/api/privatechat/v1/mic/occupy", "{\"room_id\": " + roomId + "}");
        until(() -> seated(inRoom, "Kim 5557462", "Kim 5557461"));
        // a match's room of a pair who are no CP: labelled a private room, not a CP one, and its button sends a gift
        until(() -> inRoom.getRoomInfo() != null);
        assertEquals(inRoom.getString(R.string.de_private_room), inRoom.binding.roomId.getText().toString());
        TextView gift = inRoom.findViewById(R.id.send_gift_text);
        assertEquals(inRoom.getString(R.string.send_gift), gift.getText().toString());
        // its gift button opens the other side's person card with the private room's gift picked
        tap(inRoom.findViewById(R.id.btn_send_gift));
        RoomPersonCardFragment card = RoomRankRedPackageTest.shown(inRoom, RoomPersonCardFragment.class);
        assertEquals(UserManager.getSystemSetting().privateRoomTimeGiftId, card.selectGiftId);
        assertNotEquals(waitingSide, card.userId);
        // the card's gift panel fits the screen: a finger scrolls its grid to the picked gift, shown whole above the send button
        until(() -> card.giftFragment.getSelectedGift() != null && card.giftFragment.getSelectedGift().id == card.selectGiftId);
        RecyclerView pages = (RecyclerView) card.giftFragment.binding.viewPager.getChildAt(0);
        RecyclerView grid = ((GiftTabAdapter.GiftTabViewHolder) pages.findViewHolderForAdapterPosition(0)).binding.recyclerView;
        swipe(grid, -2 * grid.getHeight());
        int picked = card.giftFragment.tabAdapter.getCurrentList().get(0).gifts.indexOf(card.giftFragment.getSelectedGift());
        View cell = grid.findViewHolderForAdapterPosition(picked).itemView;
        assertTrue("picked gift not wholly on screen", cell.isSelected() && wholly(cell));
        assertTrue(wholly(card.giftFragment.binding.sendGift));
        png(card.getDialog().getWindow().getDecorView(), "j21-04-match-room-card");
        card.dismiss();

        // the answering side's phone, its ringing screen still open: the start arrives at login and it enters the room
        // (the waiting side's phone stays in the room: its room is left on this one alone, giving nothing up)
        RoomHelper.roomState.roomCallback.micSeat = 0;
        RoomHelper.leaveRoom("test", false);
        Robolectric.buildActivity(MatchUserAnswerActivity.class, ring).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        logIn("5557461");
        AudioRoomActivity answered = open(AudioRoomActivity.class);
        png(answered, "j21-05-match-room-answered");
        assertEquals(roomId, RoomHelper.roomState.sessionState);
        until(() -> seated(answered, "Kim 5557462", "Kim 5557461"));

        // both leave (the waiting side from its phone, which empties its seat on this one), and a call from the chat's
        // private-room pendant rings the other
        postAs(waitingToken, "/api/privatechat/v1/mic/giveup", "{\"room_id\": " + roomId + "}");
        until(() -> seated(answered, "Kim 5557461", answered.getString(R.string.chat_room_join)));
        answered.findViewById(R.id.btn_back).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        chat(waitingSide);
        until(() -> EasyFloat.getFloatView("private_room_pendant_" + waitingSide) != null);
        tap(EasyFloat.getFloatView("private_room_pendant_" + waitingSide).findViewById(R.id.btn_action));
        VoiceCallActivity call = open(VoiceCallActivity.class);
        png(call, "j21-06-call-from-chat");
        VoiceCallHelper.INSTANCE.reset(call.getCallId(), "", false);
        logIn("5557462");
        VoiceCallIncomingActivity ringing = open(VoiceCallIncomingActivity.class);
        png(ringing, "j21-07-call-rings");
        assertTrue(textShown(ringing.findViewById(R.id.voice_call_tips_one)));
        // refused: the app's call state (static, as the next test's app finds it) is idle again
        ringing.findViewById(R.id.iv_close).performClick();
        until(() -> VoiceCallHelper.INSTANCE.getCallState().getValue() == EmptyVoiceHolder.instance);
    }

    /** J21: the matched user's app refuses the ringing match; the waiting side hears it at its login and its screen closes. */
    @Test
    public void matchRefusalReachesWaitingSide() throws Exception {
        logIn("5557472");
        ActivityController<MatchUserCallActivity> waiting = waitForMatchFromHome();
        MatchUserAnswerActivity answer = Robolectric.buildActivity(MatchUserAnswerActivity.class, matchOtherUser("5557471"))
                .setup().get();
        answer.findViewById(R.id.btn_reject).performClick();
        idle(1000);
        logIn("5557472");
        until(() -> waiting.get().isFinishing());
        assertEquals("The match was cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(MatchUserViewModel.Companion.getMatchId());
    }

    /** J21: the waiting side gives up while the matched user's app rings; the ringing screen hears it at their login and closes. */
    @Test
    public void matchCancelReachesRingingSide() throws Exception {
        logIn("5557474");
        ActivityController<MatchUserCallActivity> waiting = waitForMatchFromHome();
        MatchUserAnswerActivity answer = Robolectric.buildActivity(MatchUserAnswerActivity.class, matchOtherUser("5557473"))
                .setup().get();
        logIn("5557474");
        waiting.get().findViewById(R.id.btn_cancel).performClick();
        idle(1000);
        logIn("5557473");
        until(answer::isFinishing);
        assertEquals("The match was cancelled", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the voice-match entrance on the home tab; returns the match screen the app opens, once it waits for a match. */
    private static ActivityController<MatchUserCallActivity> waitForMatchFromHome() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView entrances = main.fragments[0].getView().findViewById(R.id.homeother_recycle);
        until(() -> entrances.getChildCount() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        entrances.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(MatchUserCallActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MatchUserCallActivity> waiting = Robolectric.buildActivity(MatchUserCallActivity.class, intent).setup();
        until(() -> MatchUserViewModel.Companion.getMatchId() != null);
        return waiting;
    }

    /** The other user matches (the API stands in for their match screen: one match screen per process); gives their app's ring. */
    private static Intent matchOtherUser(String phone) throws InterruptedException {
        logIn(phone);
        AtomicReference<AlbeMexResponse<MatchResult.MatchUserRes>> matched = new AtomicReference<>();
        AlbeMexManager.matchUser(matched::set);
        await(matched);
        Intent ring = nextStarted();
        assertEquals(MatchUserAnswerActivity.class.getName(), ring.getComponent().getClassName());
        return ring;
    }
}
