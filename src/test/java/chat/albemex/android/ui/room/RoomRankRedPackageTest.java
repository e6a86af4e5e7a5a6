package chat.albemex.android.ui.room;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.bitmap.RoomActions;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import chat.albemex.android.ui.room.redpackage.SendRedPackageDialog;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.room.RoomInfo;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J12 (room ranking dialog) and J14 (red packet sent from the room) inside an entered room. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankRedPackageTest extends JobTest {
    /** Logs in, creates a room and enters it the app's way; returns the room screen once loaded. */
    private static AudioRoomActivity enterOwnRoom(String phone) throws Exception {
        logIn(phone);
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Ranks " + phone, created::set);
        RoomActions.enterRoom(await(created).data.roomId, null, "test");
        Intent next = nextStarted();
        AudioRoomActivity room = Robolectric.buildActivity(AudioRoomActivity.class, next).setup().get();
        long end = System.currentTimeMillis() + 15000;
        while (RoomHelper.roomState.currentRoom == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("room not loaded", RoomHelper.roomState.currentRoom);
        return room;
    }

    private static <T extends Fragment> T shown(Object host, Class<T> type) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle(100);
            FragmentManager fm = host instanceof Fragment ? ((Fragment) host).getChildFragmentManager()
                    : ((AudioRoomActivity) host).getSupportFragmentManager();
            for (Fragment f : fm.getFragments()) {
                if (type.isInstance(f)) {
                    return type.cast(f);
                }
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void rankButtonShowsRoomBillboard() throws Exception {
        AudioRoomActivity room = enterOwnRoom("5550311");
        room.findViewById(R.id.chat_room_rank_list).performClick();
        RoomRankingListDialog dialog = shown(room, RoomRankingListDialog.class);
        RoomRankListFragment daily = shown(dialog.tabFragments[0], RoomRankListFragment.class);
        long end = System.currentTimeMillis() + 15000;
        while (daily.rankList == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("billboard not answered", daily.rankList);
        assertEquals(2, daily.rankPeriod);
        // no gifts were given in this room: the page shows its empty view
        assertTrue(daily.rankList.getList(0, 2).isEmpty());
        assertEquals(View.VISIBLE, daily.binding.emptyView.getVisibility());
    }

    @Test
    public void redPacketWithoutGoldAsksToRecharge() throws Exception {
        AudioRoomActivity room = enterOwnRoom("5550312");
        room.binding.btnRedPackage.performClick();
        SendRedPackageDialog dialog = shown(room, SendRedPackageDialog.class);
        long end = System.currentTimeMillis() + 15000;
        while (dialog.setting == null && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertNotNull("red packet settings not answered", dialog.setting);
        dialog.binding.inputGoldCount.setText("5");
        dialog.binding.inputRedPackageNum.setText("2");
        dialog.binding.btnSendRedPackage.performClick();
        idle(200);
        assertEquals(room.getString(R.string.send_red_package_toast_invalid_gold_count, dialog.setting.min_coin),
                ShadowToast.getTextOfLatestToast());

        dialog.binding.inputGoldCount.setText("100");
        dialog.binding.btnSendRedPackage.performClick();
        shown(room, GoldPayFragmentDialog.class);
        assertEquals("Not enough coins, please recharge", ShadowToast.getTextOfLatestToast());
    }
}
