package chat.albemex.android.ui.search;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import com.albemex.sdk.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J34: a typed public id finds that user; an empty search only shows the hint. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends JobTest {
    @Test
    public void typedIdFindsUserAndEmptySearchShowsHint() throws Exception {
        logIn("5553401", "Ana");
        String otherId = UserManager.getUserInfo().public_id;
        logIn("5553402");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        search.binding.edtSearch.setText("  ");
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(300);
        assertEquals(search.getString(R.string.hint_search_user), ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.userAdapter.getItemCount());

        search.binding.edtSearch.setText(otherId);
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        long end = System.currentTimeMillis() + 15000;
        while (search.userAdapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(1, search.userAdapter.getItemCount());
        assertEquals(otherId, search.userAdapter.getCurrentList().get(0).getPublicId());
        assertEquals(View.VISIBLE, search.binding.recyclerView.getVisibility());
        assertTrue(search.binding.listEmptyView.getVisibility() != View.VISIBLE);
        View found = row(search.binding.recyclerView, 0).itemView;
        assertTrue(found.findViewById(R.id.tv_user_name).getBottom() <= found.findViewById(R.id.tv_user_id).getTop());
        png(search, "j34-01-user-found");
    }
}
