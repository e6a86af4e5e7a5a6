/*
 * Binds a refresh header layout whose views are inflated straight into a caller-supplied parent,
 * so the parent itself becomes the binding's root. inflate requires the parent, adds the layout's
 * content to it, then calls bind on that parent. bind resolves the loading view, the Lottie
 * animation view and the text view in that order and throws on the first one missing.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.refresh.UPCircleRefreshView;

import com.airbnb.lottie.LottieAnimationView;

public final class UpBaseUiRefreshLayoutHeaderBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final UPCircleRefreshView upBaseUiRefreshLoading;

    @NonNull
    public final LottieAnimationView upBaseUiRefreshLottie;

    @NonNull
    public final TextView upBaseUiRefreshText;

    private UpBaseUiRefreshLayoutHeaderBinding(@NonNull View view, @NonNull UPCircleRefreshView uPCircleRefreshView, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView) {
        this.rootView = view;
        this.upBaseUiRefreshLoading = uPCircleRefreshView;
        this.upBaseUiRefreshLottie = lottieAnimationView;
        this.upBaseUiRefreshText = textView;
    }

    @NonNull
    public static UpBaseUiRefreshLayoutHeaderBinding bind(@NonNull View view) {
        int id = R.id.up_base_ui_refresh_loading;
        UPCircleRefreshView uPCircleRefreshView = (UPCircleRefreshView) ViewBindings.findChildViewById(view, id);
        if (uPCircleRefreshView != null) {
            id = R.id.up_base_ui_refresh_lottie;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                id = R.id.up_base_ui_refresh_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new UpBaseUiRefreshLayoutHeaderBinding(view, uPCircleRefreshView, lottieAnimationView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static UpBaseUiRefreshLayoutHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parameter is declared non-null, but this explicit check still rejects null with a
        // NullPointerException named parent before any inflation happens.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to viewGroup, which is why bind
        // searches the parent rather than a separate new view.
        layoutInflater.inflate(R.layout.up_base_ui_refresh_layout_header, viewGroup);
        return bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
