package chat.albemex.android.ui.mine;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.fillProfile;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.open;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.activity.result.ImagePermissionRequester;
import app.bitmap.RoomActions;
import app.callbacks.HomePageTabListener;
import app.callbacks.UserEditTagViewHolder;
import app.prinolia.BlindBoxDialog;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.album.CropImageActivity;
import chat.albemex.android.common.dialog.MakeCpDialog;
import chat.albemex.android.common.dialog.RelieveCpDialog;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.common.region.RegionCity;
import chat.albemex.android.im.bean.ConfessionInviteBean;
import chat.albemex.android.im.model.chat.BlindBoxInfo;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaMainFragment;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaNormalFragment;
import chat.albemex.android.ui.mine.relationship.RelationshipListFragment;
import chat.albemex.android.ui.mine.relationship.RelationshipTest;
import chat.albemex.android.ui.pay.GoldPayActivity;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import chat.albemex.android.ui.room.AudioRoomActivity;
import chat.albemex.android.ui.room.RoomManageTest;
import chat.albemex.android.ui.room.RoomPersonCardFragment;
import chat.albemex.android.ui.room.RoomRankRedPackageTest;
import chat.albemex.android.ui.task.TaskHelper;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.ChargeSettings;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.NewbieAcceptPrivateRoomRes;
import com.albemex.sdk.model.room.RoomInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import io.github.tellerel.AlbumActivity;
import io.github.tellerel.ImageItem;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J23, J24, J26: the mine tab's profile editing, another user's page, follows, a CP made from a room card, and the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest extends JobTest {
    private static void finished(Activity activity) throws InterruptedException {
        for (int i = 0; i < 150 && !activity.isFinishing(); i++) {
            idle(100);
        }
        assertTrue(activity.getClass().getSimpleName() + " stays open", activity.isFinishing());
    }

    private static UserData self() throws InterruptedException {
        AtomicReference<AlbeMexResponse<UserData>> self = new AtomicReference<>();
        UserManager.refreshUserInfo(self::set);
        return await(self).data;
    }

    /** Picks a fresh picture in the album picker that the app opened, as a user would. */
    private void pickPicture(String name) throws Exception {
        AlbumActivity picker = open(AlbumActivity.class);
        File file = new File(picker.getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picker.toggle(new ImageItem(file.hashCode(), Uri.fromFile(file), file.getPath(), "image/png", 120, 120,
                file.length(), 0, "Camera"));
        png(picker, "j24-07-album-picker-" + name);
        picker.doneText.performClick();
        idle(300);
    }

    @Test
    public void mineTabEditsProfile() throws Exception {
        logIn("5557501");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ImagePermissionRequester.storagePermissions);
        // Robolectric has no EGL: the cropper's texture size probe would fail, so its answer is given (its own default)
        Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 2048);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMine.performClick();
        idle(1000);
        png(main, "j24-01-mine-tab");
        tap(main.fragments[3].getView().findViewById(R.id.mine_user_profile_edit_text));
        UserProfileActivity profile = open(UserProfileActivity.class);
        png(profile, "j24-02-profile");

        scrollTo(profile.binding.userProfileNickname);
        tap(profile.binding.userProfileNickname);
        NickNameEditActivity nickname = open(NickNameEditActivity.class);
        TextView done = nickname.binding.userEditActionBar.commonActionBarRightBtn;
        nickname.binding.userEditInputClearBtn.performClick();
        assertFalse(done.isEnabled());
        assertEquals(nickname.getString(R.string.character_count_hint, 0, 10), nickname.binding.userEditTextCount.getText().toString());
        png(nickname, "j24-03-nickname-empty");
        nickname.binding.userEditInputText.setText("Neo");
        tap(done);
        finished(nickname);

        scrollTo(profile.binding.userProfileIntroduceGroup);
        tap(profile.binding.userProfileIntroduceGroup);
        SignatureEditActivity signature = open(SignatureEditActivity.class);
        signature.binding.userEditInputText.setText("Sings at night");
        png(signature, "j24-04-signature");
        tap(signature.binding.userEditActionBar.commonActionBarRightBtn);
        finished(signature);

        scrollTo(profile.binding.userProfileTagTitle);
        tap(profile.binding.userProfileTagTitle);
        TagEditActivity tags = open(TagEditActivity.class);
        for (int i = 0; i < 100 && tags.pagerAdapter.getItemCount() == 0; i++) {
            idle(100);
        }
        UserEditTagViewHolder category = (UserEditTagViewHolder) row((RecyclerView) tags.binding.viewPager2.getChildAt(0), 0);
        TextView tag = (TextView) category.binding.mineCategoryTagLayout.getChildAt(0);
        tap(tag);
        assertTrue(onScreen(tags.binding.mineSelectedTagLayout.getChildAt(0)));
        png(tags, "j24-05-tags");
        tap(tags.binding.mineTagEditActionBar.commonActionBarRightBtn);
        finished(tags);

        profile.binding.userProfileLivingPlace.performClick();
        RegionChooseActivity region = open(RegionChooseActivity.class);
        Intent regionRequest = region.getIntent();
        for (int i = 0; i < 100 && region.regions.isEmpty(); i++) {
            idle(100);
        }
        RecyclerView.ViewHolder city = row(region.binding.recyclerView, 0);
        String cityCode = ((RegionCity) city.itemView.getTag()).abbreviation;
        String cityName = ((RegionCity) city.itemView.getTag()).chineseName;
        png(region, "j24-06-region");
        // the index bar's dark letters lie at the list's right edge; the list starts at the top of its area
        assertEquals(region.getColor(R.color.ph_text), region.binding.indexBar.textColor);
        assertTrue(region.binding.indexBar.getRight() == region.binding.recyclerView.getRight() && region.binding.recyclerView.getTop() == 0);
        city.itemView.performClick();
        finished(region);
        shadowOf(profile).receiveResult(regionRequest, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        idle(1000);

        scrollTo(profile.binding.albumTitle);
        tap(profile.binding.albumTitle);
        MyAlbumListActivity album = open(MyAlbumListActivity.class);
        tap(row(album.findViewById(R.id.recycler_view), 0).itemView);
        pickPicture("album");
        assertEquals(2, album.adapter.getItemCount());
        png(album, "j24-08-album");
        tap(album.findViewById(R.id.common_action_bar_right_btn));
        finished(album);

        // the avatar: picked in the album picker, then cropped by CanHub's cropper
        scrollTo(profile.binding.userProfileAvatarGroup);
        tap(profile.binding.userProfileAvatarGroup);
        pickPicture("avatar");
        CropImageActivity crop = open(CropImageActivity.class);
        Intent cropRequest = crop.getIntent();
        for (int i = 0; i < 100 && crop.binding.cropImageView.getWholeImageRect() == null; i++) {
            idle(100);
        }
        png(crop, "j24-09-crop");
        tap(crop.binding.toolbar.commonActionBarRightBtn);
        finished(crop);
        shadowOf(profile).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle(2000);

        UserData me = self();
        assertEquals("Neo", me.nickname);
        assertEquals("Sings at night", me.short_intro);
        assertEquals(tag.getText().toString(), me.attractive_tags.get(0).label);
        assertEquals(cityCode, me.region);
        assertEquals(cityName, me.region_label);
        assertEquals(1, me.getAlbumCount());
        assertTrue(me.avatar_url, me.avatar_url.startsWith("http"));
        profile.onResume();
        idle(1000);
        png(profile, "j24-10-profile-edited");
    }

    /** Each tab's word on one line and whole on screen (the strip scrolled to it, as a finger would, if it scrolls). */
    public static void tabWords(TabLayout strip) throws InterruptedException {
        for (int i = 0; i < strip.getTabCount(); i++) {
            TextView word = (TextView) viewIn(strip.getTabAt(i).view, v -> v instanceof TextView && v.isShown());
            if (!wholly(word)) {
                scrollTo(strip.getTabAt(i).view);
            }
            assertTrue(word.getText() + " on one line, whole", word.getLineCount() == 1
                    && word.getLayout().getEllipsisCount(0) == 0 && wholly(word));
        }
    }

    /** Another user; gives its id. */
    private static int otherUser(String phone, String nickname) throws InterruptedException {
        logIn(phone, nickname);
        return UserManager.getUid();
    }

    @Test
    public void othersPageFollow() throws Exception {
        int other = otherUser("5557511", "Bo");
        logIn("5557512");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        navigation.ChatNavigator.openUserProfile(main, String.valueOf(other));
        HomePageActivity page = open(HomePageActivity.class);
        for (int i = 0; i < 100 && page.user == null; i++) {
            idle(100);
        }
        assertEquals("Bo", page.binding.homePageNickname.getText().toString());
        // Bo has no intro, no tags and no premium id: their groups hide those views
        assertFalse(page.binding.homePageShortIntroduceText.isShown() || page.binding.btnUserTagMore.isShown()
                || page.binding.premiumNumber.isShown());
        png(page, "j23-01-home-page");
        tap(page.binding.homePageFollowBtn);
        idle(1500);
        assertTrue(self().follow_cnt == 1);
        png(page, "j23-02-followed");
        // a finger on the tab strip (the header's picture banner keeps vertical drags to itself)
        swipe(page.binding.tabLayout, -1000);
        tabWords(page.binding.tabLayout);
        for (int tab = 0; tab < page.fragments.length; tab++) {
            page.binding.tabLayout.getTabAt(tab).select();
            idle(1000);
            png(page, "j23-0" + (tab + 3) + "-tab-" + page.fragments[tab].getClass().getSimpleName());
            assertTrue(onScreen(page.binding.tabLayout) && onScreen(page.fragments[tab].getView()));
            if (page.fragments[tab] instanceof PrinoLiaMainFragment) {
                assertTrue(onScreen(giftWall((PrinoLiaMainFragment) page.fragments[tab]).binding.recyclerView.getChildAt(0)));
            } else if (page.fragments[tab] instanceof RelationshipListFragment) {
                // another user's relationships offer no setting
                assertFalse(((RelationshipListFragment) page.fragments[tab]).binding.btnRelationshipSet.isShown());
            }
        }
    }

    /** J24: the mine tab's header scrolls away under its toolbar; the tab strip stays, and the relationships tab shows its seats. */
    @Test
    public void mineTabScrollsToItsTabs() throws Exception {
        logIn("5557531");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMine.performClick();
        idle(1000);
        HomePageFragment mine = (HomePageFragment) main.fragments[3];
        swipe(mine.binding.appBarLayout, -1000);
        // collapsed, the toolbar shows the photo instead of the dress-up entry
        assertTrue(mine.binding.topCircleToolbarPhoto.isShown() && !mine.binding.dressUpView.isShown());
        // no CP: the CP tab shows the card (its no-CP state) alone; the zone's heat line and tasks are hidden with the zone
        UserCpFragment cp = (UserCpFragment) ((SimpleFragmentAdapter) mine.binding.viewPager.getAdapter()).fragments[0];
        assertTrue(cp.binding.cpCardView.isShown() && !cp.binding.sevenDayHotvalue.isShown() && !cp.binding.cpTaskList.isShown());
        tabWords(mine.binding.tabLayout);
        mine.binding.tabLayout.getTabAt(2).select();
        idle(1500);
        png(main, "j24-12-mine-gift-wall");
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof PrinoLiaMainFragment) {
                assertTrue(onScreen(giftWall((PrinoLiaMainFragment) f).binding.recyclerView.getChildAt(0).findViewById(R.id.gift_name)));
            }
        }
        mine.binding.tabLayout.getTabAt(3).select();
        idle(1500);
        png(main, "j24-11-mine-tab-scrolled");
        RelationshipListFragment relations = null;
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof RelationshipListFragment) {
                relations = (RelationshipListFragment) f;
            }
        }
        assertTrue(onScreen(mine.binding.tabLayout) && onScreen(relations.binding.recyclerView.getChildAt(0)));
    }

    @Test
    public void followsAndBlacklist() throws Exception {
        int other = otherUser("5557521", "Cy");
        int[] follows3 = {otherUser("5557523", "Dee"), otherUser("5557524", "Eli"), other};
        logIn("5557522");
        for (int uid : follows3) {
            RelationshipTest.follow(uid);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMine.performClick();
        idle(1500);
        main.fragments[3].getView().findViewById(R.id.home_page_follow_num_value).performClick();
        MyFollowActivity follows = open(MyFollowActivity.class);
        idle(1000);
        MineFollowListFragment list = null;
        for (Fragment f : follows.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFollowListFragment && ((MineFollowListFragment) f).tabType == 0) {
                list = (MineFollowListFragment) f;
            }
        }
        assertEquals(3, list.adapter.items.size());
        assertEquals("Cy", list.adapter.items.get(0).nickname);
        // the Follow/Fans strip lies above its list
        View strip = follows.findViewById(R.id.my_follow_tab_layout);
        assertTrue(onScreen(strip) && strip.getBottom() <= follows.findViewById(R.id.my_follow_list_viewpager).getTop());
        png(follows, "j26-01-follow-list");
        // a row per follow, all three whole on screen, each with its Message button
        RecyclerView rows = list.getView().findViewById(R.id.list_recycler_view);
        row(rows, 2);
        for (int i = 0; i < 3; i++) {
            TextView send = row(rows, i).itemView.findViewById(R.id.mine_followed_list_send_msg_btn);
            assertTrue(wholly(row(rows, i).itemView) && wholly(send));
            assertEquals(follows.getString(R.string.l_edit_message), send.getText().toString());
        }

        navigation.ChatNavigator.openUserProfile(follows, String.valueOf(other));
        HomePageActivity page = open(HomePageActivity.class);
        new HomePageTabListener(page).onMenuItemClick(new RoboMenuItem(R.id.action_black));
        idle(1500);
        assertEquals(page.getString(R.string.toast_add_black_list), ShadowToast.getTextOfLatestToast());

        tap(main.fragments[3].getView().findViewById(R.id.mine_user_system_setting_text));
        SettingActivity settings = open(SettingActivity.class);
        settings.binding.settingItemBlackList.performClick();
        BlackListActivity blacks = open(BlackListActivity.class);
        assertEquals(blacks.getString(R.string.l_setting_item_black_list), blacks.binding.actionBarLayout.commonActionBarTitle.getText().toString());
        idle(1000);
        assertEquals(1, blacks.adapter.getItemCount());
        assertEquals("Cy", blacks.adapter.getCurrentList().get(0).nickname);
        png(blacks, "j26-02-blacklist");
        // the row's Unblock, confirmed, takes Cy off the list
        TextView unblock = row(blacks.binding.blackListRecyclerView, 0).itemView.findViewById(R.id.list_confirm_btn);
        assertEquals(blacks.getString(R.string.cancel_black), unblock.getText().toString());
        assertTrue(wholly(unblock));
        tap(unblock);
        // the tips dialog: its title above its buttons, confirmed by finger
        Dialog confirm = ShadowDialog.getLatestDialog();
        TextView title = confirm.findViewById(R.id.dialog_title);
        png(confirm.getWindow().getDecorView(), "j26-03-unblock");
        assertEquals(blacks.getString(R.string.dialog_cancel_black_title), title.getText().toString());
        assertTrue(title.getBottom() <= ((View) confirm.findViewById(R.id.confirm_btn).getParent()).getTop());
        tap(confirm.findViewById(R.id.confirm_btn));
        until(() -> blacks.adapter.getItemCount() == 0);
    }

    /**
     * J23: a CP is made from a friend's person card in a room (recharged for the confession gift) and accepted from the chat
     * card (recharged for the gift sent back); both chats show it. Eve's CP tab lists their daily tasks, and a done task's
     * button answers with the server's toast. Their blind box (J33) counts while both hold a mic and
     * ends with the room left; their private room is labelled a CP one. From his limited gifts tab she sends him their CP blind box.
     */
    @Test
    public void cpFromRoomCard() throws Exception {
        // Ray, a man among Eve's friends, listens in his own room
        logIn("5557551", "Ray");
        int ray = UserManager.getUid();
        fillProfile("Ray", 1);
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Ray's room", created::set);
        int roomId = await(created).data.roomId;
        AtomicReference<Object> entered = new AtomicReference<>();
        AlbeMexManager.getRtcToken(roomId, false, false, false, entered::set);
        await(entered);
        logIn("5557552", "Eve");
        int eve = UserManager.getUid();
        AtomicReference<Object> friends = new AtomicReference<>();
        UserManager.makeFriend(ray, 4, friends::set);
        await(friends);

        // Eve opens Ray's card in the room and sends the confession gift: first the recharge sheet, then the invite
        AudioRoomActivity room = RoomRankRedPackageTest.enterRoom(roomId);
        until(() -> RoomManageTest.tagged(room.binding.getRoot(), ray) != null);
        tap(RoomManageTest.tagged(room.binding.getRoot(), ray));
        AtomicReference<RoomPersonCardFragment> card = new AtomicReference<>();
        until(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof RoomPersonCardFragment && ((RoomPersonCardFragment) f).userData != null) {
                    card.set((RoomPersonCardFragment) f);
                }
            }
            return card.get() != null;
        });
        TextView makeCp = card.get().binding.btnInvitePrivateRoom;
        assertEquals(room.getString(R.string.invite_make_cp), makeCp.getText().toString());
        assertEquals(View.VISIBLE, makeCp.getVisibility());
        png(card.get().getDialog().getWindow().getDecorView(), "j23-10-person-card");
        makeCp.performClick();
        MakeCpDialog invite = confession(room);
        png(invite.getDialog().getWindow().getDecorView(), "j23-11-make-cp");
        invite.binding.makecpScrooll.scrollTo(0, 1000);
        assertTrue(invite.binding.makecpScrooll.getScrollY() > 0);
        tap(invite.binding.confessionBt);
        GoldPayFragmentDialog sheet = GiftWallTest.rechargeSheet(room);
        GiftWallTest.pay(sheet, 2);
        png(sheet.getDialog().getWindow().getDecorView(), "j23-12-recharge");
        sheet.dismiss();
        tap(invite.binding.confessionBt);
        until(() -> !invite.isAdded());

        // Ray accepts from the confession card in the chat with Eve; both chats end on the CP card
        logIn("5557551", "Ray");
        String rayToken = UserManager.getAccessToken();
        until(() -> String.valueOf(ray).equals(V2TIMManager.getInstance().getLoginUser()));
        AlbeMexChatActivity chat = chat(eve);
        assertEquals("give_confession_gift", lastCard(chat).giftWrapper.getCmd());
        RecyclerView.ViewHolder row = lastRow(chat, ConfessionInviteBean.class);
        png(chat, "j23-13-cp-invite-card");
        swipe(row.itemView, -200); // the card is taller than the list: a finger drags its button up
        tap(row.itemView.findViewById(R.id.confession_invite_btn));
        MakeCpDialog accept = confession(chat);
        png(accept.getDialog().getWindow().getDecorView(), "j23-14-accept-cp");
        // Ray sends the confession gift back: without coins the recharge sheet first, then the gift is paid
        accept.binding.confessionBt.performClick();
        GoldPayFragmentDialog topUp = GiftWallTest.rechargeSheet(chat);
        GiftWallTest.pay(topUp, 2);
        topUp.dismiss();
        int coins = coins();
        accept.binding.confessionBt.performClick();
        until(() -> !accept.isAdded());
        assertEquals(coins - accept.getGift().getGift().getPrice(), coins());
        chat = chat(eve);
        assertEquals("confirm_cp", lastCard(chat).giftWrapper.getCmd());
        png(chat, "j23-15-cp-made");
        logIn("5557552", "Eve");
        until(() -> String.valueOf(eve).equals(V2TIMManager.getInstance().getLoginUser()));
        chat = chat(ray);
        assertEquals("confirm_cp", lastCard(chat).giftWrapper.getCmd());
        png(chat, "j23-16-cp-made-other-side");
        // Ray's page shows their CP card, whose second avatar opens Eve's page
        navigation.ChatNavigator.openUserProfile(chat, String.valueOf(ray));
        HomePageActivity rays = open(HomePageActivity.class);
        until(() -> rays.user != null && rays.binding.homePageCpcard.isShown());
        // the card lies below the page's first screen: a finger drags the header up to it
        swipe(rays.binding.homePageAvatarContainer, -200);
        png(rays, "j23-16b-cp-card");
        tap(rays.binding.homePageCpcard.getCpCardLayoutBinding().cpCardAvatar2);
        HomePageActivity eves = open(HomePageActivity.class);
        assertEquals(eve, eves.userId);
        until(() -> UserManager.isMyCp(ray));
        // her own page opens on the CP tab: the pair's daily tasks; being in Ray's room together is done, and its button says so
        UserCpFragment zone = (UserCpFragment) eves.fragments[0];
        until(() -> zone.binding.cpTaskList.getAdapter() != null && zone.binding.cpTaskList.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder task = row(zone.binding.cpTaskList, 0);
        TextView done = task.itemView.findViewById(R.id.cp_task_sign);
        scrollTo(task.itemView);
        png(eves, "j23-16c-cp-zone-tasks");
        // the pair's section holds its rules entry (laid out) and heat line; the other rules entry is hidden with the section for no public CP
        ArrayList<View> rules = new ArrayList<>();
        zone.binding.getRoot().findViewsWithText(rules, eves.getString(R.string.cp_card_go_official), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(rules.size() == 1 && rules.get(0).getHeight() > 0 && zone.binding.sevenDayHotvalue.isShown());
        tap(done);
        // the app's toast (utilcodex) shows the answer's text in its own view
        until(() -> ShadowToast.getLatestToast() != null
                && "Task finished".contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));

        // the pair on mics in Ray's room: on the open room screen its blind box counts down their time left together;
        // then in Eve's room it holds while Ray is off the mic, and is filled past its fill time
        server.setTaskDuration("blind_box", 8);
        postAs(rayToken, "/api/audioroom/v1/mic/occupy", "{\"room_id\": " + roomId + "}");
        AudioRoomActivity pair = RoomRankRedPackageTest.enterRoom(roomId);
        AtomicReference<Object> seated = new AtomicReference<>();
        AlbeMexManager.occupyMic(roomId, -1, false, seated::set);
        await(seated);
        until(() -> TaskHelper.INSTANCE.getBlindBoxFlow().getValue().isProgress() && TaskHelper.textViewRefs.get(30L) != null);
        idle(500);
        String counting = pendantText();
        assertTrue(wholly(pair.binding.taskPendantView)); // the whole pendant lies inside the window
        png(pair, "j23-17-blind-box-counting");
        assertTrue(descShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(counting + " then " + pendantText(), pendantText().compareTo(counting) < 0);
        png(pair.findViewById(R.id.task_pendant_view), "j23-18-blind-box-counting-later");

        // Eve backs out of Ray's room while it counts: the box ends with the room, and the main screen shows none
        tap(pair.findViewById(R.id.btn_back_text));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        assertTrue(pair.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        assertSame(BlindBoxInfo.EMPTY_BLIND_BOX, TaskHelper.INSTANCE.getBlindBoxFlow().getValue());
        assertEquals(View.GONE, main.findViewById(R.id.task_pendant_view).getVisibility());
        png(main, "j23-19-left-room-no-box");
        // her own room, where Ray holds a mic, shows its own box: none while she is off the mics, then theirs there
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> evesRoom = new AtomicReference<>();
        UserManager.createRoom("Eve's room", evesRoom::set);
        int own = await(evesRoom).data.roomId;
        postAs(rayToken, "/api/audioroom/v1/audioroom/token", "{\"room_id\": " + own + "}");
        postAs(rayToken, "/api/audioroom/v1/mic/occupy", "{\"room_id\": " + own + "}");
        AudioRoomActivity mine = RoomRankRedPackageTest.enterRoom(own);
        idle(1000);
        assertFalse(TaskHelper.INSTANCE.getBlindBoxFlow().getValue().showBlindboxTask);
        png(mine, "j23-20-own-room-no-box");
        AtomicReference<Object> seatedToo = new AtomicReference<>();
        AlbeMexManager.occupyMic(own, -1, false, seatedToo::set);
        await(seatedToo);
        until(() -> TaskHelper.INSTANCE.getBlindBoxFlow().getValue().isProgress()
                && TaskHelper.INSTANCE.getBlindBoxFlow().getValue().roomId == own);
        postAs(rayToken, "/api/audioroom/v1/mic/giveup", "{\"room_id\": " + own + "}");
        until(() -> TaskHelper.INSTANCE.getBlindBoxFlow().getValue().isPaused());
        idle(500);
        String held = pendantText();
        idle(2000);
        assertEquals(held, pendantText());
        png(mine.findViewById(R.id.task_pendant_view), "j23-21-blind-box-held");
        assertTrue(descShown());
        postAs(rayToken, "/api/audioroom/v1/mic/occupy", "{\"room_id\": " + own + "}");
        until(() -> TaskHelper.INSTANCE.getBlindBoxFlow().getValue().isComplete());
        idle(500);
        assertEquals("The blind box is full: open it with your CP", pendantText());
        png(mine.findViewById(R.id.task_pendant_view), "j23-22-blind-box-filled");
        assertTrue(descShown());

        // the pair's private room, with Ray waiting in it: Eve's app enters it, and it is labelled a CP private room
        AtomicReference<AlbeMexResponse<NewbieAcceptPrivateRoomRes>> made = new AtomicReference<>();
        AlbeMexManager.acceptPrivateRoom(ray, made::set);
        int privateRoomId = await(made).data.private_room_id;
        postAs(rayToken, "/api/privatechat/v1/privateroom/token",
                "{\"room_id\": " + privateRoomId + ", \"only_get_token\": \"true\"}");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RoomActions.requestRtcToken(privateRoomId, false);
        AudioRoomActivity cpRoom = open(AudioRoomActivity.class);
        until(() -> cpRoom.getRoomInfo() != null);
        assertEquals(cpRoom.getString(R.string.de_cp_private_room), cpRoom.binding.roomId.getText().toString());
        png(cpRoom, "j23-23-cp-private-room");

        // Ray's gift wall, on its limited gifts tab: the blind box series' button opens their CP blind box, which Eve sends
        server.setBroadcaster(ray, true);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        navigation.ChatNavigator.openUserProfile(cpRoom, String.valueOf(ray));
        HomePageActivity rayPage = open(HomePageActivity.class);
        swipe(rayPage.binding.homePageCpcard, -1000); // his taller header dragged up by its CP card, to the tab strip
        tap(GiftWallTest.limitedButton(rayPage));
        BlindBoxDialog box = (BlindBoxDialog) ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        png(box.getWindow().getDecorView(), "j23-24-cp-blind-box");
        tap(box.binding.btnText);
        until(() -> box.binding.tvTitle.getText().toString().startsWith("Ray got "));
        png(box.getWindow().getDecorView(), "j23-25-cp-blind-box-sent");
    }

    /** Eve relieves her CP with Ray from the mine tab's CP zone: confirmed in its dialog, the pair ends and the tab shows its no-CP card. */
    @Test
    public void relieveCpEndsThePair() throws Exception {
        // a pair made as the app makes one: Eve's invite with the confession gift, and Ray's accept with one sent back
        logIn("5557571", "Ray 5557571");
        int ray = UserManager.getUid();
        String rayToken = UserManager.getAccessToken();
        GoldPayActivity rayPays = Robolectric.buildActivity(GoldPayActivity.class).setup().get();
        GiftWallTest.pay((GoldPayFragmentDialog) rayPays.getSupportFragmentManager().findFragmentById(R.id.container), 2);
        logIn("5557572", "Eve 5557572");
        GoldPayActivity evePays = Robolectric.buildActivity(GoldPayActivity.class).setup().get();
        GiftWallTest.pay((GoldPayFragmentDialog) evePays.getSupportFragmentManager().findFragmentById(R.id.container), 2);
        AtomicReference<AlbeMexResponse<JsonObject>> invited = new AtomicReference<>();
        AlbeMexManager.inviteCp(ray, 0, invited::set);
        String code = await(invited).data.get("invite_code").getAsString();
        postAs(rayToken, "/api/friendship/v1/cp/accept", "{\"invite_code\": \"" + code + "\"}");
        assertTrue(self().cp.userid == ray);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMine.performClick();
        idle(1000);
        HomePageFragment mine = (HomePageFragment) main.fragments[3];
        UserCpFragment zone = (UserCpFragment) ((SimpleFragmentAdapter) mine.binding.viewPager.getAdapter()).fragments[0];
        until(() -> zone.binding.sevenDayHotvalue.isShown());
        ArrayList<View> found = new ArrayList<>();
        zone.binding.getRoot().findViewsWithText(found, main.getString(R.string.l_tv_relieve), View.FIND_VIEWS_WITH_TEXT);
        View relieve = found.get(0);
        swipe(mine.binding.appBarLayout, -1000);
        scrollTo(relieve);
        tap(relieve);
        RelieveCpDialog confirm = RoomRankRedPackageTest.shown(main, RelieveCpDialog.class);
        png(confirm.getDialog().getWindow().getDecorView(), "j23-26-relieve-cp");
        tap(confirm.binding.tvRelieve);
        until(() -> !confirm.isAdded());
        // the zone reloads without the pair: the card alone, no heat line nor relieve button; the server holds no CP
        until(() -> !zone.binding.sevenDayHotvalue.isShown() && !relieve.isShown());
        assertTrue(zone.binding.cpCardView.isShown());
        assertTrue(self().cp == null);
    }

    /** The gifts page of a gift wall, once loaded. */
    static PrinoLiaNormalFragment giftWall(PrinoLiaMainFragment wall) throws InterruptedException {
        until(() -> wall.prinoLiaRes != null);
        AtomicReference<PrinoLiaNormalFragment> normal = new AtomicReference<>();
        until(() -> {
            for (Fragment f : wall.getChildFragmentManager().getFragments()) {
                if (f instanceof PrinoLiaNormalFragment && ((PrinoLiaNormalFragment) f).binding.recyclerView.getChildCount() > 0) {
                    normal.set((PrinoLiaNormalFragment) f);
                }
            }
            return normal.get() != null;
        });
        return normal.get();
    }

    private static String pendantText() {
        return TaskHelper.textViewRefs.get(30L).get().getText().toString();
    }

    /** The pendant's text is on screen with a size of its own, all its lines inside its view. */
    private static boolean descShown() {
        TextView desc = TaskHelper.textViewRefs.get(30L).get();
        return onScreen(desc) && desc.getWidth() > 0 && desc.getLayout().getHeight() <= desc.getHeight();
    }

    /** The make-CP dialog shown on host, once the confession settings have filled it. */
    private static MakeCpDialog confession(FragmentActivity host) throws InterruptedException {
        until(() -> host.getSupportFragmentManager().findFragmentByTag("make_cp") instanceof MakeCpDialog
                && ((MakeCpDialog) host.getSupportFragmentManager().findFragmentByTag("make_cp")).binding.cpUsernickname2.length() > 0);
        return (MakeCpDialog) host.getSupportFragmentManager().findFragmentByTag("make_cp");
    }

    private static int coins() throws InterruptedException {
        AtomicReference<AlbeMexResponse<ChargeSettings>> wallet = new AtomicReference<>();
        AlbeMexManager.fetchRechargeList(wallet::set);
        return await(wallet).data.balance;
    }

    private static ConfessionInviteBean lastCard(AlbeMexChatActivity chat) {
        MessageAdapter messages = messages(chat);
        return (ConfessionInviteBean) messages.getItem(messages.getItemCount() - 1);
    }
}
