/*
 * Binds a marquee item layout: a ConstraintLayout root with a circular avatar image and a content
 * text view. Both inflate overloads funnel the inflated root into bind. bind looks up avatar
 * before content and throws naming the first id it cannot find.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;

public final class VerticalMarqueeItemViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final AppCompatTextView content;

    private VerticalMarqueeItemViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView circleImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.avatar = circleImageView;
        this.content = appCompatTextView;
    }

    @NonNull
    public static VerticalMarqueeItemViewBinding bind(@NonNull View view) {
        int id = R.id.avatar;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, id);
        if (circleImageView != null) {
            id = R.id.content;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new VerticalMarqueeItemViewBinding((ConstraintLayout) view, circleImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VerticalMarqueeItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment; the caller adds the returned root where
        // needed.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VerticalMarqueeItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.vertical_marquee_item_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
