package chat.albemex.android;

import static chat.albemex.android.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.smallbuer.jsbridge.core.BridgeTiny;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** J35: a web page opens in WebActivity, and the page's bridge call is answered. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends JobTest {
    @Test
    public void pageLoadsAndBridgeAnswersChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatNavigator.openWebPage(app, "https://h5.app.example/h5/help", "Help");
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf(web.binding.contentWebView);
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("https://h5.app.example/h5/help"));
        assertEquals("Help", web.binding.actionBarLayout.commonActionBarTitle.getText().toString());

        // the page asks for the app's channel through the bridge
        BridgeTiny.JsInterface bridge = (BridgeTiny.JsInterface) page.getJavascriptInterface("jsbridge");
        bridge.handler("ucoo_app_channel", "{}", "cb_1");
        idle(300);
        String answer = page.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("cb_1") && answer.contains("googleplay"));
    }
}
