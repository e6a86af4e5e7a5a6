package chat.albemex.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import apiserver.ApiServer;
import app.account.BindTipShowCount;
import app.pendant.PendantManager;
import chat.albemex.android.im.room.RoomHelper;
import chat.albemex.android.ui.message.AlbeMexChatActivity;
import chat.albemex.android.ui.message.AlbeMexChatFragment2;
import com.albemex.sdk.AlbeMexHttpHelper;
import com.albemex.sdk.request.AlbeMexRequest;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Predicate;
import me.hgj.jetpackmvvm.network.ApiService;
import me.hgj.jetpackmvvm.network.NetworkApi;
import navigation.ChatNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Assert;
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

    /** The app builds its Retrofit ApiService once per process (a lazy): it is pointed at this class's stand-in. */
    @Before
    public void pointApiServiceHere() throws Exception {
        Field delegate = Class.forName("me.hgj.jetpackmvvm.network.NetworkApiKt").getDeclaredField("apiService$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(lazy, NetworkApi.Companion.getINSTANCE().getApi(ApiService.class, server.baseUrl()));
    }

    /** FileProvider keeps each authority's roots, which name the files folder of the test that first used it. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The process lifecycle is static, and the app of each earlier test still observes it: at a test's end it is left
     * as a process that ends leaves it (stopped, no started activities, startup initializers not run), so that only a
     * later test's own start brings it back.
     */
    @After
    public void endProcessLifecycle() throws Exception {
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry registry = (LifecycleRegistry) process.getLifecycle();
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        for (String name : new String[]{"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(process, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        // a new process runs the startup provider's initializers again, for its own application
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        // nor does it hold the pendants and banners that an earlier user's app loaded
        PendantManager.INSTANCE.config = null;
        // and reads the day's count of account-bind tips from its own preferences
        BindTipShowCount.lastShowDate = null;
    }

    /** Room state is static (one room session per process): a room left open is left here. */
    @After
    public void leaveRoom() {
        if (RoomHelper.roomState.currentRoom != null) {
            RoomHelper.leaveRoom("test", false);
        }
    }

    /** A request from another member's phone (a signed-off POST to the API stand-in with their token); it must succeed. */
    public static String postAs(String token, String path, String body) throws IOException {
        server.setSignKeys(AlbeMexHttpHelper.getAccessKey(), "YOUR_SECRET_KEY", false);
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setRequestProperty("Access-Token", token);
            http.setRequestProperty("Content-Type", "application/json");
            http.setDoOutput(true);
            http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            Assert.assertTrue(answer, answer.contains("\"status\":0"));
            return answer;
        } finally {
            server.setSignKeys(AlbeMexHttpHelper.getAccessKey(), "YOUR_SECRET_KEY", true);
        }
    }

    /** Whether some of the view is drawn inside its window. */
    public static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The whole view lies on screen: no part of it is cut off by its window or its scrolling parents. */
    public static boolean wholly(View view) {
        Rect shown = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth()
                && shown.height() == view.getHeight();
    }

    /** Scrolls the view's scrolling parents until the view shows, as a finger would. */
    public static void scrollTo(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        MainScreenTest.idle(200);
    }

    /** A finger's tap on the middle of the view's part on screen, as the window delivers it, once the screen is drawn; the view must be on screen. */
    public static void tap(View view) throws InterruptedException {
        MainScreenTest.idle(100);
        Rect shown = new Rect();
        Assert.assertTrue(view + " is not on screen", view.isShown() && view.getGlobalVisibleRect(shown));
        tapAt(view.getRootView(), shown.centerX(), shown.centerY());
    }

    /** A finger's tap at a point of the window whose root view is given, as the window delivers it. */
    public static void tapAt(View root, float x, float y) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        MainScreenTest.idle(300);
    }

    /** A finger that swipes dy pixels from the middle of the view's part on screen, as the window delivers it. */
    public static void swipe(View view, int dy) throws InterruptedException {
        Rect shown = new Rect();
        Assert.assertTrue(view.getGlobalVisibleRect(shown));
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, action, shown.centerX(),
                    shown.centerY() + dy * Math.min(i, 10) / 10f, 0));
        }
        MainScreenTest.idle(1000);
        // a frame starts with the pre-draw pass, where a CoordinatorLayout moves the views that follow its app bar
        root.getViewTreeObserver().dispatchOnPreDraw();
    }

    /** Opens the chat with a user from their id, as the app does. */
    public static AlbeMexChatActivity chat(Object userId) throws InterruptedException {
        ChatNavigator.openChat(null, null, String.valueOf(userId), "test");
        return MainScreenTest.open(AlbeMexChatActivity.class);
    }

    public static MessageAdapter messages(AlbeMexChatActivity chat) {
        return AlbeMexChatFragment2.chatViewOf((AlbeMexChatFragment2)
                chat.getSupportFragmentManager().findFragmentById(R.id.container)).getAdapter();
    }

    /** The list's row at position, where the list lays it out in its window (scrolled to it, as a finger would). */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            MainScreenTest.idle(100);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        Assert.assertNotNull(holder);
        return holder;
    }

    /** The chat's last message, which must be of this type: its row on screen, the list scrolled to it. */
    public static RecyclerView.ViewHolder lastRow(AlbeMexChatActivity chat, Class<?> type) throws InterruptedException {
        MessageAdapter messages = messages(chat);
        int last = messages.getItemCount() - 1;
        Assert.assertTrue(type.isInstance(messages.getItem(last)));
        RecyclerView list = (RecyclerView) viewIn(chat.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() == messages);
        return row(list, last);
    }

    /** The first view in the tree under root (root first, then its children in order) that passes the test, or null. */
    public static View viewIn(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = viewIn(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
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
