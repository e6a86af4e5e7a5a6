/*
 * Extends SmartRefreshLayout with a custom pull-down header and a classic footer, both built in
 * the constructor. The header's layout is inflated into it and its child views are looked up and
 * assigned. XML attributes from the UPRefreshLayout styleable then set its text, colors, sizes,
 * loading drawable and Lottie use. Refresh and load-more callbacks from the base layout are
 * forwarded to one RefreshListener, which can be set at any time because it is read only when each
 * callback fires. Load more, overscroll drag and overscroll bounce start disabled.
 */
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
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import refresh.RefreshListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.albemex.sdk.util.ResourceUtil;

/**
 * 上下拉刷新布局
 */
public class UPRefreshLayout extends SmartRefreshLayout {
    /**
     * May stay null; both forwarding lambdas check for null and then do nothing.
     */
    public RefreshListener refreshListener;

    public UPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        OnRefreshListener multiRoleAdapter = layout -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
        };
        OnLoadMoreListener fragmentBridge = layout -> {
            if (refreshListener != null) refreshListener.onLoadMore(this);
        };

        // Created without attributes, so all of its setup comes from this constructor.
        UPRefreshLayoutHeader header = new UPRefreshLayoutHeader(context, null, 0);
        header.setSpinnerStyle(SpinnerStyle.Translate);
        header.setGravity(Gravity.CENTER);

        header.setMinimumHeight(ResourceUtil.dp2px(35.0F));

        // Inflates with the header as parent, so the views found below are its children. The three
        // fields must be assigned before onMoving or most header setters run, because those use
        // them without null checks.
        LayoutInflater.from(context).inflate(R.layout.up_base_ui_refresh_layout_header, header);

        header.titleText = header.findViewById(R.id.up_base_ui_refresh_text);
        header.loadingView = header.findViewById(R.id.up_base_ui_refresh_loading);
        header.lottieView = header.findViewById(R.id.up_base_ui_refresh_lottie);
        // Called only after both views are found, because setEnableLottie changes visibility only
        // when lottieView and loadingView are both non-null. This call shows the circle and hides
        // the Lottie view.
        header.setEnableLottie(false);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UPRefreshLayout);

            // When an attribute is absent, the value given as the second argument is used.
            int titleColor = a.getColor(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_textColor,
                    ContextCompat.getColor(getContext(), R.color.up_base_ui_refresh_text_color_white));

            int loadingColor = a.getColor(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_loadingColor,
                    ContextCompat.getColor(getContext(), R.color.up_base_ui_gif_white));

            int loadingDrawable = a.getResourceId(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_loadingDrawable,
                    R.drawable.up_base_ui_pull_refresh_loading_dark);
            boolean modifyDrawableColor = a.getBoolean(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_modifyDrawableColor, false);
            boolean isNeedAnim = a.getBoolean(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_is_need_anim, true);

            int orientation = a.getBoolean(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_text_vertical, true) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
            boolean enableLottie = a.getBoolean(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_enable, false);

            String lottieAssetName = a.getString(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_asset_name);

            // lottie view的尺寸
            int lottieLayoutWidth = a.getDimensionPixelSize(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_layout_width, 0);
            int lottieLayoutHeight = a.getDimensionPixelSize(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_layout_height, 0);
            int lottieLayoutMarginRight = a.getDimensionPixelSize(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_lottie_layout_marginRight, 0);

            // The Lottie size is applied only when both width and height are positive, and the
            // right margin goes with it. For example, width 40 px with height 0 keeps the inflated
            // size and margin.
            if (lottieLayoutWidth > 0 && lottieLayoutHeight > 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(lottieLayoutWidth, lottieLayoutHeight);
                params.rightMargin = lottieLayoutMarginRight;
                header.setLottieLayoutParams(params);
            }

            // 菊花view的尺寸
            int refreshLayoutWidth = a.getDimensionPixelSize(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_layout_width, 0);
            int refreshLayoutHeight = a.getDimensionPixelSize(R.styleable.UPRefreshLayout_upBaseUIRefreshLayout_refresh_layout_height, 0);
            // Resized only when the inflated loading view uses LinearLayout params; any other
            // params type keeps the inflated size.
            if (refreshLayoutWidth > 0 && refreshLayoutHeight > 0 && header.loadingView != null
                    && header.loadingView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) header.loadingView.getLayoutParams()).width = refreshLayoutWidth;
                ((LinearLayout.LayoutParams) header.loadingView.getLayoutParams()).height = refreshLayoutHeight;
            }

            // Texts that are not set stay null, and the header then falls back to its string
            // resources.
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
                // SRC_IN with the loading color tints the bitmap drawn through this same paint in
                // UPCircleRefreshView.onDraw, keeping the bitmap's shape but replacing its colors.
                header.loadingView.paint.setColorFilter(new PorterDuffColorFilter(header.loadingView.circleColor,
                        PorterDuff.Mode.SRC_IN));
            }
            header.setIsNeedAnim(isNeedAnim);
            header.setOrientation(orientation);
            header.setDrawableResource(loadingDrawable);
            // Runs after the views are set up, so the attribute overrides the earlier false and
            // switches which indicator is visible.
            header.setEnableLottie(enableLottie);
            // A null asset name is skipped by the header.
            header.setLottieAsset(lottieAssetName);

            a.recycle();
        }
        // Set again so the header's style is Translate both with and without attrs before it is
        // installed.
        header.setSpinnerStyle(SpinnerStyle.Translate);

        // Footer configured from the theme by its own constructor before being passed on.
        ClassicsFooter footer = new ClassicsFooter(context);

        footer.setSpinnerStyle(SpinnerStyle.FixedBehind);

        setRefreshHeader(header);
        setRefreshFooter(footer);

        // Load more starts off; setLoadMoreEnabled(true) turns on the footer and onLoadMore
        // forwarding.
        setEnableLoadMore(false);
        setEnableOverScrollDrag(false);
        setEnableOverScrollBounce(false);

        // Even when load more is enabled, it is not offered while the content does not fill the
        // view.
        setEnableLoadMoreWhenContentNotFull(false);
        setOnRefreshListener(multiRoleAdapter);
        setOnLoadMoreListener(fragmentBridge);
    }


    /**
     * 设置上拉加载控件是否可用
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        setEnableLoadMore(loadMoreEnabled);
    }

    /**
     * 禁用/启用下拉刷新控件功能
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        // A false value here also blocks startRefreshAnimation.
        setEnableRefresh(refreshEnabled);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Acts only in the idle state with refresh enabled. Before the layout is attached, the
     * scroll is deferred 400 ms.
     */
    public final void startRefreshAnimation() {
        autoRefresh();
    }

    /**
     * Ends both a pull-down refresh and a load-more, so callers need not know which one is
     * running.
     */
    public final void refreshComplete() {
        finishRefreshAnimation();
        finishLoadMore();
    }

    public final void finishRefreshAnimation() {
        // Finishes after a 500 ms delay, marked as successful, without marking that there is no
        // more data.
        finishRefresh(500, true, false);
    }
}
