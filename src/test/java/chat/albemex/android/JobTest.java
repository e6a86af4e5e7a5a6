package chat.albemex.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import apiserver.ApiServer;
import com.albemex.sdk.request.AlbeMexRequest;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.annotation.GraphicsMode;

/** Base of the job tests: one API stand-in per test class, the client pointed at it, and PNGs of the screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class JobTest {
    private static final File SCREENS = new File("target/screens");
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        AlbeMexRequest.BASE_URL = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Draws the activity's window (its dialogs aside) into app/target/screens/name.png. */
    public static void png(Activity activity, String name) throws IOException {
        png(activity.getWindow().getDecorView().getRootView(), name);
    }

    /** Draws a view, such as a dialog's window, into app/target/screens/name.png. */
    public static void png(View root, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] " + name + " -> " + file);
    }
}
