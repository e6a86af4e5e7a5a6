/*
 * Binds the activity_about layout to typed fields: inflate builds the view tree, and bind looks up
 * each required child by ID, wrapping the action bar child in its own
 * CommonActionBarLayoutBinding. Lookups run in field order, and the first missing view aborts with
 * a NullPointerException naming its resource, so a partly filled binding is never returned.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutAppName;

    @NonNull
    public final AppCompatImageView aboutLogo;

    @NonNull
    public final TextView aboutPrivateProtocolTitle;

    @NonNull
    public final TextView aboutUserProtocolTitle;

    @NonNull
    public final TextView aboutVersionText;

    @NonNull
    public final TextView aboutVersionTitle;

    @NonNull
    public final CommonActionBarLayoutBinding actionBarLayout;

    /**
     * Private, so instances come only from bind, which has checked every view for null first.
     */
    private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutAppName,
            @NonNull AppCompatImageView aboutLogo, @NonNull TextView aboutPrivateProtocolTitle,
            @NonNull TextView aboutUserProtocolTitle, @NonNull TextView aboutVersionText,
            @NonNull TextView aboutVersionTitle, @NonNull CommonActionBarLayoutBinding actionBarLayout) {
        this.rootView = rootView;
        this.aboutAppName = aboutAppName;
        this.aboutLogo = aboutLogo;
        this.aboutPrivateProtocolTitle = aboutPrivateProtocolTitle;
        this.aboutUserProtocolTitle = aboutUserProtocolTitle;
        this.aboutVersionText = aboutVersionText;
        this.aboutVersionTitle = aboutVersionTitle;
        this.actionBarLayout = actionBarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params can be built, but attaching is done separately;
        // attachToParent true with a null parent fails in addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null the
        // break leaves it naming the missing view.
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the throw
        // below.
        missingId: {
            id = R.id.about_app_name;
            TextView aboutAppName = ViewBindings.findChildViewById(rootView, id);
            if (aboutAppName == null) {
                break missingId;
            }

            id = R.id.about_logo;
            AppCompatImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
            if (aboutLogo == null) {
                break missingId;
            }

            id = R.id.about_private_protocol_title;
            TextView aboutPrivateProtocolTitle = ViewBindings.findChildViewById(rootView, id);
            if (aboutPrivateProtocolTitle == null) {
                break missingId;
            }

            id = R.id.about_user_protocol_title;
            TextView aboutUserProtocolTitle = ViewBindings.findChildViewById(rootView, id);
            if (aboutUserProtocolTitle == null) {
                break missingId;
            }

            id = R.id.about_version_text;
            TextView aboutVersionText = ViewBindings.findChildViewById(rootView, id);
            if (aboutVersionText == null) {
                break missingId;
            }

            id = R.id.about_version_title;
            TextView aboutVersionTitle = ViewBindings.findChildViewById(rootView, id);
            if (aboutVersionTitle == null) {
                break missingId;
            }

            id = R.id.action_bar_layout;
            View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionBarLayout == null) {
                break missingId;
            }
            // Only the included view's presence is checked here; its own children are bound by
            // CommonActionBarLayoutBinding.bind.
            CommonActionBarLayoutBinding binding_actionBarLayout = CommonActionBarLayoutBinding.bind(actionBarLayout);

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityAboutBinding((ConstraintLayout) rootView, aboutAppName, aboutLogo,
                    aboutPrivateProtocolTitle, aboutUserProtocolTitle, aboutVersionText,
                    aboutVersionTitle, binding_actionBarLayout);
        }
        // getResourceName gives the full package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
