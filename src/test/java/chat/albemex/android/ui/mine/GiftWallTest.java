package chat.albemex.android.ui.mine;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaMainFragment;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaNormalFragment;
import com.albemex.sdk.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J28: another user's gift-wall tab shows the server's gift catalogue with its counts. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest extends JobTest {
    @Test
    public void giftWallShowsTheCatalogue() throws Exception {
        logIn("5550701", "Gia");
        int gia = UserManager.getUid();
        logIn("5550702");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class)
                .putExtra("target_id", String.valueOf(gia));
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        idle(1000);
        page.binding.viewPager.setCurrentItem(1, false);
        PrinoLiaMainFragment wall = (PrinoLiaMainFragment) page.fragments[1];
        for (int i = 0; i < 100 && wall.prinoLiaRes == null; i++) {
            idle(100);
        }
        idle(500);
        PrinoLiaNormalFragment normal = null;
        for (Fragment f : wall.getChildFragmentManager().getFragments()) {
            if (f instanceof PrinoLiaNormalFragment) {
                normal = (PrinoLiaNormalFragment) f;
            }
        }
        assertEquals(wall.prinoLiaRes.gift_wall.size(), normal.normalAdapter.getItemCount());
        RecyclerView recycler = normal.binding.recyclerView;
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(0);
        assertEquals("Rose", ((TextView) row.itemView.findViewById(R.id.gift_name)).getText().toString());
        assertEquals(page.getString(R.string.gift_wall_light_count, 0, 0), normal.binding.prinoLiaTitle.getText().toString());
    }
}
