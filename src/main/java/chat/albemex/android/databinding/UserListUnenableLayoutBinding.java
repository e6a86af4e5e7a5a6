/*
 * Binds a scrollable layout whose root is a NestedScrollView holding a BLTextView and a
 * LinearLayout. The inflate overloads create the root and route it to bind. bind checks go_makecp
 * and then userlist_bc, fails on the first absent one, and reuses the root as the
 * userlistScrollview field.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

import com.noober.background.view.BLTextView;

public final class UserListUnenableLayoutBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BLTextView goMakecp;

    @NonNull
    public final LinearLayout userlistBc;

    /**
     * Same object as rootView; it has no id lookup of its own and comes from casting the root.
     */
    @NonNull
    public final NestedScrollView userlistScrollview;

    private UserListUnenableLayoutBinding(@NonNull NestedScrollView nestedScrollView, @NonNull BLTextView bLTextView, @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView2) {
        this.rootView = nestedScrollView;
        this.goMakecp = bLTextView;
        this.userlistBc = linearLayout;
        this.userlistScrollview = nestedScrollView2;
    }

    @NonNull
    public static UserListUnenableLayoutBinding bind(@NonNull View view) {
        int id = R.id.go_makecp;
        BLTextView bLTextView = (BLTextView) ViewBindings.findChildViewById(view, id);
        if (bLTextView != null) {
            id = R.id.userlist_bc;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                // The cast happens only after both lookups succeed, so a root of another type
                // throws ClassCastException rather than the missing-view error.
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                return new UserListUnenableLayoutBinding(nestedScrollView, bLTextView, linearLayout, nestedScrollView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserListUnenableLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserListUnenableLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout parameters; the explicit
        // addView then attaches, requiring a non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.user_list_unenable_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
