/*
 * Checks the dress-up screen from the mine tab through to the server. The test opens the mine tab,
 * taps its dress-up entry and builds the activity from the intent that tap started. It then waits
 * for the tabs and the first tab's list, and checks the single prop's row, the tab words and the
 * empty right button. Last, it taps the row and asks the server whether the prop is now in use.
 */
package chat.albemex.android.ui.mine;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.DressUpViewHolder;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.user.DressUpProList;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J27: the dress-up screen lists the user's props by tab, and wearing one is kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class DressUpTest extends JobTest {
    @Test
    public void wearAFrame() throws Exception {
        logIn("5557571");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMine.performClick();
        idle(1000);
        // Each call removes one started intent from the queue, so after this the next one read is
        // the one the dress-up tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // activities the start opened before
        }
        tap(main.fragments[3].getView().findViewById(R.id.dress_up_view));
        Intent next = nextStarted();
        assertEquals(MyDressUpActivity.class.getName(), next.getComponent().getClassName());
        MyDressUpActivity dressUp = Robolectric.buildActivity(MyDressUpActivity.class, next).setup().get();
        // Polls at most 100 times, 100 ms apart, because the tabs' fragments are created only
        // after the screen's own load.
        for (int i = 0; i < 100 && dressUp.fragments == null; i++) {
            idle(100);
        }
        assertEquals(6, dressUp.fragments.length);
        MyDressUpListFragment frames = dressUp.fragments[0];
        for (int i = 0; i < 100 && frames.adapter.getItemCount() == 0; i++) {
            idle(100);
        }
        assertEquals(1, frames.adapter.getItemCount());
        // Lets the list lay out its row, since an unlaid position gives no view holder and the
        // cast below would fail.
        idle(500);
        RecyclerView.ViewHolder row = frames.binding.listRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Silver frame", ((DressUpViewHolder) row).binding.tvTitle.getText().toString());
        assertEquals(dressUp.getString(R.string.wear), ((DressUpViewHolder) row).binding.btnAction.getText().toString());
        png(dressUp, "j27-01-dress-up");
        // the server's six tabs each read whole on one line, the strip scrolled to it
        MinePagesTest.tabWords(dressUp.binding.myFollowTabLayout);
        png(dressUp, "j27-01b-dress-up-last-tab");
        // the action bar's right button, given no word, shows nothing: no button shape of its own
        TextView right = dressUp.binding.actionBar.commonActionBarRightBtn;
        assertTrue(right.getText().length() == 0 && right.getBackground() == null);
        // Tapping the row's content is what wears the prop; the pause lets the request reach the
        // server.
        tap(((DressUpViewHolder) row).binding.llContent);
        idle(1500);
        png(dressUp, "j27-02-worn");

        AtomicReference<AlbeMexResponse<DressUpProList>> props = new AtomicReference<>();
        // The callback fills the reference and await blocks until it is set, so the check reads
        // the server's answer rather than the screen.
        UserManager.getDressUpList(1, 0, props::set);
        assertTrue(await(props).data.props.get(0).isUsing);
    }
}
