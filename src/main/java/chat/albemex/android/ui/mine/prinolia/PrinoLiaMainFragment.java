/*
 * Shows the full-page gift wall with a limited tab and a normal tab, an icon tab bar and
 * pull-to-refresh. loadPrinoLia fetches the user's data, stores it and pushes it into both child
 * tabs. The same method serves pull-to-refresh, the first startRefreshData and the delayed call
 * from a child's postParentRefresh. initView passes the user id to the children and, if the view
 * is recreated, reapplies the stored response. Loading more is turned off.
 */
package chat.albemex.android.ui.mine.prinolia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.RecyclerViewUtil;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.common.refresh.UPRefreshLayout;
import chat.albemex.android.databinding.FragmentPrinoLia2Binding;

import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.PrinoLiaRes;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import refresh.RefreshListener;

import app.prinolia.PrinoLiaTabAdapter;
import app.prinolia.PrinoLiaMainPageListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PrinoLiaMainFragment extends BaseFragment<FragmentPrinoLia2Binding> implements RefreshListener {

    /**
     * The last successful response, shared with the children and reused when the view is rebuilt.
     */
    public PrinoLiaRes prinoLiaRes;

    public PrinoLiaMainFragment() {
        final int LIMITED_TAB_INDEX = PrinoLiaLimitedFragment.LIMITED_TAB_INDEX;
        this.fragments = new PrinoLiaBaseFragment[]{
                new PrinoLiaLimitedFragment(), // 限定礼物
                new PrinoLiaNormalFragment(),
        };
        // The limited tab sits at index 0, so the wall opens on index 1, the normal tab.
        // Reordering the fragments array means LIMITED_TAB_INDEX has to follow.
        this.selectItem = LIMITED_TAB_INDEX + 1;
    }

    @Override
    public final FragmentPrinoLia2Binding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrinoLia2Binding.inflate(inflater, container, false);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        FragmentPrinoLia2Binding binding = (FragmentPrinoLia2Binding) viewBinding;

        Context context = getContext();
        // Only pull-to-refresh is used, and onLoadMore is left empty to match.
        binding.refreshLayout.setLoadMoreEnabled(false);
        binding.refreshLayout.setRefreshListener(this);

        //初始化tab
        int[] titlesIds = new int[]{R.string.gift_wall_tab_limited,
                R.string.gift_wall_tab_normal};
        int[] iconsList = new int[]{
                R.drawable.gift_wall_tab_icon_limited,
                R.drawable.gift_wall_tab_icon_normal};

        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new PrinoLiaTabAdapter(this, titlesIds, iconsList, binding));
        binding.tabLayout.setNavigator(navigator);

        //初始化viewpager
        for (BaseFragment<?> baseFragment : fragments) {
            // Children keep tabIndex 0, so each shows its title row and light count. The user id
            // is set before the adapter creates them.
            baseFragment.setUserId(getUserId());
        }
        binding.viewPager.setAdapter(new SimpleFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments));
        binding.viewPager.registerOnPageChangeCallback(new PrinoLiaMainPageListener(this, binding));
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Turning off its
        // change animations keeps page updates from animating.
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            RecyclerViewUtil.disableChangeAnimations((RecyclerView) childAt);
        }
        // The jump to the starting page is made without animation.
        binding.viewPager.setCurrentItem(selectItem, false);

        PrinoLiaRes prinoLiaRes = this.prinoLiaRes;
        if (prinoLiaRes != null) {
            BaseFragment<?>[] tabFragments = this.fragments;
            if (tabFragments != null) {
                for (BaseFragment<?> fragment : tabFragments) {
                    if (fragment instanceof PrinoLiaBaseFragment) {
                        ((PrinoLiaBaseFragment) fragment).setPrinoLiaRes(prinoLiaRes);
                    }
                }
            }
        }
    }

    public final void loadPrinoLia() {
        int userId = getUserId();
        // On failure the old response and the children's data stay in place. In either case the
        // refresh indicator stops if it is still spinning. The binding check covers a reply that
        // arrives after the view is destroyed.
        UserManager.getPrinoLia(userId, response -> {
            if (response.isSuccess()) {
                prinoLiaRes = (PrinoLiaRes) response.data;
                BaseFragment<?>[] tabFragments = this.fragments;
                if (tabFragments != null) {
                    for (BaseFragment<?> fragment : tabFragments) {
                        if (fragment instanceof PrinoLiaBaseFragment) {
                            ((PrinoLiaBaseFragment) fragment).setPrinoLiaRes(prinoLiaRes);
                        }
                    }
                }
            }
            if (binding != null) {
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public final void onLoadMore(UPRefreshLayout refreshLayout) {
    }

    @Override
    public final void onRefresh(UPRefreshLayout refreshLayout) {
        loadPrinoLia();
    }

    @Override
    public final void startRefreshData(int type) {
        super.startRefreshData(type);
        // Only the first start triggers a fetch. Later reloads come from pull-to-refresh or from a
        // child's postParentRefresh.
        if (prinoLiaRes == null) {
            loadPrinoLia();
        }
        // The event is reported only when viewing one's own wall, meaning a user id of 0 or the
        // current user.
        if (isSelf()) {
            AnalyticsHelper.reportEvent("ev_my_prinolia_page");
        }
    }

}
