package chat.albemex.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.activity.result.ImagePermissionRequester;
import app.activity.result.UriCallback;
import app.bitmap.RoomActions;
import app.callbacks.MultiResponseCallback;
import app.callback3.ResponseDispatcher;
import app.chat.im.LocalMessageInserter;
import app.pendant.PendantManager;

import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.fragment.FragmentTabs;
import chat.albemex.android.databinding.ActivityMainBinding;
import chat.albemex.android.login.UserLoginActivity;
import chat.albemex.android.ui.home.HomeUserFragment;
import chat.albemex.android.ui.message.AlbeMexConversationMainFragment;
import chat.albemex.android.ui.mine.HomePageFragment;
import chat.albemex.android.ui.square.SquareMainFragment;
import chat.albemex.android.ui.task.Tab;
import chat.albemex.android.ui.task.TaskHelper;

import com.albemex.sdk.UserManager;

/**
 * The main screen: four tabs (home, party, messages, mine) over one fragment container. It is
 * opened with the string extras "tab" ("home", "party", "message_list", "mine") and "sub_tab" (a
 * page inside the party tab: "party", "moment", "family"), and an int extra "room_id" to enter a
 * voice room right away.
 */
public class MainActivity extends BaseActivity implements UriCallback {
    public static int DEFAULT_TAB = 0;

    public final Tab[] tabs = Tab.values();
    public ActivityMainBinding binding;
    public BaseFragment[] fragments;
    public FragmentTabs fragmentTabs;
    /** Index of the shown tab; -1 before the first one is shown. */
    public int currentIndex = -1;
    public TabSelector tabSelector;
    /** Receives the next picture picked through tabHelper. */
    public UriCallback uriListener;
    public ImagePermissionRequester tabHelper;

    private TabSwitchHandler tabSwitchHandler;
    private View[] tabViews;
    private final UnreadBadgeListener unreadListener = new UnreadBadgeListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the activity starts, as activity result launchers must be.
        tabHelper = new ImagePermissionRequester(this, this);

        fragments = new BaseFragment[]{new HomeUserFragment(), new SquareMainFragment(),
                new AlbeMexConversationMainFragment(), new HomePageFragment()};
        fragmentTabs = new FragmentTabs(getSupportFragmentManager(), R.id.nav_host_fragment_activity_main, fragments);
        fragmentTabs.hideOnSwitch = true;
        tabViews = new View[]{binding.tabHome, binding.tabMoment, binding.tabMessage, binding.tabMine};
        tabSelector = new TabSelector(tabViews, tabs[DEFAULT_TAB]);
        tabSwitchHandler = new TabSwitchHandler(this);
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(v -> tabSwitchHandler.invoke(index, v));
        }
        showTab(DEFAULT_TAB);
        handleIntent(getIntent());
        // The task pendants (online task, blind box, activity pendants) of the shown tab.
        TaskHelper.registerTaskPendant(this, tabSelector.page);

        LocalMessageInserter.latestMsgUser.observe(this, new ActivityLiveDataObserver(this, 0));
        // The user config opens the agreement dialogs it asks for, then sets up the home tab's list.
        UserManager.getUserConfig(true, new ResponseDispatcher<>(22, PendantManager.INSTANCE, new ApiResponseHandler(this, 0)));
        // Beside it: the tip to bind an account a quick account lacks, and the update an app below the minimum needs.
        UserManager.getThirdAccountBindInfo(new MultiResponseCallback(this, 2));
        UserManager.getSystemSettingAsync(new MultiResponseCallback(this, 3));
        // A logout (from the settings or a lost token) goes back to the login screen.
        registerLocalBroadcast(new IntentFilter("USER_LOGIN_STATE_CHANGE_ACTION"));
    }

    @Override
    public void onReceiver(Context context, Intent intent) {
        super.onReceiver(context, intent);
        if (!UserManager.isLogin()) {
            startActivity(new Intent(this, UserLoginActivity.class));
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unread counts reach the badge only while this screen is started.
        LocalMessageInserter.manager.getUnreadCallbacks().add(unreadListener);
        updateUnreadBadge((int) LocalMessageInserter.manager.totalUnreadCount);
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalMessageInserter.manager.getUnreadCallbacks().remove(unreadListener);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String tab = intent.getStringExtra("tab");
        int index = tabIndex(tab);
        if (index >= 0) {
            showTab(index);
            String subTab = intent.getStringExtra("sub_tab");
            if (subTab != null && fragments[index] instanceof SquareMainFragment) {
                ((SquareMainFragment) fragments[index]).goTab(subTab);
            }
        }
        int roomId = intent.getIntExtra("room_id", 0);
        if (roomId > 0) {
            // Handled once; a later restore of this intent must not enter the room again.
            intent.removeExtra("room_id");
            RoomActions.enterRoom(roomId, null, "首页");
        }
    }

    private static int tabIndex(String tab) {
        if (tab == null) {
            return -1;
        }
        switch (tab) {
            case "home":
                return 0;
            case "party":
                return 1;
            case "message_list":
                return 2;
            case "mine":
                return 3;
            default:
                return -1;
        }
    }

    private void showTab(int index) {
        tabSwitchHandler.invoke(index, tabViews[index]);
    }

    /** Shows the total unread message count on the message tab; 0 hides the badge. */
    public final void updateUnreadBadge(int count) {
        if (count > 0) {
            binding.unReadCount.setText(count > 99 ? "99+" : String.valueOf(count));
            binding.unReadCount.setVisibility(View.VISIBLE);
        } else {
            binding.unReadCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUriResult(Uri uri, String path) {
        if (uriListener != null) {
            uriListener.onUriResult(uri, path);
        }
    }
}
