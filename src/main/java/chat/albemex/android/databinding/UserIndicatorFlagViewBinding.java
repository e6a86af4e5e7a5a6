/*
 * Binds a flag indicator layout that inflates straight into a required parent, making that parent
 * the binding's root. bind finds the single flag image under the given view and throws if it is
 * absent.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

public final class UserIndicatorFlagViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView flagImg1;

    private UserIndicatorFlagViewBinding(@NonNull View view, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = view;
        this.flagImg1 = appCompatImageView;
    }

    @NonNull
    public static UserIndicatorFlagViewBinding bind(@NonNull View view) {
        int id = R.id.flag_img_1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            return new UserIndicatorFlagViewBinding(view, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserIndicatorFlagViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root and no attach flag adds the content to viewGroup, which
        // is why bind receives the parent.
        layoutInflater.inflate(R.layout.user_indicator_flag_view, viewGroup);
        return bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
