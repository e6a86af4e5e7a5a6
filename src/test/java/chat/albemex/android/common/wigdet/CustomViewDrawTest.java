/*
 * Inflates a set of screen and item layouts into a plain AppCompatActivity, gives the kit's custom
 * views the data their screens would, and checks that each one draws at least one non-transparent
 * pixel. drawn renders a view into a new ARGB bitmap and counts pixels with non-zero alpha.
 * customViews collects the visible, non-empty views whose class lies under the common package, and
 * find collects views of one type for setup. Blank views are gathered into one list, so a single
 * failure names all of them; the run ends with the photo dialog's window.
 */
package chat.albemex.android.common.wigdet;

import static chat.albemex.android.MainScreenTest.idle;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import chat.albemex.android.JobTest;
import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.common.wigdet.countdownview.CountdownView;
import com.albemex.sdk.model.MediaInfo;
import com.albemex.sdk.model.UserData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The common kit's custom views and dialogs draw, inside layouts of the screens that use them. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewDrawTest extends JobTest {

    /** Pixels that are not fully transparent. */
    private static int drawn(View view) {
        // The bitmap takes the laid-out size. A zero width or height would make createBitmap
        // throw, which is why customViews skips such views.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // p >>> 24 isolates the alpha byte as 0..255. For example, 0x80FF0000 gives 0x80 and is
        // counted, while 0x00FFFFFF gives 0 and is not.
        return (int) Arrays.stream(pixels).filter(p -> (p >>> 24) != 0).count();
    }

    private static void customViews(View view, List<View> found) {
        // Matching by class-name prefix also catches classes in subpackages such as countdownview
        // and refresh.
        if (view.getClass().getName().startsWith("chat.albemex.android.common.") && view.getVisibility() == View.VISIBLE
                && view.getWidth() > 0 && view.getHeight() > 0) {
            found.add(view);
        }
        // Recurses whether or not the parent matched, so custom views nested inside other custom
        // views are checked too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                customViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void customViewsDraw() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] layouts = {R.layout.activity_setting, R.layout.activity_login_smscode, R.layout.moment_item_view,
                R.layout.home_anchor_task_card, R.layout.home_anchor_cptask_card, R.layout.conversation_list_item_view,
                R.layout.activity_my_voice_record, R.layout.activity_match_user_call, R.layout.dialog_rate_app,
                R.layout.activity_region_choose, R.layout.activity_black_list, R.layout.fragment_party_main,
                R.layout.template_banner, R.layout.chat_room_message_list_item_game, R.layout.activity_publish_moment};
        List<String> blank = new ArrayList<>();
        for (int layout : layouts) {
            // Each layout gets a fresh host. Inflating with the host as parent gives the root its
            // layout params, and setting the host as content lets the activity lay it out before
            // drawing.
            FrameLayout host = new FrameLayout(activity);
            View root = activity.getLayoutInflater().inflate(layout, host, false);
            host.addView(root);
            activity.setContentView(host);
            // what the screens set on them
            for (View v : find(root, FeedImageLayout.class)) {
                MediaInfo image = new MediaInfo();
                // The same MediaInfo is passed three times, giving the image layout three sources
                // to arrange.
                image.url = "";
                ((FeedImageLayout) v).bindSources(Arrays.asList(image, image, image));
            }
            for (View v : find(root, UserSexAgeView.class)) {
                UserData user = new UserData();
                user.gender = 2;
                user.age = 24;
                ((UserSexAgeView) v).setUser(user);
            }
            for (View v : find(root, CountdownView.class)) {
                ((CountdownView) v).start(3_723_000L);
            }
            for (View v : find(root, LuckyNumberView.class)) {
                ((LuckyNumberView) v).setNumber("777");
            }
            for (View v : find(root, MarqueeView.class)) {
                ((MarqueeView) v).setText("Kim sent a rocket to the party");
            }
            for (View v : find(root, UPSwitchButton.class)) {
                ((UPSwitchButton) v).setChecked(true);
            }
            // Lets layout and posted setup work run before anything is drawn.
            idle(300);
            String name = activity.getResources().getResourceEntryName(layout);
            png(host, "ui-views-" + name);
            // The whole host must draw something before its custom views are checked one by one.
            assertTrue(name, drawn(host) > 0);
            List<View> views = new ArrayList<>();
            customViews(root, views);
            for (View v : views) {
                int pixels = drawn(v);
                System.out.println("[draw] " + name + " " + v.getClass().getSimpleName() + " " + pixels);
                // a text view with no text (an empty-state label) has nothing to draw, nor a refresh layout of an
                // empty list (its header, checked itself, lies above it)
                if (pixels == 0 && !(v instanceof TextView && ((TextView) v).getText().length() == 0)
                        && !(v instanceof UPRefreshLayout)) {
                    // Recorded rather than asserted, so the loop goes on through every layout and
                    // the final message lists each blank view as layout:Class.
                    blank.add(name + ":" + v.getClass().getSimpleName());
                }
            }
        }

        // The dialog is shown only to check that its window draws.
        SelectPhotoDialog dialog = new SelectPhotoDialog(activity, null);
        dialog.show();
        idle(500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        png(sheet, "ui-views-select-photo-dialog");
        assertTrue(drawn(sheet) > 0);
        // Asserted last, so the dialog is drawn and checked even when a blank view was found
        // earlier.
        assertTrue(blank.toString(), blank.isEmpty());
    }

    private static List<View> find(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        // The root itself counts, so a layout whose root is of the type is found as well.
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
