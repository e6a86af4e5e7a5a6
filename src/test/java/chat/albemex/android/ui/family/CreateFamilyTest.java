package chat.albemex.android.ui.family;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.family.ui.FamilyChatClickListener;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.room.AudioRoomActivity;
import chat.albemex.android.ui.square.SquareMainFragment;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.family.FamilyInfo;
import com.albemex.sdk.model.room.RoomInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22: a family created with a typed name shows in the family list and detail; an application to it is accepted, and the member joins a room from its voice channel tab. */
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

    private static RecyclerView.ViewHolder row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void createApplyAccept() throws Exception {
        logIn("5557531");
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
        create.binding.confirmBtn.performClick();
        MyFamilyActivity hall = open(MyFamilyActivity.class);
        int familyId = hall.getIntent().getIntExtra("target_id", -1);
        png(hall, "j22-03-family-chat");

        hall.binding.commonActionBarRank.performClick();
        png(open(FamilyRankActivity.class), "j22-04-rank");
        hall.findViewById(R.id.family_set_icon).performClick();
        FamilySettingActivity settings = open(FamilySettingActivity.class);
        png(settings, "j22-05-settings");
        settings.binding.familyBulletinBtn.performClick();
        FamilyBulletinEditActivity bulletin = open(FamilyBulletinEditActivity.class);
        bulletin.binding.userEditInputText.setText("Hoot at nine");
        bulletin.binding.userEditActionBar.commonActionBarRightBtn.performClick();
        for (int i = 0; i < 100 && !bulletin.isFinishing(); i++) {
            idle(100);
        }
        assertTrue(bulletin.isFinishing());

        // another user finds the family in the list, opens its detail and applies
        UserManager.logout();
        logIn("5557532");
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        FamilyMainFragment list = null;
        for (Fragment f : familyPage(other).getChildFragmentManager().getFragments()) {
            if (f instanceof FamilyMainFragment) {
                list = (FamilyMainFragment) f;
            }
        }
        for (int i = 0; i < 100 && list.adapter.getItemCount() == 0; i++) {
            idle(100);
        }
        png(other, "j22-06-family-list");
        row(list.binding.recyclerView, 0).itemView.performClick();
        FamilyDetailActivity detail = open(FamilyDetailActivity.class);
        assertEquals("Owls", detail.binding.name.getText().toString());
        assertEquals(1, detail.memberAdapter.getItemCount());
        png(detail, "j22-07-detail");
        detail.binding.btnJoin.performClick();
        idle(1500);

        // the owner accepts it from the family chat's notice
        UserManager.logout();
        logIn("5557531");
        hall = Robolectric.buildActivity(MyFamilyActivity.class,
                new Intent(main, MyFamilyActivity.class).putExtra("target_id", familyId)).setup().get();
        idle(1500);
        new FamilyChatClickListener((FamilyChatFragment) hall.fragments[0], 0).onClick(null);
        FamilyApplyListActivity applies = open(FamilyApplyListActivity.class);
        RecyclerView.ViewHolder application = row(applies.binding.recyclerView, 0);
        png(applies, "j22-08-applications");
        application.itemView.findViewById(R.id.list_confirm_btn).performClick();
        idle(1500);
        detail = Robolectric.buildActivity(FamilyDetailActivity.class,
                new Intent(main, FamilyDetailActivity.class).putExtra("target_id", familyId)).setup().get();
        idle(1500);
        assertEquals(2, detail.memberAdapter.getItemCount());
        AtomicReference<AlbeMexResponse<FamilyInfo>> info = new AtomicReference<>();
        UserManager.getFamilyInfo(familyId, true, info::set);
        assertEquals("Hoot at nine", await(info).data.bulletin);

        // the owner opens a voice room; the new member joins it from the family's voice channel tab
        AtomicReference<AlbeMexResponse<RoomInfo.CreateRoom>> created = new AtomicReference<>();
        UserManager.createRoom("Owls hall", created::set);
        int roomId = await(created).data.roomId;
        UserManager.logout();
        logIn("5557532");
        hall = Robolectric.buildActivity(MyFamilyActivity.class,
                new Intent(main, MyFamilyActivity.class).putExtra("target_id", familyId)).setup().get();
        idle(1500);
        hall.binding.viewPager.setCurrentItem(1, false);
        VoiceChannelFragment channels = (VoiceChannelFragment) hall.fragments[1];
        for (int i = 0; i < 100 && (channels.adapter == null || channels.adapter.getItemCount() == 0); i++) {
            idle(100);
        }
        png(hall, "j22-09-voice-channels");
        row(channels.getView().findViewById(R.id.recycler_view), 0).itemView.performClick();
        AudioRoomActivity room = open(AudioRoomActivity.class);
        for (int i = 0; i < 150 && RoomHelper.roomState.currentRoom == null; i++) {
            idle(100);
        }
        assertEquals(roomId, RoomHelper.roomState.currentRoom.roomId);
        png(room, "j22-10-family-room");
    }
}
