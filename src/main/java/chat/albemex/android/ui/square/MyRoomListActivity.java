/*
 * Shows two MyRoomListFragment pages, with tabType 0 and 1, in a ViewPager2 linked to a TabLayout
 * through TabLayoutMediator. The back button gets a ClickListener, and a MyRoomPageListener
 * watches page changes. The page that opens first comes from the "tab" intent extra, which
 * defaults to 0.
 */
package chat.albemex.android.ui.square;

import android.content.Intent;
import android.os.Bundle;

import app.task.ItemChildClickCallback;
import app.ui.square.MyRoomPageListener;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.databinding.ActivityMyRoomListBinding;

import clicks.ClickListener;

import com.google.android.material.tabs.TabLayoutMediator;

public class MyRoomListActivity extends BaseActivity {
    public MyRoomListFragment[] fragments;

    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyRoomListBinding binding = ActivityMyRoomListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonActionBarBack.setOnClickListener(new ClickListener(this, 19));
        fragments = new MyRoomListFragment[2];
        fragments[0] = new MyRoomListFragment();
        Bundle args = new Bundle();
        args.putInt("tabType", 0);
        fragments[0].setArguments(args);
        fragments[1] = new MyRoomListFragment();
        // A fresh Bundle is needed because putInt on the shared one would overwrite tabType and
        // leave both fragments reading 1.
        args = new Bundle();
        args.putInt("tabType", 1);
        fragments[1].setArguments(args);
        for (int i=0;i<fragments.length;i++) {
            // Both pages start inactive before any page is shown.
            fragments[i].setActiveState(false);
        }

        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        binding.myFollowListViewpager.setAdapter(adapter);
        // attach must come after setAdapter, because TabLayoutMediator needs the ViewPager2 to
        // already have an adapter.
        new TabLayoutMediator(binding.myFollowTabLayout, binding.myFollowListViewpager, new ItemChildClickCallback(this, 3)).attach();
        binding.myFollowListViewpager.registerOnPageChangeCallback(new MyRoomPageListener(this));
        Intent intent = getIntent();
        // Read after the adapter and mediator are set up, so the requested page and its tab are
        // selected together.
        int tab = intent.getIntExtra("tab", DEFAULT_TAB);
        binding.myFollowListViewpager.setCurrentItem(tab);
    }
}
