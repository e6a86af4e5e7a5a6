package chat.albemex.android.ui.home;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.ui.mine.HomePageActivity;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;
import chat.albemex.android.ui.room.RoomRankRedPackageTest;
import com.albemex.sdk.UserManager;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J06: the home tab lists the users the API gives, a tap on one opens that user's page, and a pull lists a new user. */
@RunWith(RobolectricTestRunner.class)
public class HomeUserListTest extends JobTest {
    @Test
    public void homeListShowsUserAndOpensHisPage() throws Exception {
        logIn("5550601", "Ana");
        int ana = UserManager.getUid();
        logIn("5550602");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeUserFragment home = (HomeUserFragment) main.fragments[0];

        UserListFragment list = null;
        long end = System.currentTimeMillis() + 15000;
        while ((list == null || list.getHomeUserListAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            idle(100);
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof UserListFragment) {
                    list = (UserListFragment) f;
                }
            }
        }
        assertNotNull("no user list tab", list);
        assertEquals(1, list.getHomeUserListAdapter().getItemCount());
        RecyclerView recycler = list.binding.homeuserRecycler;
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        assertEquals("Ana", ((android.widget.TextView) row.itemView.findViewById(R.id.user_name)).getText().toString());
        // the balance in the header opens the recharge sheet
        tap((View) home.binding.userBalance.getParent());
        RoomRankRedPackageTest.shown(main, GoldPayFragmentDialog.class).dismiss();

        // Lia registers on her phone after the list opened; a pull on the home tab lists her
        String lia = postAs("", "/api/ucuser/v2/user/ensure", "{\"channel_t\": 5, \"user_token\": \"lia\"}");
        postAs(JsonParser.parseString(lia).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString(),
                "/api/ucuser/v1/userinfo/fill", "{\"nickname\": \"Lia\", \"gender\": 2, \"birthday\": \"2000-01-02\"}");
        swipe(home.binding.homeuserHead, 300);
        UserListFragment tab = list;
        until(() -> tab.getHomeUserListAdapter().getItemCount() == 2);
        // the header scrolled away, the rows fill the screen below the tab strip
        swipe(home.binding.homeuserHead, -1000);
        png(main, "j06-01-home-list");
        assertTrue(onScreen(recycler.getChildAt(1)));

        // a tap on Ana's avatar, where her row shows, opens her page
        for (int i = 0; i < 2; i++) {
            View shown = recycler.findViewHolderForAdapterPosition(i).itemView;
            if ("Ana".contentEquals(((android.widget.TextView) shown.findViewById(R.id.user_name)).getText())) {
                tap(shown.findViewById(R.id.iv_avatar));
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(ana), next.getStringExtra("target_id"));
    }
}
