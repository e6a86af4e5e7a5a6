/*
 * Checks that a broadcaster's home tab shows the online-task card filled from the test server's
 * task data. It logs a user in, marks them as a broadcaster on the server, and refreshes the
 * profile. It then builds MainActivity and polls until the home fragment's card shows. Next it
 * checks the title and the four reward rows, lifts the card with a swipe, and steps the main
 * looper to watch the countdown. Finally it taps the first task's Go, reads the URL the web
 * activity loaded, and fetches that URL to confirm the server serves the page.
 */
package chat.albemex.android.ui.home;

import static chat.albemex.android.MainScreenTest.await;
import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.webview.JsBridgeWebActivity;
import chat.albemex.android.common.webview.JsBridgeWebFragment;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;
import com.albemex.sdk.UserManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J07: a broadcaster's home tab shows the task card with the tasks the API gives; a task's Go opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AnchorHomeTaskTest extends JobTest {
    @Test
    public void broadcasterHomeShowsTaskCard() throws Exception {
        logIn("5550701");
        // The broadcaster flag is set only on the server; the refresh below brings it into
        // UserManager before MainActivity is built, so the home fragment sees a broadcaster.
        server.setBroadcaster(UserManager.getUid(), true);
        AtomicReference<Object> me = new AtomicReference<>();
        UserManager.refreshUserInfo(me::set);
        // Blocks until the callback has stored a value, so the assert below reads the refreshed
        // profile and not the one from login.
        await(me);
        assertTrue(UserManager.getUserInfo().isBroadcaster());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeUserFragment home = (HomeUserFragment) main.fragments[0];
        View card = home.getView().findViewById(R.id.homeanchor_task);
        // The card turns visible only after the task data arrives, so this polls in idle(100)
        // steps for up to 15 seconds; if time runs out, the visibility assert fails.
        long end = System.currentTimeMillis() + 15000;
        while (card.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(View.VISIBLE, card.getVisibility());
        assertTrue(onScreen(card));
        assertEquals("Online 30 minutes", ((TextView) card.findViewById(R.id.anchor_task_title)).getText().toString());
        assertTrue(onScreen(card.findViewById(R.id.anchor_task_title)) && onScreen(card.findViewById(R.id.task_progressbc)));
        ViewGroup rows = card.findViewById(R.id.task_progress_ll);
        assertEquals(4, rows.getChildCount()); // the three tasks and the total prize
        assertEquals("20 coins", ((TextView) rows.getChildAt(0).findViewById(R.id.task_complete_reward)).getText().toString());
        assertEquals("Mic 30 minutes：", ((TextView) rows.getChildAt(1).findViewById(R.id.task_complete_hint)).getText().toString());
        // a finger lifts the card until its reward rows show: the four stack in a column, each whole
        swipe(card, -200);
        png(main, "j07-01-anchor-task");
        for (int i = 0; i < 4; i++) {
            assertTrue("reward row " + i, wholly(rows.getChildAt(i)));
        }
        // the current task's countdown starts from the time left to its end, under a day, and counts down
        CountdownView countdown = card.findViewById(R.id.task_countdown);
        // Moves the main looper's clock by 2 seconds so the countdown has ticked; its remaining
        // time must then lie between 1 and 86,400,000 ms, which is one day.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long left = countdown.getRemainTime();
        assertTrue(left + " ms", left > 0 && left <= 86_400_000L);
        // Three more seconds on the looper must bring the remaining time below the first reading,
        // which proves it counts down and is not fixed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(countdown.getRemainTime() + " after " + left, countdown.getRemainTime() < left);

        // a finger on the first task's Go opens its page, which the API serves
        TextView go = rows.getChildAt(0).findViewById(R.id.task_complete_bt);
        assertEquals("Go", go.getText().toString());
        tap(go);
        JsBridgeWebActivity web = open(JsBridgeWebActivity.class);
        JsBridgeWebFragment page = (JsBridgeWebFragment) web.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        String url = shadowOf((WebView) page.getJsWebView()).getLastLoadedUrl();
        // startsWith leaves room for any query parameters that follow the token.
        assertTrue(url, url.startsWith(server.baseUrl() + "/static/Online_30_minutes.html?access_token=" + UserManager.getAccessToken()));
        // Fetching over a real connection checks that the test server actually serves the page,
        // not only that the app built its URL.
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Online 30 minutes"));
    }
}
