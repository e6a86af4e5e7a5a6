/*
 * Shows two follow lists in a ViewPager2 with a linked tab strip, one MineFollowListFragment of
 * type 0 and one of type 1. Tab setup goes through DispatchingCallback, and page changes are
 * reported to FollowPageChangeCallback, which holds both fragments. The "tab" intent extra picks
 * the starting page, with 0 used when it is absent.
 */
package chat.albemex.android.ui.mine;

import app.callback.DispatchingClickListener;

import callbacks.DispatchingCallback;

import android.os.Bundle;

import app.callbacks.FollowPageChangeCallback;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.databinding.ActivityMyFollowBinding;

import com.google.android.material.tabs.TabLayoutMediator;

public class MyFollowActivity extends BaseActivity {
    public final static int DEFAULT_TAB = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityMyFollowBinding binding = ActivityMyFollowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonActionBarBack.setOnClickListener(new DispatchingClickListener(this, 12));

        MineFollowListFragment[] fragments = new MineFollowListFragment[] {
                MineFollowListFragment.newInstance(0),
                MineFollowListFragment.newInstance(1)
        };
        binding.myFollowListViewpager.setAdapter(new SimpleFragmentAdapter(this, fragments));
        TabLayoutMediator mediator = new TabLayoutMediator(binding.myFollowTabLayout, binding.myFollowListViewpager,
                new DispatchingCallback(this, 9));
        mediator.attach();
        binding.myFollowListViewpager.registerOnPageChangeCallback(new FollowPageChangeCallback(fragments));

        int tab = getIntent().getIntExtra("tab", DEFAULT_TAB);
        // Set after the mediator is attached, so the tab strip follows the chosen page.
        binding.myFollowListViewpager.setCurrentItem(tab);
    }
}
