/*
 * Holds a daily and a weekly ranking list for one rank type in a tabbed pager. The constructor
 * builds both pages up front, so setRankList can pass a list to each before or after the view
 * exists. initView hands the same page array to the pager adapter, then links the tab strip and a
 * page-change listener.
 */
package chat.albemex.android.ui.room;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.room.ui.RankTabPageListener;
import callbacks.DispatchingCallback;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.databinding.FragmentRankingListLayoutBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.albemex.sdk.model.room.RoomRankList;

public class RoomRankTabFragment extends BaseFragment<FragmentRankingListLayoutBinding> {

    /**
     * Title resources in page order, daily then weekly, matching the fragments array.
     */
    public static final int[] RANK_TAB_TITLES = {
            R.string.rank_tab_daily,
            R.string.rank_tab_weekly
    };

    /** The form the system uses to restore the page; SimpleFragmentAdapter then serves the dialog's own pages. */
    public RoomRankTabFragment() {
        // Delegates with rank type 0.
        this(0);
    }

    public RoomRankTabFragment(final int rankType) {

        RoomRankListFragment dailyFragment = new RoomRankListFragment();
        dailyFragment.rankType = rankType;
        // Periods 2 and 3 follow the codes noted in RoomRankListFragment.
        dailyFragment.rankPeriod = 2;
        RoomRankListFragment weeklyFragment = new RoomRankListFragment();
        weeklyFragment.rankType = rankType;
        weeklyFragment.rankPeriod = 3;
        this.fragments = new RoomRankListFragment[]{dailyFragment, weeklyFragment};
    }

    public void setRankList(RoomRankList list) {
        // Casts each page, so every entry in fragments must be a RoomRankListFragment, as the
        // constructor sets it up.
        for (BaseFragment fragment : fragments) {
            ((RoomRankListFragment) fragment).setRankList(list);
        }
    }

    @Override
    public FragmentRankingListLayoutBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRankingListLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(ViewBinding viewBinding) {
        FragmentRankingListLayoutBinding binding = (FragmentRankingListLayoutBinding) viewBinding;
        SimpleFragmentAdapter pagerAdapter = new SimpleFragmentAdapter(getChildFragmentManager(), getLifecycle(), this.fragments);
        binding.listViewPager.setAdapter(pagerAdapter);
        // Tab titles come through a DispatchingCallback built from this fragment and 26.
        new TabLayoutMediator(binding.subTabLayout, binding.listViewPager,
                new DispatchingCallback(this, 26)).attach();

        binding.listViewPager.registerOnPageChangeCallback(new RankTabPageListener(this));
    }

}
