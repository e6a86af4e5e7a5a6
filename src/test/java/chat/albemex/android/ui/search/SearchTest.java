/*
 * Test that logs in two accounts, keeps the first one's public id, then, as the second, starts
 * from the launcher and walks the main screen's party tab to the search screen. Along the way it
 * checks that the Moment page's tabs and Publish button fit wholly on screen while its search icon
 * stays hidden. In the search screen, a blank query must only raise the hint toast and add no
 * rows. The saved public id must yield exactly one row for that user, with the name drawn above
 * the id.
 */
package chat.albemex.android.ui.search;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static chat.albemex.android.MainScreenTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import chat.albemex.android.JobTest;
import chat.albemex.android.LauncherActivity;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.ui.square.SquareMainFragment;
import com.albemex.sdk.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J34: Search, tapped from the main screen's party tab, opens the search, where a typed public id finds that user; an empty search only shows the hint. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends JobTest {
    @Test
    public void typedIdFindsUserAndEmptySearchShowsHint() throws Exception {
        logIn("5553401", "Ana");
        // Read before the next login switches the current user; it becomes the search query below.
        String otherId = UserManager.getUserInfo().public_id;
        logIn("5553402");
        // from the app's start: the party tab's Moment page holds its tabs and Publish in the row; Search, on its Party page, opens the search
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        tap(main.binding.tabMoment);
        // The cast requires the square page to sit at index 1 of the main screen's fragments.
        SquareMainFragment square = (SquareMainFragment) main.fragments[1];
        tap(square.binding.tabMoment);
        for (View v : new View[]{square.binding.tabParty, square.binding.tabMoment, square.binding.tabFamily, square.binding.tabBarPublishBtn}) {
            assertTrue(wholly(v));
        }
        assertFalse(onScreen(square.requireView().findViewById(R.id.btn_search_text))); // its icon hidden there
        png(main, "j34-00-moment-page");
        tap(square.binding.tabParty);
        tap(square.requireView().findViewById(R.id.btn_search_text));
        SearchActivity search = open(SearchActivity.class);

        // Two spaces must count as an empty query, so no request is expected and the adapter stays
        // at zero.
        search.binding.edtSearch.setText("  ");
        // Acts as pressing the keyboard's search key.
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(300);
        assertEquals(search.getString(R.string.hint_search_user), ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.userAdapter.getItemCount());

        search.binding.edtSearch.setText(otherId);
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls every 100 ms for up to 15 s; a timeout shows up as the count assertion failing.
        long end = System.currentTimeMillis() + 15000;
        while (search.userAdapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(1, search.userAdapter.getItemCount());
        assertEquals(otherId, search.userAdapter.getCurrentList().get(0).getPublicId());
        assertEquals(View.VISIBLE, search.binding.recyclerView.getVisibility());
        assertTrue(search.binding.listEmptyView.getVisibility() != View.VISIBLE);
        View found = row(search.binding.recyclerView, 0).itemView;
        // The name's bottom must not pass the id's top, so the two lines never overlap.
        assertTrue(found.findViewById(R.id.tv_user_name).getBottom() <= found.findViewById(R.id.tv_user_id).getTop());
        png(search, "j34-01-user-found");
    }
}
