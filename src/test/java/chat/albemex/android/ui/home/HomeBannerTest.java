package chat.albemex.android.ui.home;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.until;
import static chat.albemex.android.MainScreenTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import app.pendant.AccountBlockDialog;
import app.pendant.PendantBean;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import com.albemex.sdk.UserManager;
import chat.albemex.android.ui.pay.NewbieChargeActivity;
import com.albemex.sdk.model.task.BannerInfo;
import com.youth.banner.Banner;
import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J33: the pendant manager fetches the entrance settings and the home tab shows their banner, which opens its page (the
 * first-recharge pack, paid by Google Play); a broadcaster's main screen shows the online-task pendant, and the task
 * completes after its online time and pays its reward.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest extends JobTest {
    @Test
    public void homeShowsPendantConfigBanner() throws Exception {
        logIn("5553301");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner<?, ?> banner = main.fragments[0].getView().findViewById(R.id.homeuser_banner);
        // the banner shows once the entrance settings have come
        until(() -> banner.getAdapter() != null);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getRealCount());
        // a user who never paid gets the first-recharge banner
        assertEquals("first_recharge", ((BannerInfo) banner.getAdapter().getData(0)).slug);
        // its picture alone, no word under it
        assertEquals(0, ((TextView) banner.findViewById(R.id.tv_desc)).length());
        // its link opens the first-recharge pack, which pays by Google Play (channel 1) and shows no pay methods
        tap(banner.findViewById(R.id.banner_img));
        NewbieChargeActivity pack = open(NewbieChargeActivity.class);
        until(() -> pack.findViewById(R.id.pay_method_group) != null && pack.getSelectedChannel() == 1);
        assertEquals(View.GONE, pack.findViewById(R.id.pay_method_group).getVisibility());
        // the pack's first product shows whole
        View goods = ((ViewGroup) pack.findViewById(R.id.recycler_view)).getChildAt(0);
        assertTrue(wholly(goods));
        // its goods are named in words a user reads
        assertEquals("Coins", ((TextView) goods.findViewById(R.id.goods_type)).getText().toString());
        // the VIP right shows its value in coins
        View vip = row(pack.findViewById(R.id.recycler_view), 1).itemView;
        assertEquals("150", ((TextView) vip.findViewById(R.id.goods_price)).getText().toString());
        png(pack, "j33-01-first-recharge");
        // a tap above the pack closes it
        tap(pack.findViewById(R.id.top_view));
        assertTrue(pack.isFinishing());
    }

    @Test
    public void broadcasterOnlineTaskPendantCompletesAndPays() throws Exception {
        // Robolectric runs no androidx.startup provider: it is set up, so the process lifecycle the task counts in starts
        Robolectric.setupContentProvider(InitializationProvider.class);
        server.setTaskDuration("online", 3);
        logIn("5553302");
        server.setBroadcaster(UserManager.getUid(), true);
        // the app passes on a newer profile of the same user only at a new login (README, known gaps)
        logIn("5553303");
        logIn("5553302");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMoment.performClick(); // the party tab fetches the entrance settings, with the pendant list
        Banner<?, ?> pendants = main.findViewById(R.id.task_pendant_view);
        until(() -> pendants.getVisibility() == View.VISIBLE && pendants.getAdapter().getData(0) instanceof PendantBean);
        png(main, "j33-02-online-task-pendant");
        // a finger on the pendant opens the task's rules, which show under their title
        tap(viewIn(pendants, v -> v.getTag() instanceof PendantBean));
        Dialog rules = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_title) != null).findFirst().get();
        png(rules.getWindow().getDecorView(), "j33-02b-online-task-rules");
        assertTrue(wholly(viewIn(rules.findViewById(R.id.recycler_view), v -> v instanceof TextView
                && ((TextView) v).getText().toString().equals("Stay online for 10 minutes to earn 10 coins"))));
        tap(rules.findViewById(R.id.btn_confirm));

        // the online time passes, on the looper's clock kept in step with the API stand-in's (a session the app ended
        // before the stand-in counted its time shows a reward of 0)
        String reward = main.getString(R.string.dialog_online_task_reward_desc, 10);
        Supplier<Optional<Dialog>> rewarded = () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AccountBlockDialog
                        && reward.equals(((TextView) d.findViewById(R.id.desc)).getText().toString()))
                .findFirst();
        for (int i = 0; i < 150 && rewarded.get().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(rewarded.get().isPresent());
        Dialog dialog = rewarded.get().get();
        png(dialog.getWindow().getDecorView(), "j33-03-online-task-reward");
        // the picture, the title, the reward, then OK
        TextView title = dialog.findViewById(R.id.title);
        assertEquals(main.getString(R.string.dialog_online_task_reward_title), title.getText().toString());
        assertTrue(dialog.findViewById(R.id.dialog_online_task_reward_top).getBottom() <= title.getTop()
                && title.getBottom() <= dialog.findViewById(R.id.desc).getTop()
                && dialog.findViewById(R.id.desc).getBottom() <= dialog.findViewById(R.id.btn).getTop());
        AtomicReference<Object> me = new AtomicReference<>();
        UserManager.refreshUserInfo(me::set);
        await(me);
        assertEquals(10, UserManager.getUserInfo().balance);
    }
}
