/*
 * Holds typed references to the twenty views of the activity_mine_privilege layout, with a
 * ConstraintLayout as the root. inflate builds the tree from that layout resource and always ends
 * by calling bind; callers that inflated the tree some other way call bind directly. bind looks
 * the ids up one by one in field order and reaches the private constructor only if none is
 * missing. Otherwise it throws NullPointerException carrying the first missing id's resource name.
 * bind only finds views and sets no adapter, text or listener, so every field starts in whatever
 * state the layout gives it.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SystemBarView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.common.wigdet.shape.ShapeView;

public final class ActivityMinePrivilegeBinding implements ViewBinding {
    /**
     * Private and typed ConstraintLayout because bind casts the root to that class once all
     * lookups pass. Callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView activeMemberNum;

    /**
     * bottomNavigation and topSystemBar share the SystemBarView class but are found under two
     * distinct ids, bottom_navigation and top_system_bar. Each field therefore points at its own
     * view.
     */
    @NonNull
    public final SystemBarView bottomNavigation;

    /**
     * A ConstraintLayout found by the id bottom_view. It can't be the root returned by getRoot,
     * because the lookup in bind skips rootView itself and searches only its descendants.
     */
    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final ShapeTextView btnActiveVip;

    @NonNull
    public final AppCompatTextView cgHelper;

    @NonNull
    public final AppCompatImageView commonActionBarBack;

    @NonNull
    public final TextView commonActionBarTitle;

    @NonNull
    public final TextView mineActivePrivilegeText;

    @NonNull
    public final AppCompatImageView mineActiveTopHead;

    @NonNull
    public final AppCompatImageView payMethodImg;

    @NonNull
    public final AppCompatTextView payMethodName;

    @NonNull
    public final ConstraintLayout payMethondLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as a plain ScrollView. If the layout places another class under scroll_view, the
     * assignment in bind throws ClassCastException rather than returning null.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ShapeView topActionBarBg;

    @NonNull
    public final SystemBarView topSystemBar;

    @NonNull
    public final LinearLayout vipGoodsContent;

    @NonNull
    public final HorizontalScrollView vipGoodsLayout;

    @NonNull
    public final TextView vipIntroduceTitle;

    @NonNull
    public final TextView vipProtocol;

    /**
     * Private, so bind is the only way to obtain an instance. It stores the twenty views plus the
     * root exactly as bind passes them, in the order of the fields.
     */
    private ActivityMinePrivilegeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView activeMemberNum, @NonNull SystemBarView bottomNavigation,
            @NonNull ConstraintLayout bottomView, @NonNull ShapeTextView btnActiveVip,
            @NonNull AppCompatTextView cgHelper, @NonNull AppCompatImageView commonActionBarBack,
            @NonNull TextView commonActionBarTitle, @NonNull TextView mineActivePrivilegeText,
            @NonNull AppCompatImageView mineActiveTopHead, @NonNull AppCompatImageView payMethodImg,
            @NonNull AppCompatTextView payMethodName, @NonNull ConstraintLayout payMethondLayout,
            @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
            @NonNull ShapeView topActionBarBg, @NonNull SystemBarView topSystemBar,
            @NonNull LinearLayout vipGoodsContent, @NonNull HorizontalScrollView vipGoodsLayout,
            @NonNull TextView vipIntroduceTitle, @NonNull TextView vipProtocol) {
        this.rootView = rootView;
        this.activeMemberNum = activeMemberNum;
        this.bottomNavigation = bottomNavigation;
        this.bottomView = bottomView;
        this.btnActiveVip = btnActiveVip;
        this.cgHelper = cgHelper;
        this.commonActionBarBack = commonActionBarBack;
        this.commonActionBarTitle = commonActionBarTitle;
        this.mineActivePrivilegeText = mineActivePrivilegeText;
        this.mineActiveTopHead = mineActiveTopHead;
        this.payMethodImg = payMethodImg;
        this.payMethodName = payMethodName;
        this.payMethondLayout = payMethondLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.topActionBarBg = topActionBarBg;
        this.topSystemBar = topSystemBar;
        this.vipGoodsContent = vipGoodsContent;
        this.vipGoodsLayout = vipGoodsLayout;
        this.vipIntroduceTitle = vipIntroduceTitle;
        this.vipProtocol = vipProtocol;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMinePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and has no layout
        // params from any container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent only shapes the root's
        // layout params here. The actual attach happens through addView below.
        View root = inflater.inflate(R.layout.activity_mine_privilege, parent, false);
        if (attachToParent) {
            // Needs a non-null parent: attachToParent true with a null parent throws
            // NullPointerException on this call, before bind runs.
            parent.addView(root);
        }
        // bind runs on the fresh tree after any attach. A missing id therefore throws while the
        // root may already sit inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMinePrivilegeBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Each step assigns id before its lookup, so when a lookup fails and breaks out of this
        // block, id still holds the missing view's id for the message below.
        missingId: {
            // The first lookup also catches a root that is not a ViewGroup. findChildViewById then
            // returns null, so the error names active_member_num even though no view could be
            // found.
            id = R.id.active_member_num;
            TextView activeMemberNum = ViewBindings.findChildViewById(rootView, id);
            if (activeMemberNum == null) {
                break missingId;
            }

            // If two views in the tree carried this id, the one found first in the search is the
            // one bound.
            id = R.id.bottom_navigation;
            SystemBarView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.btn_active_vip;
            ShapeTextView btnActiveVip = ViewBindings.findChildViewById(rootView, id);
            if (btnActiveVip == null) {
                break missingId;
            }

            id = R.id.cg_helper;
            AppCompatTextView cgHelper = ViewBindings.findChildViewById(rootView, id);
            if (cgHelper == null) {
                break missingId;
            }

            id = R.id.common_action_bar_back;
            AppCompatImageView commonActionBarBack = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBarBack == null) {
                break missingId;
            }

            id = R.id.common_action_bar_title;
            TextView commonActionBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBarTitle == null) {
                break missingId;
            }

            id = R.id.mine_active_privilege_text;
            TextView mineActivePrivilegeText = ViewBindings.findChildViewById(rootView, id);
            if (mineActivePrivilegeText == null) {
                break missingId;
            }

            id = R.id.mine_active_top_head;
            AppCompatImageView mineActiveTopHead = ViewBindings.findChildViewById(rootView, id);
            if (mineActiveTopHead == null) {
                break missingId;
            }

            id = R.id.pay_method_img;
            AppCompatImageView payMethodImg = ViewBindings.findChildViewById(rootView, id);
            if (payMethodImg == null) {
                break missingId;
            }

            id = R.id.pay_method_name;
            AppCompatTextView payMethodName = ViewBindings.findChildViewById(rootView, id);
            if (payMethodName == null) {
                break missingId;
            }

            id = R.id.pay_methond_layout;
            ConstraintLayout payMethondLayout = ViewBindings.findChildViewById(rootView, id);
            if (payMethondLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_action_bar_bg;
            ShapeView topActionBarBg = ViewBindings.findChildViewById(rootView, id);
            if (topActionBarBg == null) {
                break missingId;
            }

            id = R.id.top_system_bar;
            SystemBarView topSystemBar = ViewBindings.findChildViewById(rootView, id);
            if (topSystemBar == null) {
                break missingId;
            }

            id = R.id.vip_goods_content;
            LinearLayout vipGoodsContent = ViewBindings.findChildViewById(rootView, id);
            if (vipGoodsContent == null) {
                break missingId;
            }

            id = R.id.vip_goods_layout;
            HorizontalScrollView vipGoodsLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipGoodsLayout == null) {
                break missingId;
            }

            id = R.id.vip_introduce_title;
            TextView vipIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
            if (vipIntroduceTitle == null) {
                break missingId;
            }

            id = R.id.vip_protocol;
            TextView vipProtocol = ViewBindings.findChildViewById(rootView, id);
            if (vipProtocol == null) {
                break missingId;
            }

            // Reached only when all twenty lookups found a view. The cast here requires the root
            // to be a ConstraintLayout.
            return new ActivityMinePrivilegeBinding((ConstraintLayout) rootView, activeMemberNum,
                    bottomNavigation, bottomView, btnActiveVip, cgHelper, commonActionBarBack,
                    commonActionBarTitle, mineActivePrivilegeText, mineActiveTopHead, payMethodImg,
                    payMethodName, payMethondLayout, recyclerView, scrollView, topActionBarBg,
                    topSystemBar, vipGoodsContent, vipGoodsLayout, vipIntroduceTitle, vipProtocol);
        }
        // Converts the numeric id of the failed lookup into its resource name, such as
        // package:id/vip_protocol, so the message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends bind with this exception, so no caller ever sees an instance with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
