/*
 * Implements the pull-down header for SmartRefreshLayout as a LinearLayout whose text, circle
 * indicator and Lottie view are assigned from outside after inflation. onMoving drives it.
 * Crossing the full pull distance switches to the release text and starts either Lottie playback
 * or the circle's self-reposting advance loop. Dropping back below that distance restores the pull
 * text and stops the animation. onStateChanged swaps in the refreshing text, custom texts fall
 * back to string resources when empty, and lottieEnabled chooses which indicator is used.
 */
package chat.albemex.android.common.refresh;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import chat.albemex.android.R;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import gesture.DragChecker;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class UPRefreshLayoutHeader extends LinearLayout implements RefreshHeader {
    public TextView titleText;
    public UPCircleRefreshView loadingView;
    public LottieAnimationView lottieView;
    /**
     * Returned by getSpinnerStyle, which is marked non-null, so it must be set before the header
     * is installed.
     */
    public SpinnerStyle spinnerStyle;
    public String pullText;
    public String releaseText;
    public String refreshingText;
    public boolean lottieEnabled;

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public final void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The animating flag makes the circle loop start only once per crossing. Lottie mode
        // starts playback only when it is not already running. Nothing starts while
        // DragChecker.isBlocked() is true.
        if (percent >= 1.0f) {
            if (!(loadingView.animating)) {
                if (!DragChecker.isBlocked()) {
                    titleText.setText(TextUtils.isEmpty(releaseText) ? getContext().getString(R.string.up_base_ui_pull_to_refresh_release_label) : releaseText);

                    if (lottieEnabled){
                        if (!lottieView.isAnimating()) {
                            lottieView.playAnimation();
                        }
                    } else {
                        loadingView.advance();
                    }
                }
            }
        }
        if (percent < 1.0f) {
            titleText.setText(TextUtils.isEmpty(pullText) ? getContext().getString(R.string.up_base_ui_pull_to_refresh_pull_label) : pullText);

            if (lottieEnabled){
                lottieView.cancelAnimation();
            } else {
                // Removing the posted runnable ends the circle loop, and resetting animating lets
                // the next crossing restart it.
                loadingView.removeCallbacks(loadingView);
                loadingView.animating = false;
            }
        }
    }

    @Override
    public final void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public final void onInitialized(RefreshKernel host, int height, int maxDragHeight) {

    }

    @Override
    public final int onFinish(RefreshLayout layout, boolean isSuccess) {
        // Milliseconds the layout waits after a finish before closing the header.
        return 500;
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // 切换到刷新中的文字
        if (newState.ordinal() == 9) {
            titleText.setText(TextUtils.isEmpty(refreshingText) ? getContext().getString(R.string.up_base_ui_pull_to_refresh_refreshing_label) : refreshingText);
        }
    }

    /********************
     * 以下为外部调用可配置参数
     **************************************/

    /**
     * 设置文本字体颜色
     */
    public void setTextColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * 设置文本字体大小(单位为px)
     */
    public void setTextSize(float size) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setIsNeedAnim(boolean isNeedAnim) {
        loadingView.setIsNeedAnim(isNeedAnim);
    }

    public void setLoadingIconParams(LinearLayout.LayoutParams params) {
        loadingView.setLayoutParams(params);
    }

    public void setSpinnerStyle(SpinnerStyle spinnerStyle) {
        this.spinnerStyle = spinnerStyle;
    }

    public void setDrawableResource(int id) {
        loadingView.setDrawableResource(id);
    }

    public void setRefreshPullText(String pullText) {
        this.pullText = pullText;
    }

    public void setRefreshReleaseText(String releaseText) {
        this.releaseText = releaseText;
    }

    public void setRefreshRefreshingText(String refreshingText) {
        this.refreshingText = refreshingText;
    }

    public void setEnableLottie(boolean enableLottie) {
        // The flag is stored even when the views are missing, but visibility changes only when
        // both views exist.
        this.lottieEnabled = enableLottie;
        if (lottieView != null) {
            if (loadingView != null){
                if (enableLottie) {
                    loadingView.setVisibility(GONE);
                    lottieView.setVisibility(VISIBLE);
                } else {
                    loadingView.setVisibility(VISIBLE);
                    lottieView.setVisibility(GONE);
                }
            }
        }
    }

    public void setLottieAsset(String assetName){
        if (assetName != null){
            // Needs lottieView to be assigned; LottieAnimationView loads the named file from the
            // app's assets.
            lottieView.setAnimation(assetName);
        }
    }

    public void setLottieLayoutParams(LayoutParams params) {
        if (lottieView != null){
            lottieView.setLayoutParams(params);
        }
    }

    /******************** 以上为外部调用可配置参数 **************************************/

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Returns false, so the header never opens itself through this call.
        return false;
    }

    public UPRefreshLayoutHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
