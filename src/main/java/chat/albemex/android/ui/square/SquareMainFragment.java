/*
 * Hosts three tabs (party, moment and family) in a paged content layout, with a tab bar, a
 * context-dependent publish button and a search button. Tab clicks and goTab move the pager.
 * updateTabState syncs tab highlights, each child fragment's active state, and the publish/search
 * buttons with the selected index, which is kept in the inherited selectItem. The publish button's
 * tag, set in updateTabState, decides in onClick whether a tap publishes a moment or opens or
 * creates a family. Each tap also sends an analytics event.
 */
package chat.albemex.android.ui.square;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.common.wigdet.AlbeMexTabView;
import chat.albemex.android.databinding.FragmentPartyMainBinding;
import chat.albemex.android.ui.family.CreateFamilyFragment;
import chat.albemex.android.ui.family.FamilyMainFragment;
import chat.albemex.android.ui.search.SearchActivity;

import com.albemex.sdk.UserHelper;
import com.albemex.sdk.analytics.AnalyticsHelper;

import navigation.ChatNavigator;

import lifecycle.SystemBarsKt;

import app.ui.square.SquarePageListener;

public class SquareMainFragment extends BaseFragment<FragmentPartyMainBinding> implements View.OnClickListener {

    /**
     * Index i means the same tab in tabTitleIds, tabTitles, tabViews and fragments: 0 party, 1
     * moment, 2 family.
     */
    public final int[] tabTitleIds = new int[]{R.string.party_title_party, R.string.party_title_moment, R.string.title_family};
    /**
     * Used only as labels in analytics events from selectTab; the displayed titles come from
     * tabTitleIds.
     */
    public final String[] tabTitles = new String[]{"派对", "动态", "家族"};
    /**
     * Filled in initView. updateTabState touches every slot, so it can run only after initView.
     */
    public final AlbeMexTabView[] tabViews = new AlbeMexTabView[3];

    public SquareMainFragment() {
        super();
        // Child fragments are created once here, and the same instances are handed to the pager
        // adapter in initView.
        BaseFragment<?>[] temp = new BaseFragment<?>[]{new PartyFragment(), new MomentMainFragment(), new FamilyMainFragment()};
        fragments = temp;
    }

