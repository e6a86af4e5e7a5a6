package chat.albemex.android.ui.family;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.databinding.MyfamilyDrawViewBinding;
import chat.albemex.android.im.bean.InviteToFamilyBean;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import chat.albemex.android.ui.mine.HomePageActivity;
import chat.albemex.android.ui.room.AudioRoomActivity;
import chat.albemex.android.ui.square.SquareMainFragment;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.family.CreateFamilyRes;
import com.albemex.sdk.model.family.FamilyInfo;
import com.albemex.sdk.model.room.RoomInfo;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout.NoticeLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J22: a family created with a typed name shows in the family list and detail; a friend invited from the hall joins from
 * the chat card (the invite screen, opened again, lists her among recent chats, and a second friend is invited); an
 * application is accepted from the hall's notice, and the member enters the family chat from the family's page and joins
 * a room from its voice channel tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateFamilyTest extends JobTest {
    /** The main screen's family page (party tab, family sub-tab). */
    private static SquareMainFragment familyPage(MainActivity main) throws InterruptedException {
        main.binding.tabMoment.performClick();
        idle(500);
        SquareMainFragment square = (SquareMainFragment) main.fragments[1];
        square.getView().findViewById(R.id.tab_family).performClick();
        idle(1500);
        return square;
    }

    /** The row that shows this name in the invite screen's list of this type (1 recent chats, 3 friends; page type - 1). */
    private static RecyclerView.ViewHolder invitee(InviteJoinFamilyActivity invite, int type, String name) throws InterruptedException {
        ((ViewPager2) invite.findViewById(R.id.rank_view_pager)).setCurrentItem(type - 1, false);
        idle(1500);
        RecyclerView list = null;
        for (Fragment f : invite.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendlistFragment && f.getArguments().getInt("type") == type) {
                list = f.getView().findViewById(R.id.family_rank_list);
            }
        }
        for (int i = 0; i < 150; i++) {
            idle(100);
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                RecyclerView.ViewHolder row = row(list, p);
                if (name.contentEquals(((TextView) row.itemView.findViewById(R.id.mine_followed_list_name)).getText())) {
                    return row;
                }
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void createApplyAccept() throws Exception {
        logIn("5557534", "Gus");
        int gus = UserManager.getUid();
        logIn("5557533", "Fay");
        int fay = UserManager.getUid();
        logIn("5557531");
        int owner = UserManager.getUid();
        for (int friend : new int[]{fay, gus}) {
            AtomicReference<Object> friends = new AtomicReference<>();
            UserManager.makeFriend(friend, 4, friends::set);
            await(friends);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SquareMainFragment square = familyPage(main);
        png(main, "j22-01-family-page");
        square.binding.tabBarPublishBtn.performClick();
        idle(300);
        CreateFamilyFragment create = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateFamilyFragment) {
                create = (CreateFamilyFragment) f;
            }
        }
        // the picked avatar, as the picker hands it back
        File avatar = new File(main.getCacheDir(), "family.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        create.onUriResult(Uri.fromFile(avatar), avatar.getPath());
        create.binding.createFamilyEdit.setText("Owls");
        png(create.getDialog().getWindow().getDecorView(), "j22-02-create");
        assertEquals(create.getString(R.string.create_family), create.binding.title.getText().toString());
        // a tap on the dialog's content leaves it open (a tap beside it closes it)
        tap(create.binding.contentLayout);
        assertTrue(create.isResumed());
        tap(create.binding.confirmBtn);
        MyFamilyActivity hall = open(MyFamilyActivity.class);
        int familyId = hall.getIntent().getIntExtra("target_id", -1);
        png(hall, "j22-03-family-chat");

        hall.binding.commonActionBarRank.performClick();
        FamilyRankActivity rank = open(FamilyRankActivity.class);
        assertEquals(rank.getString(R.string.l_family_rank_title), ((TextView) rank.findViewById(R.id.common_action_bar_title)).getText().toString());
        png(rank, "j22-04-rank");
        // the member drawer's head takes a tap and leaves the drawer open; its settings icon opens the settings
        tap(hall.findViewById(R.id.common_action_bar_home_text));
        png(hall, "j22-04-member-drawer"); // a frame's draw pass, where the drawer slides in
        DrawerLayout drawer = hall.binding.drawerLayout;
        until(() -> drawer.isDrawerOpen(GravityCompat.END));
        MyfamilyDrawViewBinding head = hall.binding.drawerViewRight.getFamilyDrawView();
        tap(head.headBgLayout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        tap(head.getRoot().findViewById(R.id.family_set_icon_text));
        FamilySettingActivity settings = open(FamilySettingActivity.class);
        // the family's name row shows the name on the settings screen; a tap on the bulletin row opens its editor
        until(() -> "Owls".contentEquals(settings.binding.familyName.getText()));
        assertTrue(onScreen(settings.binding.familyName) && onScreen(settings.binding.familyNameTitle));
        png(settings, "j22-05-settings");
        assertEquals(settings.getString(R.string.l_family_setting_title), settings.binding.actionBar.commonActionBarTitle.getText().toString());
        scrollTo(settings.binding.familyBulletinBtn);
        tap(settings.binding.familyBulletinBtn);
        FamilyBulletinEditActivity bulletin = open(FamilyBulletinEditActivity.class);
        bulletin.binding.userEditInputText.setText("Hoot at nine");
        tap(bulletin.binding.userEditActionBar.commonActionBarRightBtn);
        for (int i = 0; i < 100 && !bulletin.isFinishing(); i++) {
            idle(100);
        }
        assertTrue(bulletin.isFinishing());

        // the owner invites the friend Fay from the hall's share button; Fay joins from the card in the chat
        hall.binding.commonActionBarShare.performClick();
        InviteJoinFamilyActivity invite = open(InviteJoinFamilyActivity.class);
        RecyclerView.ViewHolder friend = invitee(invite, 3, "Fay");
        png(invite, "j22-06-invite-friend");
        friend.itemView.performClick();
        idle(1500);
        assertEquals(invite.getString(R.string.invite_success), ShadowToast.getTextOfLatestToast());
        // opened again, the screen lists Fay by name among the recent chats, and the friend Gus is invited too
        hall.binding.commonActionBarShare.performClick();
        InviteJoinFamilyActivity again = open(InviteJoinFamilyActivity.class);
        invitee(again, 1, "Fay");
        png(again, "j22-07-recent-chats");
        ShadowToast.reset();
        invitee(again, 3, "Gus").itemView.performClick();
        idle(1500);
        assertEquals(again.getString(R.string.invite_success), ShadowToast.getTextOfLatestToast());
        UserManager.logout();
        logIn("5557533", "Fay");
        until(() -> String.valueOf(fay).equals(V2TIMManager.getInstance().getLoginUser()));
        AlbeMexChatActivity chat = chat(owner);
        RecyclerView.ViewHolder card = lastRow(chat, InviteToFamilyBean.class);
        png(chat, "j22-08-invite-card");
        tap(card.itemView.findViewById(R.id.btn_join));
        assertEquals(familyId, open(MyFamilyActivity.class).getIntent().getIntExtra("target_id", -1));

        // four more families are made from their owners' phones; another user finds the family in the list, opens its detail and applies
        for (int i = 0; i < 4; i++) {
            logIn("555754" + i);
            postAs(UserManager.getAccessToken(), "/api/tribe/v1/tribe/create", "{\"name\": \"Wrens " + i + "\"}");
        }
        UserManager.logout();
        logIn("5557532");
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        FamilyMainFragment list = null;
        for (Fragment f : familyPage(other).getChildFragmentManager().getFragments()) {
            if (f instanceof FamilyMainFragment) {
                list = (FamilyMainFragment) f;
            }
        }
        for (int i = 0; i < 100 && list.adapter.getItemCount() < 5; i++) {
            idle(100);
        }
        png(other, "j22-09-family-list");
        // whole cards, two a row
        for (int p = 0; p < 2; p++) {
            assertTrue(wholly(list.binding.recyclerView.findViewHolderForAdapterPosition(p).itemView));
        }
        tap(row(list.binding.recyclerView, 0).itemView);
        FamilyDetailActivity detail = open(FamilyDetailActivity.class);
        assertEquals("Owls", detail.binding.name.getText().toString());
        assertEquals(2, detail.memberAdapter.getItemCount());
        png(detail, "j22-10-detail");
        detail.binding.btnJoin.performClick();
        idle(1500);

        // the owner accepts it from the family chat's notice
        UserManager.logout();
        logIn("5557531");
        hall = Robolectric.buildActivity(MyFamilyActivity.class,
                new Intent(main, MyFamilyActivity.class).putExtra("target_id", familyId)).setup().get();
        NoticeLayout notice = ((FamilyChatFragment) hall.fragments[0]).getChatView().getNoticeLayout();
        until(() -> notice.getVisibility() == View.VISIBLE);
        assertTrue(notice.getContent().getText().toString(), notice.getContent().getText().toString().contains("1"));
        png(hall, "j22-11-apply-notice");
        notice.performClick();
        FamilyApplyListActivity applies = open(FamilyApplyListActivity.class);
        RecyclerView.ViewHolder application = row(applies.binding.recyclerView, 0);
        png(applies, "j22-12-applications");
        assertTrue(application.itemView.findViewById(R.id.list_cancel_btn).isShown());
        tap(application.itemView.findViewById(R.id.list_confirm_btn));
        idle(1500);
        detail = Robolectric.buildActivity(FamilyDetailActivity.class,
                new Intent(main, FamilyDetailActivity.class).putExtra("target_id", familyId)).setup().get();
        idle(1500);
        assertEquals(3, detail.memberAdapter.getItemCount());
        AtomicReference<AlbeMexResponse<FamilyInfo>> info = new AtomicReference<>();
        UserManager.getFamilyInfo(familyId, true, info::set);
        assertEquals("Hoot at nine", await(info).data.bulletin);

        // the owner opens a voice room; the new member enters the family chat from the family's page and joins the room from its voice channel tab
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Owls hall", created::set);
        int roomId = await(created).data.roomId;
        UserManager.logout();
        logIn("5557532");
        FamilyDetailActivity page = Robolectric.buildActivity(FamilyDetailActivity.class,
                new Intent(main, FamilyDetailActivity.class).putExtra("target_id", familyId)).setup().get();
        until(() -> page.binding.btnJoin.getTag() != null);
        assertEquals(page.getString(R.string.btn_family_enter), page.binding.btnJoin.getText().toString());
        page.binding.btnJoin.performClick();
        hall = open(MyFamilyActivity.class);
        hall.binding.viewPager.setCurrentItem(1, false);
        VoiceChannelFragment channels = (VoiceChannelFragment) hall.fragments[1];
        for (int i = 0; i < 100 && (channels.adapter == null || channels.adapter.getItemCount() == 0); i++) {
            idle(100);
        }
        png(hall, "j22-13-voice-channels");
        tap(row(channels.getView().findViewById(R.id.recycler_view), 0).itemView);
        AudioRoomActivity room = open(AudioRoomActivity.class);
        for (int i = 0; i < 150 && RoomHelper.roomState.currentRoom == null; i++) {
            idle(100);
        }
        assertEquals(roomId, RoomHelper.roomState.currentRoom.roomId);
        png(room, "j22-14-family-room");
    }

    /** The owner's application list: a tap on an applicant's avatar opens the applicant's page. */
    @Test
    public void applicantAvatarOpensPage() throws Exception {
        logIn("5557562", "Ivy");
        String ivy = UserManager.getAccessToken();
        int applicant = UserManager.getUid();
        logIn("5557563");
        String created = postAs(UserManager.getAccessToken(), "/api/tribe/v1/tribe/create", "{\"name\": \"Kites\"}");
        int familyId = JsonParser.parseString(created).getAsJsonObject().getAsJsonObject("data").get("tribe_id").getAsInt();
        postAs(ivy, "/api/tribe/v1/member/apply", "{\"tribe_id\": " + familyId + "}");
        FamilyApplyListActivity applies = Robolectric.buildActivity(FamilyApplyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyApplyListActivity.class).putExtra("target_id", familyId)).setup().get();
        idle(1500);
        tap(row(applies.binding.recyclerView, 0).itemView.findViewById(R.id.black_list_item_avatar));
        assertEquals(String.valueOf(applicant), open(HomePageActivity.class).getIntent().getStringExtra("target_id"));
    }

    /** The hall's member drawer: a member who joined shows after a pull; past a page of members, load more shows the rest. */
    @Test
    public void memberDrawerRefreshesAndPages() throws Exception {
        String[] tokens = new String[20];
        int[] uids = new int[20];
        for (int i = 0; i < 20; i++) {
            logIn("55579" + (10 + i));
            tokens[i] = UserManager.getAccessToken();
            uids[i] = UserManager.getUid();
        }
        logIn("5557535");
        String ownerToken = UserManager.getAccessToken();
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "larks.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<AlbeMexResponse<CreateFamilyRes>> created = new AtomicReference<>();
        UserManager.createFamily("Larks", avatar.getPath(), Uri.fromFile(avatar), created::set);
        int familyId = await(created).data.familyId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFamilyActivity.class).putExtra("target_id", familyId);
        MyFamilyActivity hall = Robolectric.buildActivity(MyFamilyActivity.class, intent).setup().get();
        MyFamilyDrawView drawer = hall.binding.drawerViewRight;
        until(() -> drawer.getMemberAdapter().getItemCount() == 1);
        // members join from their phones (each application accepted); the open drawer shows the first after a pull
        for (int i = 0; i < 20; i++) {
            postAs(tokens[i], "/api/tribe/v1/member/apply", "{\"tribe_id\": " + familyId + "}");
            postAs(ownerToken, "/api/tribe/v1/memberapply/agree", "{\"tribe_id\": " + familyId + ", \"userid\": " + uids[i]
                    + ", \"agreed\": true}");
            if (i == 0) {
                drawer.getFamilyDrawView().refreshLayout.autoRefresh();
                until(() -> drawer.getMemberAdapter().getItemCount() == 2);
                hall.binding.commonActionBarHome.performClick();
                idle(500);
                png(hall, "j22-15-drawer-pulled");
            }
        }
        // the hall opened again shows a page of 20 in its drawer; load more shows the 21st
        MyFamilyActivity again = Robolectric.buildActivity(MyFamilyActivity.class, intent).setup().get();
        MyFamilyDrawView full = again.binding.drawerViewRight;
        until(() -> full.getMemberAdapter().getItemCount() == 20);
        // the family's ranking shows a row per member, several on screen
        tap(again.findViewById(R.id.common_action_bar_rank_text));
        FamilyRankActivity rank = open(FamilyRankActivity.class);
        RecyclerView ranks = (RecyclerView) viewIn(rank.getWindow().getDecorView(), v -> v.getId() == R.id.family_rank_list);
        until(() -> ranks.getAdapter().getItemCount() == 20);
        idle(500);
        png(rank, "j22-17-rank-rows");
        for (int p = 0; p < 5; p++) {
            assertTrue(wholly(ranks.findViewHolderForAdapterPosition(p).itemView));
        }
        full.getFamilyDrawView().refreshLayout.autoLoadMore();
        until(() -> full.getMemberAdapter().getItemCount() == 21);
        again.binding.commonActionBarHome.performClick();
        idle(500);
        png(again, "j22-16-drawer-more");
    }
}
