package chat.albemex.android.common.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import chat.albemex.android.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import refresh.RefreshListener;

import app.multirole.MultiRoleAdapter;

import com.albemex.sdk.util.ResourceUtil;

import tb.b_2;

/**
 * 上下拉刷新布局
 */
public class UPRefreshLayout extends SmartRefreshLayout {
    /**
     * Header built by hand with null attrs, so its look comes only from this layout's TypedArray
     * below.
     */
    public RefreshListener refreshListener;

    public UPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        MultiRoleAdapter multiRoleAdapter = new MultiRoleAdapter(this, 6);
        b3.b_2 fragmentBridge = new b3.b_2(this, 7);

        UPRefreshLayoutHeader header = new UPRefreshLayoutHeader(context, null, 0);
        header.setSpinnerStyle(b_2.d);
        header.setGravity(Gravity.CENTER);

        header.setMinimumHeight(ResourceUtil.dp2px(35.0F));

        // The layout is inflated into the header itself, so the lookups below find its children.
        // up_base_ui_refresh_loading must be a UPCircleRefreshView, because loadingView is used
        // later without a null check.
        LayoutInflater.from(context).inflate(R.layout.up_base_ui_refresh_layout_header, header);

        header.titleText = header.findViewById(R.id.up_base_ui_refresh_text);
        header.loadingView = header.findViewById(R.id.up_base_ui_refresh_loading);
        header.lottieView = header.findViewById(R.id.up_base_ui_refresh_lottie);
        // This has to run after both views are found. setEnableLottie only toggles visibility when
        // both are non-null, so here it shows the circle and hides Lottie.
        header.setEnableLottie(false);

        // Without attrs, no colors, texts or loading drawable are applied, and circleColor stays
        // 0.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UPRefreshLayout);

            int titleColor = a.getColor(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_textColor,
                    ContextCompat.getColor(getContext(), R.color.up_base_ui_refresh_text_color_white));

            int loadingColor = a.getColor(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_loadingColor,
                    ContextCompat.getColor(getContext(), R.color.up_base_ui_gif_white));

            int loadingDrawable = a.getResourceId(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_loadingDrawable,
                    R.drawable.up_base_ui_pull_refresh_loading_dark);
            boolean modifyDrawableColor = a.getBoolean(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_modifyDrawableColor, false);
            boolean isNeedAnim = a.getBoolean(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_is_need_anim, true);

            // The attribute defaults to true, which stacks the text and loading view vertically.
            int orientation = a.getBoolean(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_text_vertical, true) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
            boolean enableLottie = a.getBoolean(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_enable, false);

            String lottieAssetName = a.getString(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_asset_name);

            // lottie view的尺寸
            int lottieLayoutWidth = a.getDimensionPixelSize(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_layout_width, 0);
            int lottieLayoutHeight = a.getDimensionPixelSize(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_layout_height, 0);
            int lottieLayoutMarginRight = a.getDimensionPixelSize(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_layout_marginRight, 0);

            // Lottie size applies only when both width and height are positive. Otherwise the
            // margin is ignored as well.
            if (lottieLayoutWidth > 0 && lottieLayoutHeight > 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(lottieLayoutWidth, lottieLayoutHeight);
                params.rightMargin = lottieLayoutMarginRight;
                header.setLottieLayoutParams(params);
            }

