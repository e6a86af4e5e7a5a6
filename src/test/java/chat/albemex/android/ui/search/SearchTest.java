package chat.albemex.android.ui.search;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import apiserver.ApiServer;
import chat.albemex.android.R;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.request.AlbeMexRequest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J34: a typed public id finds that user; an empty search only shows the hint. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        AlbeMexRequest.BASE_URL = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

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
    }
}
