/*
 * Drives the in-app web screens under Robolectric. A page opened through ChatNavigator.openWebPage
 * is built as WebActivity from the intent the navigator started. Bridge messages are fed straight
 * into the JS interface registered as "jsbridge" on the shadow web view. Handlers that reply are
 * checked through the last evaluated script, which must hold the callback id and the expected
 * value. Handlers that act are checked through the toast, the clipboard, the global cache flag,
 * the title bar, visibility and started activities. The other two tests check that a tapped link
 * is loaded in place and that the access-token cookie goes only to the app's own host.
 */
package chat.albemex.android;

import static chat.albemex.android.MainScreenTest.idle;
import static chat.albemex.android.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import app.config.ApiUrls;
import chat.albemex.android.common.webview.JsBridgeWebActivity;
import chat.albemex.android.common.webview.JsBridgeWebFragment;
import chat.albemex.android.common.webview.handler.WebBridgeHandler;
import chat.albemex.android.ui.mine.HomePageActivity;
import chat.albemex.android.ui.pay.VipMemberActiveActivity;
import com.albemex.sdk.UserManager;
import com.smallbuer.jsbridge.core.BridgeTiny;
import java.util.HashMap;
import java.util.Map;
import navigation.ChatNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * J35: a titled web page opens in WebActivity, where a bridge message for each kind of handler has its effect; an
 * untitled link opens in JsBridgeWebActivity, whose fragment's handlers answer.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends JobTest {
    @Test
    public void j35BridgeHandlersAnswerThePageOrAct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatNavigator.openWebPage(app, "https://h5.app.example/h5/help", "Help");
        // nextStarted hands back the intent openWebPage just started, so the activity is set up
        // with whatever the navigator put on it.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        ShadowWebView page = shadowOf(web.binding.contentWebView);
        // startsWith rather than equals lets the screen append to the given address without
        // failing the check.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("https://h5.app.example/h5/help"));
        assertEquals("Help", web.binding.actionBarLayout.commonActionBarTitle.getText().toString());
        png(web, "j35-01-web-page");
        // Calling this object's handler method directly plays the part of a message sent by the
        // page's script.
        BridgeTiny.JsInterface bridge = (BridgeTiny.JsInterface) page.getJavascriptInterface("jsbridge");

        // handlers that answer the page's callback
        String[][] answers = {{"ucoo_app_platform", "Android"}, {"ucoo_app_channel", "googleplay"},
            {"ucoo_app_version", "1.9.8"}, {"jump", web.getString(R.string.not_support_this_version)},
            {"ucoo_status_bar_height", "success"}, {"ucoo_navigation_bar_height", "success"},
            {"ucoo_request_permission", "success"}, {"ucoo_android_request_permission", "success"}};
        // Each row gets its own callback id, so each answer is tied to its call. For example, the
        // third row is sent as cb_2, and the evaluated script must then contain both cb_2 and the
        // row's expected value.
        for (int i = 0; i < answers.length; i++) {
            bridge.handler(answers[i][0], "{}", "cb_" + i);
            // Gives queued work time to run before the last evaluated script is read; the next
            // handler call would otherwise overwrite it.
            idle(300);
            String answer = page.getLastEvaluatedJavascript();
            assertTrue(answers[i][0] + ": " + answer, answer.contains("cb_" + i) && answer.contains(answers[i][1]));
        }

        // handlers that act in the app
        bridge.handler("ucoo_toast", "{\"content\":\"Saved\"}", "");
        bridge.handler("ucoo_copy", "{\"content\":\"code 7135\"}", "");
        bridge.handler("ucoo_android_cache_enable", "{\"enable\":true}", "");
        bridge.handler("ucoo_title_bar", "{\"title\":\"Tasks\"}", "");
        idle(300);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("code 7135", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(WebBridgeHandler.INSTANCE.getGlobalCacheEnable());
        assertEquals("Tasks", web.binding.actionBarLayout.commonActionBarTitle.getText().toString());
        // Sent only after the title check, because this message hides the whole action bar that
        // holds the title.
        bridge.handler("ucoo_immersive", "{\"statusBar\":true}", "");
        idle(300);
        assertEquals(View.GONE, web.binding.actionBarLayout.getRoot().getVisibility());

        // handlers that open a screen
        bridge.handler("ucoo_h5_jump_app", "{\"target_name\":\"user_home\",\"params\":{\"user_id\":\"7135\"}}", "");
        // No idle is needed here: the started intent is already queued when handler returns.
        assertEquals(HomePageActivity.class.getName(), nextStarted().getComponent().getClassName());
        // This error code leads to VipMemberActiveActivity, as the next assertion shows.
        bridge.handler("ucoo_api_error", "{\"code\":-12}", "");
        assertEquals(VipMemberActiveActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Sent last on this page, because it finishes WebActivity.
        bridge.handler("ucoo_finish", "{}", "");
        idle(300);
        assertTrue(web.isFinishing());

        // an untitled link from an app screen (the mine tab's level page) opens in the JS-bridge web screen
        MainScreenTest.logIn("5550135");
        // The user is logged in before MainActivity is built; the level row on the mine tab then
        // opens an untitled link, which goes to JsBridgeWebActivity instead of WebActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMine.performClick();
        idle(500);
        main.findViewById(R.id.level_right_view).performClick();
        JsBridgeWebActivity jsWeb = MainScreenTest.open(JsBridgeWebActivity.class);
        JsBridgeWebFragment fragment = (JsBridgeWebFragment) jsWeb.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The fragment, not the activity, holds the web view, so the bridge is looked up on the
        // fragment's view under the same name.
        ShadowWebView jsPage = shadowOf((WebView) fragment.getJsWebView());
        assertTrue(jsPage.getLastLoadedUrl(), jsPage.getLastLoadedUrl().startsWith(ApiUrls.MINE_LEVEL_URL));
        png(jsWeb, "j35-02-untitled-page");
        ((BridgeTiny.JsInterface) jsPage.getJavascriptInterface("jsbridge")).handler("ucoo_status_bar_height", "{}", "cb_l");
        idle(300);
        String answer = jsPage.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("cb_l") && answer.contains("success"));
    }

    /** A link tapped in a page loads that whole address in the same page, once. */
    @Test
    public void j35LinkInPageLoadsItsAddress() throws Exception {
        ChatNavigator.openWebPage(RuntimeEnvironment.getApplication(), "https://h5.app.example/h5/help", "Help");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        ShadowWebView page = shadowOf(web.binding.contentWebView);
        String link = "https://h5.app.example/h5/rules?tab=2";
        Map<String, String> headers = new HashMap<>();
        // the link as the web view hands it to its client when the user taps it
        WebResourceRequest tapped = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(link); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
        // A true return means the client handled the navigation itself. The next line checks that
        // it did so by loading the full link, query string included, into the same view.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.binding.contentWebView, tapped));
        assertEquals(link, page.getLastLoadedUrl());
    }

    /** A logged-in user's token goes as a cookie to the app's own web pages only, not to another host a link opens. */
    @Test
    public void j35TokenCookieOnlyForAppPages() throws Exception {
        CookieManager cookies = CookieManager.getInstance();
        // Clears cookies first, so a token left by an earlier test can neither fail the other-host
        // check nor pass the own-host check.
        cookies.removeAllCookies(null);
        MainScreenTest.logIn("5550136");
        Application app = RuntimeEnvironment.getApplication();
        // Both links take the same openLink path with the same flag, so the host is the only
        // difference between them.
        ChatNavigator.openLink(app, "https://pages.other.example/x", false);
        MainScreenTest.open(JsBridgeWebActivity.class);
        ChatNavigator.openLink(app, "https://h5.app.example/h5/help", false);
        MainScreenTest.open(JsBridgeWebActivity.class);
        // A null result also passes, since no cookie at all means no token was sent.
        String other = cookies.getCookie("pages.other.example");
        assertFalse(other, other != null && other.contains("Access-Token"));
        String own = cookies.getCookie("h5.app.example");
        assertTrue(own, own != null && own.contains("Access-Token=" + UserManager.getAccessToken()));
    }
}
