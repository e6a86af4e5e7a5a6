package chat.albemex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import apiserver.ApiServer;
import chat.albemex.android.login.UserLoginActivity;
import com.albemex.sdk.request.AlbeMexRequest;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn test -Dtest=AppStart` starts the API stand-in and the app (AlbeMexAPP), opens the
 * launcher and follows it as a user would: login screen, phone login, then (logged in) the main
 * screen and its four tabs. A PNG of each screen goes to app/target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final File SCREENS = new File("target/screens");
    private int shot;

    private void png(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        File file = new File(SCREENS, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + activity.getClass().getSimpleName() + " -> " + file);
    }

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        AlbeMexRequest.BASE_URL = server.baseUrl();
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            png(launcher, "launcher");
            UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, MainScreenTest.nextStarted()).setup().get();
            MainScreenTest.idle(500);
            png(login, "login");
            login.findViewById(R.id.login_phone).performClick();
            Intent phoneIntent = MainScreenTest.nextStarted();
            Activity phone = Robolectric.buildActivity(Class.forName(phoneIntent.getComponent().getClassName())
                    .asSubclass(Activity.class), phoneIntent).setup().get();
            png(phone, "login-phone");

            MainScreenTest.logIn("5550100");
            Robolectric.buildActivity(LauncherActivity.class).setup();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, MainScreenTest.nextStarted()).setup().get();
            View[] tabs = {main.binding.tabHome, main.binding.tabMoment, main.binding.tabMessage, main.binding.tabMine};
            String[] names = {"main-home", "main-party", "main-messages", "main-mine"};
            for (int i = 0; i < tabs.length; i++) {
                tabs[i].performClick();
                MainScreenTest.idle(800);
                png(main, names[i]);
            }
        } finally {
            server.stop();
        }
    }
}
