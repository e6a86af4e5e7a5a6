package chat.albemex.android.ui.message;

import static chat.albemex.android.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import chat.albemex.android.JobTest;
import chat.albemex.android.MainScreenTest;
import com.albemex.sdk.UserManager;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J37: report a user with a typed reason, and once with an empty one. */
@RunWith(RobolectricTestRunner.class)
public class AccusateTest extends JobTest {
    private static AccusateActivity report(int userId, String reason) throws InterruptedException {
        ChatNavigator.openReport(null, userId, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AccusateActivity screen = Robolectric.buildActivity(AccusateActivity.class, intent).setup().get();
        screen.binding.accusateTypeLayout.getChildAt(2).performClick();
        screen.binding.accusateEditInputText.setText(reason);
        screen.binding.accusateSubmitBtn.performClick();
        long end = System.currentTimeMillis() + 15000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            idle(100);
        }
        return screen;
    }

    @Test
    public void reportUserWithTypedAndEmptyReason() throws Exception {
        MainScreenTest.logIn("5550037");
        int target = UserManager.getUid() + 1;
        AccusateActivity typed = report(target, "spam in every room");
        assertEquals(3, typed.selectedType);
        assertTrue(typed.binding.accusateEditTextCount.getText().toString().contains("9"));
        assertTrue(typed.isFinishing());
        assertEquals("提交成功～", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        AccusateActivity empty = report(target, "");
        assertTrue(empty.isFinishing());
        assertEquals("提交成功～", ShadowToast.getTextOfLatestToast());
    }
}
