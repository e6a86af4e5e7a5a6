/*
 * Shows dress-up items in tabs whose set is requested through AlbeMexManager.getDressUpTabList in
 * onCreate. initTabs turns a tab list into pages: one MyDressUpListFragment per tab item, fed to
 * the ViewPager2. It then links the tab strip to those pages with TabLayoutMediator.
 */
package chat.albemex.android.ui.mine;

import app.callback.ResponseDispatcher;
import app.callback.DispatchingClickListener;

import android.os.Bundle;

import app.callbacks.TabTitleProvider;
import app.callbacks.DressUpPageChangeCallback;

import chat.albemex.android.BaseActivity;
import chat.albemex.android.R;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.databinding.ActivityMyDressUpBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.model.user.DressUpTabList;

import java.util.List;

public class MyDressUpActivity extends BaseActivity {
    public final static int DEFAULT_TAB = 0;

    public MyDressUpListFragment[] fragments;
    public ActivityMyDressUpBinding binding;
    /**
     * The page index passed to setCurrentItem in onCreate; it starts at 0.
     */
    public int currentIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyDressUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.commonActionBarBack.setOnClickListener(new DispatchingClickListener(this, 10));
        binding.actionBar.commonActionBarTitle.setText(R.string.my_dress_up_title);
        AlbeMexManager.getDressUpTabList(new ResponseDispatcher(this, 9));
        binding.viewPager2.registerOnPageChangeCallback(new DressUpPageChangeCallback(this));
        binding.viewPager2.setCurrentItem(currentIndex);
    }

    public final void initTabs(List<DressUpTabList.DressUpTabItem> tabList) {
        int len = tabList.size();
        // Replaces any earlier fragment array with one entry per tab, so an empty list gives no
        // pages.
        fragments = new MyDressUpListFragment[len];
        for (int i = 0; i < len; i++) {
            DressUpTabList.DressUpTabItem item = tabList.get(i);
            MyDressUpListFragment fragment = new MyDressUpListFragment();
            // Each page gets its type from item.t before it loads anything.
            fragment.dressUpType = item.t;
            fragments[i] = fragment;
        }

        binding.viewPager2.setAdapter(new SimpleFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // TabTitleProvider receives the same list, so tab i lines up with fragment i.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.myFollowTabLayout, binding.viewPager2,
                new TabTitleProvider(tabList, 0));
        mediator.attach();
    }
}
