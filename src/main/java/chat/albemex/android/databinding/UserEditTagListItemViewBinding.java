/*
 * Binds a layout made of a single FlexboxLayout with no required children, so binding performs no
 * id lookups. The same view serves as both the root and mineCategoryTagLayout.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;

import com.google.android.flexbox.FlexboxLayout;

public final class UserEditTagListItemViewBinding implements ViewBinding {

    @NonNull
    private final FlexboxLayout rootView;

    @NonNull
    public final FlexboxLayout mineCategoryTagLayout;

    private UserEditTagListItemViewBinding(@NonNull FlexboxLayout flexboxLayout, @NonNull FlexboxLayout flexboxLayout2) {
        this.rootView = flexboxLayout;
        this.mineCategoryTagLayout = flexboxLayout2;
    }

    @NonNull
    public static UserEditTagListItemViewBinding bind(@NonNull View view) {
        // Null is rejected with a NullPointerException named rootView; a non-null view that is not
        // a FlexboxLayout fails the cast with ClassCastException instead.
        if (view != null) {
            FlexboxLayout flexboxLayout = (FlexboxLayout) view;
            // Both fields receive the same object, so changes made through mineCategoryTagLayout
            // affect the view getRoot returns.
            return new UserEditTagListItemViewBinding(flexboxLayout, flexboxLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static UserEditTagListItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserEditTagListItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true a non-null parent is required, because addView is called on
        // it.
        View inflate = layoutInflater.inflate(R.layout.user_edit_tag_list_item_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return this.rootView;
    }
}
