/*
 * Builds the signed-in user's own home page: a collapsing header with profile data, a toolbar that
 * changes with the scroll, and four child tabs in a ViewPager2. The constructor fixes the tab
 * fragments, initView wires views and listeners and then shows cached user data, and
 * startRefreshData asks UserManager for fresh data. Avatar changes go through avatarPicker, then
 * uploadAvatar, and the upload result arrives in handleAvatarUploadResult. The toolbar view holder
 * is shared state: showUserData, handleAvatarUploadResult and onOffsetChanged all read it, so it
 * must be set in initView before any of them runs.
 */
package chat.albemex.android.ui.mine;

import app.callback.ClickDispatcher;
import app.callbacks.OwnHomeToolbarViews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import app.callbacks.ActionClickListener;
import app.callbacks.PageChangeListener;
import app.callbacks.TabConfigurator;
import app.callbacks.UserResponseCallback;

import chat.albemex.android.R;
import chat.albemex.android.common.fragment.BaseFragment;
import chat.albemex.android.common.fragment.SimpleFragmentAdapter;
import chat.albemex.android.databinding.FragmentHomePageBinding;
import chat.albemex.android.ui.mine.prinolia.PrinoLiaMainFragment;
import chat.albemex.android.ui.mine.relationship.RelationshipListFragment;
import chat.albemex.android.ui.pay.GoldPayActivity;
import chat.albemex.android.ui.pay.VipMemberActiveActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.albemex.sdk.UserManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.AlbeMexResponse;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.util.GlideUtil;

import navigation.ChatNavigator;

import app.activity.result.ImagePermissionRequester;

import me.hgj.jetpackmvvm.util.StatusBarUtil;

/**
 * Registers itself as the AppBarLayout offset listener, to swap toolbar content while collapsing,
 * and as the click listener for header buttons.
 */
public class HomePageFragment extends BaseFragment<FragmentHomePageBinding> implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {
    /**
     * Index i holds the title for fragments[i] from the constructor, so both arrays must keep the
     * same order and the same length of four.
     */
    public static final int[] TAB_TITLES = new int[]{R.string.mine_tab_mycp, R.string.mine_tab_moment, R.string.mine_tab_gift_wall, R.string.mine_tab_relationship};

    // 头像上传与更新
    public ImagePermissionRequester avatarPicker;

    public OwnHomeToolbarViews toolbarViews;

