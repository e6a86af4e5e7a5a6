/*
 * Wraps the inflated home-page layout, whose root is a CoordinatorLayout, and exposes each
 * required child view as a public final field so callers don't repeat view lookups. The two
 * inflate overloads inflate the layout and hand its root to bind, which is also the entry point
 * for a view inflated elsewhere. bind looks the children up in a fixed order and either builds the
 * object through the private constructor or throws on the first id it cannot find, so every field
 * of a returned instance is non-null. The instance holds no state beyond these references and
 * never reassigns them.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.albemex.sdk.widget.AvatarView;
import com.albemex.sdk.widget.CircleImageView;
import com.albemex.sdk.widget.UserLevelView;
import com.noober.background.view.BLTextView;

public final class FragmentHomePageBinding implements ViewBinding {
    /**
     * Root of the inflated layout; kept private and reached through getRoot, while the child views
     * are public so callers read them directly without casting.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView btnRechargeGold;

    @NonNull
    public final AppCompatImageView btnSuperValueOffer;

    @NonNull
    public final ShapeTextView btnUnlockNow;

    @NonNull
    public final AppCompatTextView canWithdrawMoney;

    /**
     * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
     * a set of views can be shown or hidden through this one field.
     */
    @NonNull
    public final Group dressUpGroup;

    @NonNull
    public final ShapeTextView dressUpView;

    @NonNull
    public final BLTextView goWithdrawBt;

    @NonNull
    public final AppCompatImageView albemexVipFlagIcon;

    @NonNull
    public final TextView homePageFansNumValue;

    @NonNull
    public final TextView homePageFollowNumValue;

    @NonNull
    public final TextView homePageUserId;

    @NonNull
    public final ShapeTextView levelRightView;

    @NonNull
    public final TextView mineNickname;

    @NonNull
    public final AvatarView minePhoto;

    @NonNull
    public final UserLevelView mineUserLevel;

    @NonNull
    public final AppCompatImageView mineUserProfileEdit;

    @NonNull
    public final AppCompatImageView mineUserSystemSetting;

    @NonNull
    public final AppCompatImageView mineVipIcon;

    @NonNull
    public final AppCompatImageView mineVipUnlockBg;

    @NonNull
    public final TextView mineVipUnlockText;

    @NonNull
    public final AppCompatImageView momentAddBtn;

    @NonNull
    public final AppCompatTextView myProfileTitle;

    /**
     * Like dressUpGroup, a visibility change on this Group spreads to each view it references.
     */
    @NonNull
    public final Group photoGroup;

    @NonNull
    public final MaterialDivider profileDivider;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView topCircleToolbarName;

    @NonNull
    public final CircleImageView topCircleToolbarPhoto;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, which has already null-checked every child
     * argument; rootView is the one argument not found by lookup, and it arrives already cast to
     * CoordinatorLayout.
     */
    private FragmentHomePageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView btnRechargeGold, @NonNull AppCompatImageView btnSuperValueOffer, @NonNull ShapeTextView btnUnlockNow, @NonNull AppCompatTextView canWithdrawMoney, @NonNull Group dressUpGroup, @NonNull ShapeTextView dressUpView, @NonNull BLTextView goWithdrawBt, @NonNull AppCompatImageView albemexVipFlagIcon, @NonNull TextView homePageFansNumValue, @NonNull TextView homePageFollowNumValue, @NonNull TextView homePageUserId, @NonNull ShapeTextView levelRightView, @NonNull TextView mineNickname, @NonNull AvatarView minePhoto, @NonNull UserLevelView mineUserLevel, @NonNull AppCompatImageView mineUserProfileEdit, @NonNull AppCompatImageView mineUserSystemSetting, @NonNull AppCompatImageView mineVipIcon, @NonNull AppCompatImageView mineVipUnlockBg, @NonNull TextView mineVipUnlockText, @NonNull AppCompatImageView momentAddBtn, @NonNull AppCompatTextView myProfileTitle, @NonNull Group photoGroup, @NonNull MaterialDivider profileDivider, @NonNull ConstraintLayout profileLayout, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView topCircleToolbarName, @NonNull CircleImageView topCircleToolbarPhoto, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnRechargeGold = btnRechargeGold;
        this.btnSuperValueOffer = btnSuperValueOffer;
        this.btnUnlockNow = btnUnlockNow;
        this.canWithdrawMoney = canWithdrawMoney;
        this.dressUpGroup = dressUpGroup;
        this.dressUpView = dressUpView;
        this.goWithdrawBt = goWithdrawBt;
        this.albemexVipFlagIcon = albemexVipFlagIcon;
        this.homePageFansNumValue = homePageFansNumValue;
        this.homePageFollowNumValue = homePageFollowNumValue;
        this.homePageUserId = homePageUserId;
        this.levelRightView = levelRightView;
        this.mineNickname = mineNickname;
        this.minePhoto = minePhoto;
        this.mineUserLevel = mineUserLevel;
        this.mineUserProfileEdit = mineUserProfileEdit;
        this.mineUserSystemSetting = mineUserSystemSetting;
        this.mineVipIcon = mineVipIcon;
        this.mineVipUnlockBg = mineVipUnlockBg;
        this.mineVipUnlockText = mineVipUnlockText;
        this.momentAddBtn = momentAddBtn;
        this.myProfileTitle = myProfileTitle;
        this.photoGroup = photoGroup;
        this.profileDivider = profileDivider;
        this.profileLayout = profileLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.topCircleToolbarName = topCircleToolbarName;
        this.topCircleToolbarPhoto = topCircleToolbarPhoto;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same CoordinatorLayout passed to bind, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from any container; use
     * the three-argument overload when a parent is known.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
     * the parent, which is the view bind needs; a non-null parent still supplies layout params for
     * that root. Attaching then happens by hand below, so parent must be non-null whenever
     * attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the 31 children by id under rootView and only afterwards casts rootView to
     * CoordinatorLayout, so a view from some other layout fails either with the
     * NullPointerException below or with a ClassCastException at the cast.
     */
    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one breaks out with its id.
        int id;
        // Each step stores its id in id before the lookup, so a break leaves id naming exactly the
        // view that failed, and only reaching the return inside the block skips the throw after
        // it. For example, if appBarLayout is found but btn_recharge_gold is not, id holds
        // R.id.btn_recharge_gold when the break runs. Because lookups stop at the first miss, only
        // one missing id is reported even when several views are absent, and the one reported
        // depends on this order.
        missingId: {
            id = R.id.appBarLayout;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, so an id placed on the root would never match
            // here.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_recharge_gold;
            AppCompatTextView btnRechargeGold = ViewBindings.findChildViewById(rootView, id);
            if (btnRechargeGold == null) {
                break missingId;
            }

            id = R.id.btn_super_value_offer;
            AppCompatImageView btnSuperValueOffer = ViewBindings.findChildViewById(rootView, id);
            if (btnSuperValueOffer == null) {
                break missingId;
            }

            id = R.id.btn_unlock_now;
            ShapeTextView btnUnlockNow = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlockNow == null) {
                break missingId;
            }

            id = R.id.can_withdraw_money;
            AppCompatTextView canWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
            if (canWithdrawMoney == null) {
                break missingId;
            }

            id = R.id.dress_up_group;
            Group dressUpGroup = ViewBindings.findChildViewById(rootView, id);
            if (dressUpGroup == null) {
                break missingId;
            }

            id = R.id.dress_up_view;
            ShapeTextView dressUpView = ViewBindings.findChildViewById(rootView, id);
            if (dressUpView == null) {
                break missingId;
            }

            id = R.id.go_withdraw_bt;
            BLTextView goWithdrawBt = ViewBindings.findChildViewById(rootView, id);
            if (goWithdrawBt == null) {
                break missingId;
            }

            id = R.id.albemex_vip_flag_icon;
            AppCompatImageView albemexVipFlagIcon = ViewBindings.findChildViewById(rootView, id);
            if (albemexVipFlagIcon == null) {
                break missingId;
            }

            id = R.id.home_page_fans_num_value;
            TextView homePageFansNumValue = ViewBindings.findChildViewById(rootView, id);
            if (homePageFansNumValue == null) {
                break missingId;
            }

            id = R.id.home_page_follow_num_value;
            TextView homePageFollowNumValue = ViewBindings.findChildViewById(rootView, id);
            if (homePageFollowNumValue == null) {
                break missingId;
            }

            id = R.id.home_page_user_id;
            TextView homePageUserId = ViewBindings.findChildViewById(rootView, id);
            if (homePageUserId == null) {
                break missingId;
            }

            id = R.id.level_right_view;
            ShapeTextView levelRightView = ViewBindings.findChildViewById(rootView, id);
            if (levelRightView == null) {
                break missingId;
            }

            id = R.id.mine_nickname;
            TextView mineNickname = ViewBindings.findChildViewById(rootView, id);
            if (mineNickname == null) {
                break missingId;
            }

            id = R.id.mine_photo;
            AvatarView minePhoto = ViewBindings.findChildViewById(rootView, id);
            if (minePhoto == null) {
                break missingId;
            }

            id = R.id.mine_user_level;
            UserLevelView mineUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (mineUserLevel == null) {
                break missingId;
            }

            id = R.id.mine_user_profile_edit;
            AppCompatImageView mineUserProfileEdit = ViewBindings.findChildViewById(rootView, id);
            if (mineUserProfileEdit == null) {
                break missingId;
            }

            id = R.id.mine_user_system_setting;
            AppCompatImageView mineUserSystemSetting = ViewBindings.findChildViewById(rootView, id);
            if (mineUserSystemSetting == null) {
                break missingId;
            }

            id = R.id.mine_vip_icon;
            AppCompatImageView mineVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (mineVipIcon == null) {
                break missingId;
            }

            id = R.id.mine_vip_unlock_bg;
            AppCompatImageView mineVipUnlockBg = ViewBindings.findChildViewById(rootView, id);
            if (mineVipUnlockBg == null) {
                break missingId;
            }

            id = R.id.mine_vip_unlock_text;
            TextView mineVipUnlockText = ViewBindings.findChildViewById(rootView, id);
            if (mineVipUnlockText == null) {
                break missingId;
            }

            id = R.id.moment_add_btn;
            AppCompatImageView momentAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (momentAddBtn == null) {
                break missingId;
            }

            id = R.id.my_profile_title;
            AppCompatTextView myProfileTitle = ViewBindings.findChildViewById(rootView, id);
            if (myProfileTitle == null) {
                break missingId;
            }

            id = R.id.photo_group;
            Group photoGroup = ViewBindings.findChildViewById(rootView, id);
            if (photoGroup == null) {
                break missingId;
            }

            id = R.id.profile_divider;
            MaterialDivider profileDivider = ViewBindings.findChildViewById(rootView, id);
            if (profileDivider == null) {
                break missingId;
            }

            // A ConstraintLayout found here is a plain child view like the others; the root's own
            // type is checked only by the cast at the end.
            id = R.id.profile_layout;
            ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_circle_toolbar_name;
            TextView topCircleToolbarName = ViewBindings.findChildViewById(rootView, id);
            if (topCircleToolbarName == null) {
                break missingId;
            }

            id = R.id.top_circle_toolbar_photo;
            CircleImageView topCircleToolbarPhoto = ViewBindings.findChildViewById(rootView, id);
            if (topCircleToolbarPhoto == null) {
                break missingId;
            }

            // Last of the 31 lookups; getting past this check means every field the constructor
            // needs is non-null.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly; many share a type,
            // such as the several AppCompatImageView and TextView parameters, so a swap would
            // still compile yet wire the wrong view to a field.
            return new FragmentHomePageBinding((CoordinatorLayout) rootView, appBarLayout,
                    btnRechargeGold, btnSuperValueOffer, btnUnlockNow, canWithdrawMoney,
                    dressUpGroup, dressUpView, goWithdrawBt, albemexVipFlagIcon, homePageFansNumValue,
                    homePageFollowNumValue, homePageUserId, levelRightView, mineNickname, minePhoto,
                    mineUserLevel, mineUserProfileEdit, mineUserSystemSetting, mineVipIcon,
                    mineVipUnlockBg, mineVipUnlockText, momentAddBtn, myProfileTitle, photoGroup,
                    profileDivider, profileLayout, tabLayout, toolbar, topCircleToolbarName,
                    topCircleToolbarPhoto, viewPager);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the missing view rather than a bare number; this runs only after a break out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
