/*
 * Hosts the Recommend and Follow moment pages in a ViewPager2, with two TextView tabs above them.
 * Index i links tab i, title titleResIds[i] and page fragments[i]. Each tab stores its index as a
 * tag, and onTabClick uses it to switch pages. A MomentPageListener watches page changes.
 * updateTabSelection marks the tab and the fragment at a position as selected and active, and
 * clears all the others. updateSelectItem records the current page in selectItem.
 */
package chat.albemex.android.ui.square;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.square.MomentPageListener;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.databinding.FragmentMomentMainBinding;

import clicks.ClickListener;

import com.albemex.sdk.analytics.AnalyticsHelper;

public class MomentMainFragment extends BaseFragment<FragmentMomentMainBinding> {

    public MomentMainFragment() {
        this.fragments = new BaseFragment[]{
                new RecommendFragment(),
                new FollowFragment()
        };
    }

    public static final int[] titleResIds = {R.string.moment_title_recommend, R.string.moment_title_follow};

    public TextView[] tabViews;

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMomentMainBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initView(ViewBinding uncastViewBinding) {
        FragmentMomentMainBinding binding = (FragmentMomentMainBinding) uncastViewBinding;
        // 配置 ViewPager
        SimpleFragmentAdapter viewpager2Adapter = new SimpleFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        // Keeps every page alive offscreen, so switching tabs does not recreate either list.
        binding.viewPager.setOffscreenPageLimit(fragments.length);
        binding.viewPager.setAdapter(viewpager2Adapter);

        // 配置 Tab
        tabViews = new TextView[titleResIds.length];
        // Only two tabs are bound by hand, so titleResIds must have exactly two entries; a third
        // index would reach a null tabViews slot in the loop.
        tabViews[0] = binding.tab1;
        tabViews[1] = binding.tab2;

        for (int i = 0; i < titleResIds.length; i++) {
            tabViews[i].setText(titleResIds[i]);
            tabViews[i].setOnClickListener(tabClickListener);
            // The boxed index read back by onTabClick; a tag that is not an Integer is ignored
            // there.
            tabViews[i].setTag(i);
        }
        binding.viewPager.registerOnPageChangeCallback(new MomentPageListener(this));
        // Restores the page stored in selectItem, so the tab highlight and fragment activity match
        // it when the view is rebuilt.
        updateTabSelection(selectItem);
    }

    @Override
    public final void startRefreshData(int selectItem) {
        super.startRefreshData(selectItem);
        AnalyticsHelper.reportEvent("ev_party_dynamic_page");
    }

    /**
     * Field initializers run when the fragment is constructed, so this listener already exists
     * when initView assigns it to the tabs.
     */
    public final ClickListener tabClickListener = new ClickListener(this, 18);

    public static void onTabClick(MomentMainFragment fragment, View v) {
        Object obj = v.getTag();
        if (obj instanceof Integer) {
            Integer index = (Integer) obj;
            fragment.binding.viewPager.setCurrentItem(index);
        }
    }

    public final void updateTabSelection(int position) {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == position);
            // Indexes fragments by tab position, so fragments must have at least as many entries
            // as tabViews.
            fragments[i].setActiveState(i == position);
        }
    }

    public static void updateSelectItem(MomentMainFragment fragment, int currentItem) {
        fragment.selectItem = currentItem;
    }
}