    /**
     * The tab fragments are created once, when the fragment is constructed, and both the moments
     * tab and the PrinoLia tab get the uid read at that moment, so a later account change does not
     * reach them.
     */
    public HomePageFragment() {
        // 构建Fragment所需的fragments列表
        final int uid = UserManager.getUid();
        BaseFragment<?>[] fragments = new BaseFragment[4];
        fragments[0] = new UserCpFragment();
        final PersonalUpdateFragment personalUpdateFragment = new PersonalUpdateFragment();
        personalUpdateFragment.setUserId(uid);
        fragments[1] =  personalUpdateFragment;

        final PrinoLiaMainFragment prinoLiaMainFragment = new PrinoLiaMainFragment();
        // 设置 userId
        prinoLiaMainFragment.setUserId(uid);
        fragments[2] = prinoLiaMainFragment;

        fragments[3] = new RelationshipListFragment();
        this.fragments = fragments;
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentHomePageBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Returns at once on null, for example when UserManager has no cached info yet. Otherwise it
     * writes the same nickname and avatar into both the header and the collapsed toolbar, so the
     * two stay in sync.
     */
    public final void showUserData(UserData ud) {
        if (ud == null) {
            return;
        }
        binding.mineNickname.setText(ud.nickname);
        ((TextView) toolbarViews.delegate).setText(ud.nickname);
        binding.homePageUserId.setText(getString(R.string.mine_card_id, ud.public_id));

        binding.homePageFollowNumValue.setText(getString(R.string.follow_num_value, ud.follow_cnt));
        binding.homePageFansNumValue.setText(getString(R.string.fans_num_value, ud.fans_cnt));

        binding.mineUserLevel.setLevel(ud.level);

        binding.minePhoto.setUserInfo(ud);
        GlideUtil.loadAvatar(ud.avatar_url, (ImageView) toolbarViews.resolver);

        binding.mineVipIcon.setSelected(ud.isVip);

        // The same button serves members and non-members; only its label changes, and onClick
        // opens the VIP page in both cases.
        if (ud.isVip) {
            binding.btnUnlockNow.setText(R.string.btn_renew_privilege);
        } else {
            binding.btnUnlockNow.setText(R.string.btn_unlock_now);
        }
        // Broadcasters and union heads get the withdrawal panel. The tab bar and panel backgrounds
        // are swapped between the two branches, and onOffsetChanged relies on the panel's
        // visibility to leave this tab background alone.
        if (ud.isBroadcaster() || ud.is_labor_union_head)  {
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.setBackgroundResource(R.drawable.home_mine_tabbar_bc);

            //显示提现金额
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.can_withdraaw_money, ud.withdrawable_value));
            // Enlarges the text to 16dp from index 5 up to, but not including, the last character;
            // for a 12-character string that is indexes 5 to 10. The first five and the final
            // character keep the default size.
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 5, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.canWithdrawMoney.setText(spannableString);
            binding.goWithdrawBt.setOnClickListener(new ClickDispatcher(3, this, ud));
            binding.profileLayout.setBackgroundResource(com.albemex.sdk.R.drawable.dialog_bottom_sheet_bg);
        } else {
            binding.profileLayout.setVisibility(View.GONE);
            binding.tabLayout.setBackgroundResource(com.albemex.sdk.R.drawable.dialog_bottom_sheet_bg);
            binding.profileLayout.setBackgroundResource(R.drawable.home_mine_tabbar_bc);
        }

    }


    /**
     * Order matters here: toolbarViews is filled before the offset listener is added and before
     * showUserData runs, because both read it.
     */
    @Override
    public final void initView(ViewBinding vb) {
        FragmentHomePageBinding binding = (FragmentHomePageBinding) vb;
        Context ctx = getContext();

        binding.toolbar.setContentInsetsRelative(0, 0);
        // Pushes the toolbar content below the status bar by adding its height to the top padding.
        binding.toolbar.setPadding(binding.toolbar.getPaddingLeft(),
                StatusBarUtil.getStatusBarHeight(ctx),
                binding.toolbar.getPaddingRight(),
                binding.toolbar.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        // The status bar height is added to the toolbar height as well, so the extra padding does
        // not shrink the area left for the toolbar's own content.
        layoutParams.height = layoutParams.height + StatusBarUtil.getStatusBarHeight(ctx);
        binding.toolbar.setLayoutParams(layoutParams);


        View toolbar = binding.toolbar;
        OwnHomeToolbarViews holder = new OwnHomeToolbarViews();
        holder.toolbar = toolbar;
        holder.resolver = (ImageView) toolbar.findViewById(R.id.top_circle_toolbar_photo);
        holder.delegate = (TextView) toolbar.findViewById(R.id.top_circle_toolbar_name);
        View settingView = toolbar.findViewById(R.id.mine_user_system_setting);
        View profileEditView = toolbar.findViewById(R.id.mine_user_profile_edit);
        View dressUpView = toolbar.findViewById(R.id.dress_up_view);
        View levelRightView = toolbar.findViewById(R.id.level_right_view);
        Group photoGroup = (Group) toolbar.findViewById(R.id.photo_group);
        holder.photoGroup = photoGroup;
        Group dressUpGroup = (Group) toolbar.findViewById(R.id.dress_up_group);
        holder.dressUpGroup = dressUpGroup;
        settingView.setOnClickListener(new ActionClickListener(0));
        profileEditView.setOnClickListener(new ActionClickListener(1));
        dressUpView.setOnClickListener(new ActionClickListener(2));
        levelRightView.setOnClickListener(new ActionClickListener(3));
        photoGroup.setVisibility(View.GONE);
        dressUpGroup.setVisibility(View.VISIBLE);
        // Expanded state to start with: the avatar/name group is hidden and the dress-up group is
        // shown, matching offset 0 in onOffsetChanged.
        toolbarViews = holder;

        binding.appBarLayout.addOnOffsetChangedListener(this);

        /*
         * adapter
         */
        FragmentManager fm = getChildFragmentManager();
        Lifecycle lf = getLifecycle();
        SimpleFragmentAdapter adapter = new SimpleFragmentAdapter(fm, lf, fragments);
        binding.viewPager.setAdapter(adapter);
        // attach() links the tab labels to the pager pages through TabConfigurator, which is given
        // this fragment.
        new TabLayoutMediator(binding.tabLayout,  binding.viewPager, new TabConfigurator(this)).attach();

        binding.minePhoto.setOnClickListener(this);
        binding.homePageFollowNumValue.setOnClickListener(this);
        binding.homePageFansNumValue.setOnClickListener(this);
        binding.momentAddBtn.setOnClickListener(this);
        binding.btnUnlockNow.setOnClickListener(this);
        binding.btnRechargeGold.setOnClickListener(this);
        binding.mineVipUnlockBg.setOnClickListener(this);

        binding.viewPager.registerOnPageChangeCallback(new PageChangeListener(this, binding));


        // 首先显示缓存的数据
        showUserData(UserManager.getUserInfo());

        // 文件选择回调
        avatarPicker = new ImagePermissionRequester(this, new TabConfigurator(this));

    }

    /**
     * Every refresh requests fresh user info and also reports a page-view event.
     */
    @Override
    public final void startRefreshData(int times) {
        super.startRefreshData(times);
        UserManager.refreshUserInfo(new UserResponseCallback(this, 0));

        AnalyticsHelper.reportEvent("ev_my_page");

    }

    /**
     * Dispatches on view id. Follow and fans open the same list screen with type 0 or 1, and the
     * unlock button and the VIP background both lead to VipMemberActiveActivity.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.home_page_follow_num_value || v.getId() == R.id.home_page_follow_num) {
            ChatNavigator.openFollowList(getContext(), 0);
            AnalyticsHelper.reportEvent("click_my_page", "button_name", "我的关注");
        } else if (v.getId() == R.id.home_page_fans_num_value || v.getId() == R.id.home_page_fans_num) {
            ChatNavigator.openFollowList(getContext(), 1);
            AnalyticsHelper.reportEvent("click_my_page", "button_name", "我的粉丝");
        } else if (v.getId() == R.id.moment_add_btn) {
            ChatNavigator.openNewMoment(getContext());
            AnalyticsHelper.reportEvent("click_my_page", "button_name", "新建动态");
        } else if (v.getId() == R.id.mine_photo) {
            AnalyticsHelper.reportEvent("click_my_page", "button_name", "头像");
            avatarPicker.request();
        } else if (v.getId() == R.id.btn_unlock_now || v.getId() == R.id.mine_vip_unlock_bg) {
            Context context = getContext();
            Intent intent = new Intent(context, VipMemberActiveActivity.class);
            context.startActivity(intent);
            AnalyticsHelper.reportVipPage("我的页面入口");
            AnalyticsHelper.reportEvent("click_my_page", "button_name", "开通会员");
        } else if (v.getId() == R.id.btn_recharge_gold) {
            AnalyticsHelper.reportEvent("enter_coin_recharge", "channel_type", "我的页面金币入口");
            Context context = getContext();
            Intent intent = new Intent(context, GoldPayActivity.class);
            context.startActivity(intent);
            AnalyticsHelper.reportEvent("click_my_page", "button_name", "充值金币");
        }
    }

    // 设置用户头像
    public static void uploadAvatar(final HomePageFragment hpf, final String file, final Uri imgRelUri) {
        // 待上传过程中，不允许更改头像
        hpf.binding.minePhoto.setEnabled(false);
        // The avatar view stays disabled until handleAvatarUploadResult re-enables it, which
        // prevents a second upload from starting while one is in flight.
        hpf.showProgressDialog();

        UserManager.uploadAvatar(file, imgRelUri, new UserResponseCallback(hpf, 1));

    }

    /**
     * Ends an upload started by uploadAvatar: on failure it shows the server message, if there is
     * one, and on success it loads the new avatar URL into both the header and the toolbar image.
     */
    public static void handleAvatarUploadResult(HomePageFragment hpf, AlbeMexResponse response) {
        // Returns if the fragment is no longer attached, since the binding and dialog helpers need
        // a live fragment.
        if (!hpf.isAdded()) {
            return;
        }
        if (!response.isSuccess()) {
            if (!TextUtils.isEmpty(response.msg)) {
                hpf.showToast(response.msg);
            }
        } else {
            GlideUtil.load(((UserData) response.data).avatar_url, hpf.binding.minePhoto.getAvatarView(), (ImageView) hpf.toolbarViews.resolver);
        }
        // Runs for both success and failure, so the dialog closes and the avatar becomes clickable
        // again either way.
        hpf.dismissProgressDialog();
        hpf.binding.minePhoto.setEnabled(true);
    }

    /**
     * The offset is 0 when fully expanded and grows more negative as the bar collapses, so the
     * absolute value over the total range gives the collapsed fraction.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticaloffset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        float percent = (float) Math.abs(verticaloffset) / scrollRange;

        // 收起到一定程度后切换顶栏显示内容
        OwnHomeToolbarViews toolbarViews = this.toolbarViews;
        // Example: with a range of 400 and an offset of -340, percent is 0.85, so the avatar group
        // shows and the toolbar turns white, while the tab bar keeps its drawable until percent
        // passes 0.95 (offset below -380).
        boolean collapsed = percent >= 0.8;
        ((Group) toolbarViews.photoGroup).setVisibility(collapsed ? View.VISIBLE : View.GONE);
        ((Group) toolbarViews.dressUpGroup).setVisibility(collapsed ? View.GONE : View.VISIBLE);
        ((Toolbar) toolbarViews.toolbar).setBackgroundColor(collapsed ? Color.WHITE : Color.TRANSPARENT);

        // When the withdrawal panel is visible, the tab background set by showUserData is kept and
        // the scroll does not change it.
        if (binding.profileLayout.getVisibility() == View.VISIBLE) {
           return;
        }
        if (percent > 0.95) {
            binding.tabLayout.setBackgroundColor(Color.WHITE);
        } else {
            binding.tabLayout.setBackgroundResource(com.albemex.sdk.R.drawable.dialog_bottom_sheet_bg);
        }
    }

}
