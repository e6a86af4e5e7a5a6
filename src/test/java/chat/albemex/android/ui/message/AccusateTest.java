package chat.albemex.android.ui.message;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.ListView;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainScreenTest;
import chat.albemex.android.R;
import chat.albemex.android.ui.mine.HomePageActivity;
import com.albemex.sdk.UserManager;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J37: report a user from their page's menu with a typed reason, and once with an empty one. */
@RunWith(RobolectricTestRunner.class)
public class AccusateTest extends JobTest {
    private static AccusateActivity report(String userId, String reason, String png) throws Exception {
        ChatNavigator.openUserPage(null, userId);
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, nextStarted()).setup().get();
        idle(500);
        tap(page.findViewById(R.id.mine_user_more_btn_text));
        idle(300);
        // the menu (an androidx PopupMenu, which Robolectric does not shadow) is the newest window; its first item reports
        Object windows = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        String[] names = ReflectionHelpers.callInstanceMethod(windows, "getViewRootNames");
        View menu = ReflectionHelpers.callInstanceMethod(windows, "getRootView",
                ReflectionHelpers.ClassParameter.from(String.class, names[names.length - 1]));
        png(menu, png + "-menu");
        ListView items = (ListView) viewIn(menu, v -> v instanceof ListView);
        assertEquals(page.getString(R.string.report), items.getAdapter().getItem(0).toString());
        items.performItemClick(null, 0, 0);
        AccusateActivity screen = Robolectric.buildActivity(AccusateActivity.class, nextStarted()).setup().get();
        idle(300);
        // each reason shows whole, its words on one line
        for (int i = 0; i < screen.binding.accusateTypeLayout.getChildCount(); i++) {
            TextView type = (TextView) screen.binding.accusateTypeLayout.getChildAt(i);
            assertTrue(wholly(type) && type.getLineCount() == 1);
        }
        // the heading above the reasons, the typed reason and the upload below them, Submit last
        assertTrue(screen.binding.accusateTypeTitle.getBottom() <= screen.binding.accusateTypeLayout.getTop()
                && screen.binding.accusateTypeLayout.getBottom() <= screen.binding.accusateEditInputText.getTop()
                && screen.binding.imgUploadBtn.getBottom() <= screen.binding.accusateSubmitBtn.getTop());
        assertEquals("Gore and violence", ((TextView) screen.binding.accusateTypeLayout.getChildAt(2)).getText().toString());
        tap(screen.binding.accusateTypeLayout.getChildAt(2));
        // the tapped reason alone shows as picked: its background draws its selected state
        for (int i = 0; i < screen.binding.accusateTypeLayout.getChildCount(); i++) {
            StateListDrawable bg = (StateListDrawable) screen.binding.accusateTypeLayout.getChildAt(i).getBackground();
            assertEquals(i == 2, bg.getCurrent() == bg.getStateDrawable(0));
        }
        screen.binding.accusateEditInputText.setText(reason);
        png(screen, png);
        assertTrue(wholly(screen.binding.accusateSubmitBtn));
        tap(screen.binding.accusateSubmitBtn);
        long end = System.currentTimeMillis() + 15000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            idle(100);
        }
        return screen;
    }

    @Test
    public void reportUserWithTypedAndEmptyReason() throws Exception {
        MainScreenTest.logIn("5557472");
        String target = String.valueOf(UserManager.getUid());
        MainScreenTest.logIn("5557471");
        AccusateActivity typed = report(target, "spam in every room", "j37-01-report");
        assertEquals(3, typed.selectedType);
        assertTrue(typed.binding.accusateEditTextCount.getText().toString().contains("9"));
        assertTrue(typed.isFinishing());
        assertEquals("提交成功～", ShadowToast.getTextOfLatestToast());

        // the app has no check of its own for an empty reason: the report is sent and taken as well
        ShadowToast.reset();
        AccusateActivity empty = report(target, "", "j37-02-report-empty");
        assertTrue(empty.isFinishing());
        assertEquals("提交成功～", ShadowToast.getTextOfLatestToast());
    }
}
