/*
 * Binds the activity_account_bind_layout tree: bind checks four required children in order, wraps
 * the setting_action_bar child in a CommonActionBarLayoutBinding, and returns a binding only when
 * all four are found. A missing view throws a NullPointerException naming the first absent ID;
 * inflate builds the tree and passes it to bind.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

public final class ActivityAccountBindLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accountItemBindFacebook;

    @NonNull
    public final TextView accountItemBindGoogle;

    @NonNull
    public final CommonActionBarLayoutBinding settingActionBar;

    /**
     * Typed as plain View, so any view class carrying this ID is accepted.
     */
    @NonNull
    public final View settingContentBg;

    private ActivityAccountBindLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountItemBindFacebook, @NonNull TextView accountItemBindGoogle,
            @NonNull CommonActionBarLayoutBinding settingActionBar, @NonNull View settingContentBg) {
        this.rootView = rootView;
        this.accountItemBindFacebook = accountItemBindFacebook;
        this.accountItemBindGoogle = accountItemBindGoogle;
        this.settingActionBar = settingActionBar;
        this.settingContentBg = settingContentBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately after inflation; attachToParent true with a null parent
        // fails in addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_account_bind_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountBindLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.account_item_bind_facebook;
            TextView accountItemBindFacebook = ViewBindings.findChildViewById(rootView, id);
            if (accountItemBindFacebook == null) {
                break missingId;
            }

            id = R.id.account_item_bind_google;
            TextView accountItemBindGoogle = ViewBindings.findChildViewById(rootView, id);
            if (accountItemBindGoogle == null) {
                break missingId;
            }

            id = R.id.setting_action_bar;
            View settingActionBar = ViewBindings.findChildViewById(rootView, id);
            if (settingActionBar == null) {
                break missingId;
            }
            // The action bar is bound before the content background is looked up, so a missing
            // background is reported only after the nested binding has succeeded.
            CommonActionBarLayoutBinding binding_settingActionBar = CommonActionBarLayoutBinding.bind(settingActionBar);

            id = R.id.setting_content_bg;
            View settingContentBg = ViewBindings.findChildViewById(rootView, id);
            if (settingContentBg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityAccountBindLayoutBinding((ConstraintLayout) rootView,
                    accountItemBindFacebook, accountItemBindGoogle, binding_settingActionBar,
                    settingContentBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