    @Override
    public final FragmentPartyMainBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPartyMainBinding.inflate(inflater, container, false);
    }

    /**
     * Example: selectItem 1 highlights only the moment tab, marks only fragments[1] active, shows
     * the publish button with the publish-moment text, icon and tag, and hides search.
     */
    public final void updateTabState(int selectItem) {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == selectItem);
            fragments[i].setActiveState(i == selectItem);
        }
        if (selectItem == 1) {
            binding.tabBarPublishBtn.setVisibility(View.VISIBLE);
            binding.btnSearch.setVisibility(View.GONE);
            binding.tabBarPublishBtn.setText(R.string.publish_moment);
            binding.tabBarPublishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.party_publish_add_icon, 0, 0, 0);
            binding.tabBarPublishBtn.setTag("publish_moment");
        } else if (selectItem == 2) {
            binding.tabBarPublishBtn.setVisibility(View.VISIBLE);
            binding.btnSearch.setVisibility(View.GONE);
            // A positive family id means the user already belongs to a family, so the button is
            // labelled as that family instead of offering to create one.
            if (UserHelper.getMyFamilyId() > 0) {
                binding.tabBarPublishBtn.setText(R.string.my_family_title);
                // Removes the add icon that the create-family state or the moment tab may have
                // set.
                binding.tabBarPublishBtn.setCompoundDrawables(null, null, null, null);
            } else {
                binding.tabBarPublishBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.party_publish_add_icon, 0, 0, 0);
                binding.tabBarPublishBtn.setText(R.string.create_family);
            }
            // Both labels share one tag. onClick reads the family id again at tap time to decide
            // between opening and creating.
            binding.tabBarPublishBtn.setTag("create_family");
        } else {
            // Tab 0, and any index other than 1 or 2, hides the publish button and shows search
            // instead.
            binding.tabBarPublishBtn.setVisibility(View.GONE);
            binding.btnSearch.setVisibility(View.VISIBLE);
        }
        // Saved so that startRefreshData and a recreated view return to the same tab.
        this.selectItem = selectItem;
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        FragmentPartyMainBinding binding = (FragmentPartyMainBinding) viewBinding;
        tabViews[0] = binding.tabParty;
        tabViews[1] = binding.tabMoment;
        tabViews[2] = binding.tabFamily;
        // Uses the status bar height as top padding so the tab bar sits below the status bar; the
        // other paddings are kept.
        binding.tabBar.setPadding(binding.tabBar.getPaddingLeft(), SystemBarsKt.getStatusBarHeight(getContext()), binding.tabBar.getPaddingRight(), binding.tabBar.getPaddingBottom());

        for (int i = 0; i < tabTitleIds.length; i++) {
            tabViews[i].setTabText(getString(tabTitleIds[i]));
            // Starts from selectItem, which goTab may already have set before the view existed.
            tabViews[i].setSelected(selectItem == i);
            tabViews[i].setOnClickListener(this);
        }

        // Keeps every tab page alive off screen instead of recreating it on each switch.
        binding.contentLayout.setOffscreenPageLimit(fragments.length);
        binding.contentLayout.setAdapter(new SimpleFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments));
        binding.contentLayout.registerOnPageChangeCallback(new SquarePageListener(this));
        binding.contentLayout.setCurrentItem(selectItem);
        binding.tabBarPublishBtn.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    public final void startRefreshData(int type) {
        // Reapplies the saved tab whenever a refresh is requested; type is ignored.
        updateTabState(selectItem);
    }

    public final void selectTab(int position) {
        // Only moves the pager; this method does not call updateTabState itself.
        binding.contentLayout.setCurrentItem(position);
        AnalyticsHelper.reportEvent("click_party_page", "button_name", tabTitles[position] + "二级tab");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tab_party) {
            selectTab(0);
        } else if (v.getId() == R.id.tab_moment) {
            selectTab(1);
        } else if (v.getId() == R.id.tab_bar_publish_btn) {
            // The tag written by updateTabState for the current tab decides the action.
            if ("publish_moment".equals(v.getTag())) {
                ChatNavigator.openPublishMoment(v.getContext());
                AnalyticsHelper.reportEvent("click_party_page", "button_name", "发布动态");
            } else if ("create_family".equals(v.getTag())) {
                int family = UserHelper.getMyFamilyId();
                // Checked at tap time, so a family joined after the label was set is still opened.
                if (family > 0) {
                    ChatNavigator.openFamilyDetail(getContext(), family);
                    AnalyticsHelper.reportEvent("click_party_page", "button_name", "我的家族");
                } else {
                    new CreateFamilyFragment().showSafely(getParentFragmentManager());
                    AnalyticsHelper.reportEvent("click_party_page", "button_name", "创建家族");
                }
            }
        } else if (v.getId() == R.id.tab_family) {
            selectTab(2);
        } else if (v.getId() == R.id.btn_search) {
            Context context = v.getContext();
            context.startActivity(new Intent(context, SearchActivity.class));
            AnalyticsHelper.reportEvent("click_party_page", "button_name", "搜索按钮");
        }
    }

    @Override
    public final void goTab(String tab) {
        // An unknown name leaves selectItem unchanged, so the pager stays on its current tab.
        if ("party".equals(tab)) {
            selectItem = 0;
        } else if ("moment".equals(tab)) {
            selectItem = 1;
        } else if ("family".equals(tab)) {
            selectItem = 2;
        }
        // Before the view exists, only selectItem is stored, and initView later applies it.
        if (binding != null) {
            binding.contentLayout.setCurrentItem(selectItem);
        }
    }
}
