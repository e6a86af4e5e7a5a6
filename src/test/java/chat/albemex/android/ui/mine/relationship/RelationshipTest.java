package chat.albemex.android.ui.mine.relationship;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.im.bean.InviteToJoinRelativeMsgBean;
import chat.albemex.android.ui.family.FriendlistFragment;
import chat.albemex.android.ui.family.InviteJoinFamilyActivity;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import chat.albemex.android.ui.mine.HomePageFragment;
import chat.albemex.android.ui.mine.MinePagesTest;
import chat.albemex.android.ui.pay.GoldPayActivity;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import chat.albemex.android.ui.pay.GoldPayTest;
import clicks.RelationshipActionDialog;
import clicks.RelationshipDialog;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.RelationshipList;
import com.albemex.sdk.request.AlbeMexRequest;
import com.android.billingclient.api.BillingClient;
import com.tencent.imsdk.v2.V2TIMManager;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J29: a relationship is picked on an empty seat and a friend invited; the invitee accepts from the chat card; the relative is listed on both sides and takes a seat; two seats are bought through the dialog's fetched setting, then the three still payable; the relationship is given up after a confirm (a cancel first). */
@RunWith(RobolectricTestRunner.class)
public class RelationshipTest extends JobTest {
    public static void follow(int uid) throws InterruptedException {
        AlbeMexRequest.FollowReq req = new AlbeMexRequest.FollowReq();
        req.userid = uid;
        req.follow = true;
        AtomicReference<Object> done = new AtomicReference<>();
        UserManager.follow(req, done::set);
        await(done);
    }