            // 菊花view的尺寸
            int refreshLayoutWidth = a.getDimensionPixelSize(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_layout_width, 0);
            int refreshLayoutHeight = a.getDimensionPixelSize(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_layout_height, 0);
            // Params are changed in place without requesting a layout. That only works because the
            // header has not been laid out yet.
            if (refreshLayoutWidth > 0 && refreshLayoutHeight > 0 && header.loadingView != null
                    && header.loadingView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) header.loadingView.getLayoutParams()).width = refreshLayoutWidth;
                ((LinearLayout.LayoutParams) header.loadingView.getLayoutParams()).height = refreshLayoutHeight;
            }

            // Texts are set only when present. A missing one stays null, and the header then falls
            // back to its string resources.
            if (a.hasValue(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_pull)) {
                header.setRefreshPullText(a.getString(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_pull));
            }
            if (a.hasValue(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_release)) {
                header.setRefreshReleaseText(a.getString(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_release));
            }
            if (a.hasValue(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_refreshing)) {
                header.setRefreshRefreshingText(a.getString(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_refreshing));
            }

            header.setTextColor(titleColor);
            header.loadingView.circleColor = loadingColor;
            if (modifyDrawableColor) {
                header.loadingView.paint.setColorFilter(new PorterDuffColorFilter(header.loadingView.circleColor,
                        PorterDuff.Mode.SRC_IN));
            }
            header.setIsNeedAnim(isNeedAnim);
            header.setOrientation(orientation);
            // A non-bitmap drawable here leaves the circle with only its arc.
            header.setDrawableResource(loadingDrawable);
            header.setEnableLottie(enableLottie);
            header.setLottieAsset(lottieAssetName);

            a.recycle();
        }
        header.setSpinnerStyle(b_2.d);

        // Footer built and configured here field by field from the theme before being passed on.
        ClassicsFooter footer = new ClassicsFooter(context, null, 0);
        footer.n = 500;
        footer.o = 20;
        footer.p = 20;
        footer.q = 0;
        footer.c = b_2.d;
        footer.y = false;

        View.inflate(context, com.scwang.smart.refresh.footer.classics.R.layout.srl_classics_footer, footer);
        footer.f = (ImageView) footer.findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_arrow);
        footer.g = (ImageView) footer.findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_progress);
        footer.e = (TextView) footer.findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title);
        // With a null AttributeSet, values come only from the context theme. Every hasValue check
        // below reflects the theme, not this layout's XML.
        final TypedArray ta = context.obtainStyledAttributes(null, com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) footer.f.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) footer.g.getLayoutParams();
        // The chained assignment gives the arrow and progress views the same right margin.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableMarginRight, wb.b_2.c(20.0F));

        lpArrow.width = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize is read after the specific arrow and progress sizes, so when present it
        // overrides both. Each read falls back to the value already held.
        lpArrow.width = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        footer.n = ta.getInt(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlFinishDuration, footer.n);
        footer.c = b_2.h[ta.getInt(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, footer.c.a)];

        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableArrow)) {
            footer.f.setImageDrawable(ta.getDrawable(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (footer.f.getDrawable() == null) {
            footer.i = new qb.a_2();
            footer.i.b.setColor(0xFF666666);
            footer.f.setImageDrawable(footer.i);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableProgress)) {
            footer.g.setImageDrawable(ta.getDrawable(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (footer.g.getDrawable() == null) {
            pb.b_2 progressDrawable = new pb.b_2();
            progressDrawable.c = 0;
            progressDrawable.d = 0;
            progressDrawable.e = 0;
            progressDrawable.g = new Path();
            // Runs linearly from 30 to 3600 over 10 s, about 357 units per second, and restarts
            // endlessly.
            ValueAnimator animator = ValueAnimator.ofInt(30, 3600);
            progressDrawable.f = animator;
            animator.setDuration(10000L);
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            footer.j = progressDrawable;
            progressDrawable.b.setColor(0xFF666666);
            footer.g.setImageDrawable(footer.j);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            // Size is applied in pixels, with no further scaling.
            footer.e.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ta.getDimensionPixelSize(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextSizeTitle, wb.b_2.c(16.0F)));
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlPrimaryColor)) {
            int primaryColor = ta.getColor(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlPrimaryColor, 0);
            // The color is stored even when footer.h is null and there is nothing to forward it to
            // yet.
            footer.l = true;
            footer.m = primaryColor;
            if (footer.h != null) {
                footer.h.Q(footer, primaryColor);
            }
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlAccentColor)) {
            footer.j(ta.getColor(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlAccentColor, 0));
        }
        // Each footer text falls back to the library's own string when the theme has none.
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextPulling)) {
            footer.r = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            footer.r = context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_pulling);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextRelease)) {
            footer.s = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            footer.s = context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_release);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextLoading)) {
            footer.t = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            footer.t = context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_loading);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextRefreshing)) {
            footer.u = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            footer.u = context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextFinish)) {
            footer.v = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            footer.v = context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_finish);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextFailed)) {
            footer.w = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            footer.w = context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_failed);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextNothing)) {
            footer.x = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            footer.x = context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        }
        ta.recycle();

        footer.g.animate().setInterpolator(null);

        // In edit mode the loading text shows and the arrow is hidden. At runtime the pulling text
        // shows and the progress view is hidden.
        footer.e.setText(footer.isInEditMode() ? footer.t : footer.r);

        if (footer.isInEditMode()) {
            footer.f.setVisibility(GONE);
        } else {
            footer.g.setVisibility(GONE);
        }

        footer.c = b_2.e;

        // Header and footer are handed over only after they are fully configured.
        u(header);
        t(footer);

        r(false);
        L = false;
        K = false;

        Q = false;

        if (y0 != null) {
            y0.j.c = false;
        }
        // Created at the top of the constructor but assigned only after header and footer are
        // installed.
        e0 = multiRoleAdapter;
        f0 = fragmentBridge;

        D = D || !d0;
    }


    /**
     * 设置上拉加载控件是否可用
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // The constructor makes the same call with false, so this must be called with true to turn
        // it on.
        r(loadMoreEnabled);
    }

    /**
     * 禁用/启用下拉刷新控件功能
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        // startRefreshAnimation passes C to m(), so a false value here also blocks that method.
        C = refreshEnabled;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Acts only when C0 is RefreshState.i and m(C) holds. When H0 is false, the scroll is deferred
     * 400 ms.
     */
    public final void startRefreshAnimation() {
        int closeHeaderDelayedTime = 0;
        if (!(H0)) {
            closeHeaderDelayedTime = 400;
        }
        // The average of r0 and t0; for example, 1.0 and 2.0 give 1.5.
        float dragRate = (r0 + t0) / 2.0f;

        if ((C0 == RefreshState.i) && m(C)) {
            rb.d_2 smoothScrollRunnable = new rb.d_2(this, g, dragRate);
            // The vice state is set before the scroll runs, whether it is delayed or immediate.
            setViceState(RefreshState.t);
            if (closeHeaderDelayedTime > 0) {
                A0.postDelayed(smoothScrollRunnable, closeHeaderDelayedTime);
            } else {
                smoothScrollRunnable.run();
            }
        }
    }

    public final void refreshComplete() {
        finishRefreshAnimation();
        h();
    }

    public final void finishRefreshAnimation() {
        // 500 matches the value UPRefreshLayoutHeader.i returns.
        k(500, true, false);
    }
}
