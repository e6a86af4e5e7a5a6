/*
 * Robolectric tests that drive the moment feed end to end against the test server that JobTest
 * provides. The first test has one member post two moments through the API. A second member then
 * publishes a text-and-picture moment through PublishMomentActivity, opens MainActivity on the
 * moment sub-tab, checks the feed's rows and layout, likes the newest moment and deletes it
 * through its confirm dialog. The second test checks that a text-only row takes no picture height,
 * then deletes its moment through the API. Both tests find the feed fragment with the recursive
 * find and hand results out of polling lambdas through one-element arrays.
 */
package chat.albemex.android.ui.square;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.logIn;
import static chat.albemex.android.MainScreenTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.AlbeMexTabView;
import com.albemex.sdk.UserManager;
import io.github.tellerel.ImageItem;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J09: a moment with typed text and a picked picture is published, shown in the feed, liked and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MomentTest extends JobTest {

    @Test
    public void publishLikeAndDeleteMoment() throws Exception {
        // two moments of another member are in the feed already
        logIn("5550902");
        // postAs sends the current member's token, so both moments belong to the first member, and
        // the feed holds exactly three rows once the next moment is published.
        postAs(UserManager.getAccessToken(), "/api/moment/v1/moment/create", "{\"text\": \"Morning run\"}");
        postAs(UserManager.getAccessToken(), "/api/moment/v1/moment/create", "{\"text\": \"New song\"}");
        // The second login makes the published moment belong to a different member from the two
        // already posted.
        logIn("5550901");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishMomentActivity.class);
        // setup() runs create, start and resume, so the binding's views exist before they are read
        // and filled in.
        PublishMomentActivity publish = Robolectric.buildActivity(PublishMomentActivity.class, intent).setup().get();
        assertEquals(publish.getString(R.string.publish_moment), publish.binding.commonActionBarTitle.getText().toString());
        publish.binding.editInputText.setText("Sunny day at the lake");
        // what the album picker hands back: one picture of the device
        File file = new File(publish.getCacheDir(), "lake.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40x30 PNG is written, so the file length passed below is the size of an
            // actual picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result is handed in directly, with the width and height matching the bitmap
        // and the size taken from the written file.
        publish.onListResult(Collections.singletonList(new ImageItem(1, Uri.fromFile(file), file.getPath(),
                "image/png", 40, 30, file.length(), 0, "Camera")));
        idle(300);
        png(publish, "j09-00-publish");
        // The action bar's right button publishes, and the activity finishing marks the end of
        // publishing.
        tap(publish.binding.commonActionBarRightBtn);
        until(publish::isFinishing);

        // These extras open the party tab on its moment sub-tab.
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("tab", "party").putExtra("sub_tab", "moment");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab).setup().get();
        RecommendFragment[] feed = new RecommendFragment[1];
        // Fragments attach and the feed loads asynchronously, so the whole tree is searched again
        // on every try until three rows are present.
        until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                find(f, feed);
            }
            return feed[0] != null && feed[0].adapter.getItemCount() == 3;
        });
        RecommendFragment.RecommendAdapter adapter = feed[0].adapter;
        // Index 0 is the newest row, which is the moment just published.
        assertEquals("Sunny day at the lake", adapter.getCurrentList().get(0).text);
        // An image URL on the server's base URL shows the picture was uploaded, and the row does
        // not point at the local file.
        assertTrue(adapter.getCurrentList().get(0).images.get(0).url.startsWith(server.baseUrl()));
        RecyclerView list = feed[0].binding.recyclerView;
        // This holder for row 0 is reused for the like and delete steps below.
        RecyclerView.ViewHolder row = row(list, 0);
        // the two tabs lie in one row above the feed, which shows several moments
        View tab1 = main.findViewById(R.id.tab_1);
        View tab2 = main.findViewById(R.id.tab_2);
        assertEquals(main.getString(R.string.moment_title_follow), ((TextView) tab2).getText().toString());
        // Both tabs fully visible with equal tops means they share one row.
        assertTrue(wholly(tab1) && wholly(tab2) && tab1.getTop() == tab2.getTop());
        for (int id : new int[]{R.id.tab_party, R.id.tab_moment, R.id.tab_family}) {
            assertEquals(1, ((AlbeMexTabView) main.findViewById(id)).binding.tabViewText.getLineCount());
        }
        png(main, "j09-01-moment-feed");
        assertTrue(onScreen(list.getChildAt(0)) && onScreen(list.getChildAt(1)));

        TextView like = row.itemView.findViewById(R.id.moment_like_icon);
        // unliked, it reads Like (its hint while its count is empty), as wide as the word
        assertTrue(like.length() == 0 && "Like".equals(like.getHint().toString()) && like.getWidth() > like.getHeight());
        tap(like);
        // The count changes only after the server answers, so this waits for it.
        until(() -> "1".equals(like.getText().toString()));
        assertTrue(adapter.getCurrentList().get(0).i_have_liked);

        // the confirm dialog closes on cancel, and on confirm, which deletes the moment
        tap(row.itemView.findViewById(R.id.moment_more_op_btn_text));
        // getLatestDialog returns the most recently shown dialog, so it is read right after each
        // tap.
        Dialog cancel = ShadowDialog.getLatestDialog();
        tap(cancel.findViewById(R.id.cancel_btn));
        assertFalse(cancel.isShowing());
        // The second tap opens a new dialog, which is then confirmed.
        tap(row.itemView.findViewById(R.id.moment_more_op_btn_text));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.confirm_btn));
        assertFalse(confirm.isShowing());
        // Deletion lands asynchronously, and the count drops from three to two.
        until(() -> adapter.getItemCount() == 2);
    }

    @Test
    public void textMomentTakesNoPictureSpace() throws Exception {
        // a moment with text alone keeps no room for pictures in its feed row
        logIn("5550903");
        postAs(UserManager.getAccessToken(), "/api/moment/v1/moment/create", "{\"text\": \"Quiet evening\"}");
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("tab", "party").putExtra("sub_tab", "moment");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab).setup().get();
        RecommendFragment[] feed = new RecommendFragment[1];
        // -1 means the moment has not been found yet.
        int[] position = {-1};
        until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                find(f, feed);
            }
            if (feed[0] == null) {
                return false;
            }
            // The feed can hold other moments, so rows are matched by text, and the last match
            // wins.
            for (int i = 0; i < feed[0].adapter.getItemCount(); i++) {
                if ("Quiet evening".equals(feed[0].adapter.getCurrentList().get(i).text)) {
                    position[0] = i;
                }
            }
            return position[0] >= 0;
        });
        View images = row(feed[0].binding.recyclerView, position[0]).itemView.findViewById(R.id.moment_image_layout);
        // A height of 0 shows the picture layout takes no room.
        assertEquals(0, images.getHeight());
        // the feed is left as it was found for the other case
        postAs(UserManager.getAccessToken(), "/api/moment/v1/moment/delete",
                "{\"moment_id\": " + feed[0].adapter.getCurrentList().get(position[0]).id + "}");
    }

    /**
     * Walks the fragment tree depth first and writes each fragment whose class is exactly
     * RecommendFragment into feed[0], so a later match overwrites an earlier one. Child fragments
     * are read only from added fragments, because an unattached fragment has no usable child
     * manager.
     */
    private static void find(Fragment f, RecommendFragment[] feed) {
        // the follow feed is a RecommendFragment too
        if (f.getClass() == RecommendFragment.class) {
            feed[0] = (RecommendFragment) f;
        }
        if (f.isAdded()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                find(child, feed);
            }
        }
    }
}