    /** The relationship seats of the mine tab, once loaded. */
    private static RelationshipListFragment seats() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMine.performClick();
        idle(1000);
        HomePageFragment mine = (HomePageFragment) main.fragments[3];
        mine.binding.viewPager.setCurrentItem(3, false);
        idle(1500);
        RelationshipListFragment seats = null;
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof RelationshipListFragment) {
                seats = (RelationshipListFragment) f;
            }
        }
        for (int i = 0; i < 100 && seats.adapter.getItemCount() == 0; i++) {
            idle(100);
        }
        return seats;
    }

    @Test
    public void setAndGiveUp() throws Exception {
        logIn("5557561", "Ria");
        int ria = UserManager.getUid();
        logIn("5557562");
        int kim = UserManager.getUid();
        // Zed, a friend of Kim's before Ria
        logIn("5557563", "Zed");
        int zed = UserManager.getUid();
        String zedToken = UserManager.getAccessToken();
        follow(kim);
        logIn("5557562");
        follow(zed);
        follow(ria);
        logIn("5557561", "Ria");
        follow(kim);

        // Kim picks a relationship on an empty seat of the mine tab and invites the friend Ria
        logIn("5557562");
        RelationshipListFragment seats = seats();
        Activity main = seats.requireActivity();
        png(main, "j29-01-seats");
        // no relative yet: the setting is hidden
        assertFalse(seats.binding.btnRelationshipSet.isShown());
        swipe(((HomePageFragment) seats.getParentFragment()).binding.appBarLayout, -1000);
        MinePagesTest.tabWords(((HomePageFragment) seats.getParentFragment()).binding.tabLayout);
        tap(row(seats.binding.recyclerView, 0).itemView);
        RelationshipDialog tags = (RelationshipDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < 100 && tags.adapter.getItemCount() == 0; i++) {
            idle(100);
        }
        tap(row(tags.binding.recyclerView, 0).itemView);
        png(tags.getWindow().getDecorView(), "j29-02-relationship-tags");
        while (shadowOf(main).getNextStartedActivity() != null) {
            // activities the start opened before
        }
        // the title above the tags, Confirm below them
        assertEquals(main.getString(R.string.invite_join_relationship_title), tags.binding.title.getText().toString());
        assertTrue(tags.binding.title.getBottom() <= tags.binding.recyclerView.getTop()
                && tags.binding.recyclerView.getBottom() <= tags.binding.btnConfirm.getTop());
        tap(tags.binding.btnConfirm);
        Intent next = nextStarted();
        assertEquals(InviteJoinFamilyActivity.class.getName(), next.getComponent().getClassName());
        InviteJoinFamilyActivity invite = Robolectric.buildActivity(InviteJoinFamilyActivity.class, next).setup().get();
        idle(1500);
        ((ViewPager2) invite.findViewById(R.id.rank_view_pager)).setCurrentItem(1, false);
        idle(1500);
        RecyclerView friends = null;
        for (Fragment f : invite.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendlistFragment && f.getArguments().getInt("type") == 3) {
                friends = f.getView().findViewById(R.id.family_rank_list);
            }
        }
        for (int i = 0; i < 150 && friends.getAdapter().getItemCount() < 2; i++) {
            idle(100);
        }
        assertEquals(2, friends.getAdapter().getItemCount());
        RecyclerView.ViewHolder friend = row(friends, 0);
        png(invite, "j29-03-invite-friend");
        // both friends' rows whole on screen
        assertTrue(wholly(friend.itemView) && wholly(row(friends, 1).itemView));
        tap(friend.itemView);
        idle(1500);
        assertEquals(invite.getString(R.string.invite_success), ShadowToast.getTextOfLatestToast());

        // Ria finds the invitation as a card in the chat with Kim and accepts it there
        logIn("5557561", "Ria");
        for (int i = 0; i < 100 && !String.valueOf(ria).equals(V2TIMManager.getInstance().getLoginUser()); i++) {
            idle(100);
        }
        AlbeMexChatActivity chat = chat(kim);
        RecyclerView.ViewHolder card = lastRow(chat, InviteToJoinRelativeMsgBean.class);
        png(chat, "j29-04-invite-card");
        tap(card.itemView.findViewById(R.id.btn_bg_view));
        idle(1500);
        assertEquals(chat.getString(R.string.already_accepted),
                ((TextView) card.itemView.findViewById(R.id.btn_text)).getText().toString());
        AtomicReference<AlbeMexResponse<RelationshipList>> riaList = new AtomicReference<>();
        AlbeMexManager.getRelationshipList(0, 0, riaList::set);
        assertEquals(kim, await(riaList).data.relatives.get(0).relative_info.userid);

        // Kim sees Ria on one of the three seats, and among the relatives gives the relationship up after confirming
        logIn("5557562");
        seats = seats();
        idle(500);
        assertEquals(3, seats.adapter.getItemCount());
        png(seats.requireActivity(), "j29-05-seats-taken");

        // Kim recharges 1200 coins (a store that pays) and buys two seats through the unlock dialog, which fetches its
        // setting (the page's is dropped, as if not loaded yet): 100 coins a seat
        GoldPayFragmentDialog sheet = (GoldPayFragmentDialog) Robolectric.buildActivity(GoldPayActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.container);
        until(() -> sheet.chargeSettings != null && sheet.binding.cgHelper.getVisibility() == View.VISIBLE);
        View picked = row(sheet.binding.recyclerView, 2).itemView;
        scrollTo(picked);
        tap(picked);
        BillingClient.testStore = (product, account) -> true;
        GoldPayTest.tapPay(sheet);
        until(() -> sheet.chargeSettings.balance == 1200);
        BillingClient.testStore = null;
        RelationshipListFragment mine = seats;
        mine.setting = null;
        scrollTo(mine.binding.btnUnlockSeat);
        tap(mine.binding.btnUnlockSeat);
        RelationshipActionDialog buy = (RelationshipActionDialog) ShadowDialog.getLatestDialog();
        until(() -> "100".contentEquals(buy.binding.costView.getText()));
        buy.binding.btnCountGroup.btnCountUp.performClick();
        assertEquals("200", buy.binding.costView.getText().toString());
        png(buy.getWindow().getDecorView(), "j29-06a-unlock-seats");
        // the title on top, Confirm under the count
        assertEquals(main.getString(R.string.l_btn_unlock_seat), buy.binding.title.getText().toString());
        assertTrue(buy.binding.title.getBottom() <= buy.binding.costView.getTop()
                && buy.binding.btnCountGroup.getRoot().getBottom() <= buy.binding.btnConfirm.getTop());
        tap(buy.binding.btnConfirm);
        until(() -> mine.adapter.getItemCount() == 5);
        assertFalse(buy.isShowing());
        png(mine.requireActivity(), "j29-06-seat-bought");
        // of the five payable seats it then offers the three left, which are bought
        scrollTo(mine.binding.btnUnlockSeat);
        tap(mine.binding.btnUnlockSeat);
        RelationshipActionDialog more = (RelationshipActionDialog) ShadowDialog.getLatestDialog();
        idle(1000);
        for (int i = 0; i < 5; i++) {
            more.binding.btnCountGroup.btnCountUp.performClick();
        }
        assertEquals("3", more.binding.btnCountGroup.btnCountView.getText().toString());
        png(more.getWindow().getDecorView(), "j29-06b-three-seats-left");
        more.binding.btnConfirm.performClick();
        until(() -> mine.adapter.getItemCount() == 8);
        // Zed is made a second relative from both phones
        String invited = postAs(UserManager.getAccessToken(), "/api/relationship/v1/relative/invite",
                "{\"relative_uid\": " + zed + ", \"relative_tag_id\": 4}");
        postAs(zedToken, "/api/relationship/v1/relative/accept",
                "{\"invited_id\": " + invited.replaceAll(".*\"invited_id\":(\\d+).*", "$1") + "}");
        swipe(((HomePageFragment) seats.getParentFragment()).binding.appBarLayout, -1000);
        tap(seats.binding.btnRelationshipSet);
        RelationshipSettingActivity setting = open(RelationshipSettingActivity.class);
        until(() -> setting.adapter.getItemCount() == 2);
        RecyclerView recycler = setting.binding.blackListRecyclerView;
        RecyclerView.ViewHolder holder = row(recycler, 0);
        assertTrue(((TextView) holder.itemView.findViewById(R.id.black_list_item_name)).getText().toString().startsWith("Ria"));
        png(setting, "j29-07-relationships");
        // both relatives' rows whole on screen
        assertTrue(wholly(holder.itemView) && wholly(row(recycler, 1).itemView));
        // the give-up dialog closes on cancel, and on confirm, which gives the relationship up
        tap(holder.itemView.findViewById(R.id.list_confirm_btn));
        Dialog cancel = ShadowDialog.getLatestDialog();
        tap(cancel.findViewById(R.id.cancel_btn));
        assertFalse(cancel.isShowing());
        tap(holder.itemView.findViewById(R.id.list_confirm_btn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        idle(300);
        png(confirm.getWindow().getDecorView(), "j29-08-give-up-confirm");
        assertEquals(2, setting.adapter.getItemCount());
        confirm.findViewById(R.id.confirm_btn).performClick();
        assertFalse(confirm.isShowing());
        until(() -> setting.adapter.getItemCount() == 1);

        AtomicReference<AlbeMexResponse<RelationshipList>> list = new AtomicReference<>();
        AlbeMexManager.getRelationshipList(0, 0, list::set);
        assertEquals(zed, await(list).data.relatives.get(0).relative_info.userid);
    }
}
