/*
 * Binds the home_person_list_view layout to typed references for its ConstraintLayout root and
 * five child views, so callers use fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds every child by id, checks each is
 * present, and only then calls the private constructor. Each instance therefore holds non-null
 * references fixed at construction, and getRoot returns the same root that was bound.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UserSexAgeView;

import com.albemex.sdk.widget.CircleImageView;

public final class HomePersonListViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UserSexAgeView homePersonListAge;

    @NonNull
    public final CircleImageView homePersonListAvatar;

    @NonNull
    public final TextView homePersonListDesc;

    @NonNull
    public final TextView homePersonListName;

    @NonNull
    public final ImageButton homePersonListSendMsg;

    private HomePersonListViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull UserSexAgeView homePersonListAge, @NonNull CircleImageView homePersonListAvatar,
            @NonNull TextView homePersonListDesc, @NonNull TextView homePersonListName,
            @NonNull ImageButton homePersonListSendMsg) {
        this.rootView = rootView;
        this.homePersonListAge = homePersonListAge;
        this.homePersonListAvatar = homePersonListAvatar;
        this.homePersonListDesc = homePersonListDesc;
        this.homePersonListName = homePersonListName;
        this.homePersonListSendMsg = homePersonListSendMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePersonListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout attributes are not turned into any parent's
        // LayoutParams, and the new tree stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePersonListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The real parent is passed only so it can build LayoutParams for the root. attachToRoot
        // stays false so the call returns the layout's own root, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.home_person_list_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePersonListViewBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // The labeled block is the single exit for failures. Each lookup first stores its id in
        // id, so after a break that variable names exactly the view that was not found, and the
        // later lookups are skipped. For example, if the age view is found but the avatar is not,
        // id holds R.id.home_person_list_avatar when control leaves the block.
        missingId: {
            id = R.id.home_person_list_age;
            // findChildViewById searches the views beneath rootView. Its result is cast to the
            // declared type on assignment, so a view with the right id but another class fails
            // with a ClassCastException instead of returning null.
            UserSexAgeView homePersonListAge = ViewBindings.findChildViewById(rootView, id);
            if (homePersonListAge == null) {
                break missingId;
            }

            id = R.id.home_person_list_avatar;
            CircleImageView homePersonListAvatar = ViewBindings.findChildViewById(rootView, id);
            if (homePersonListAvatar == null) {
                break missingId;
            }

            id = R.id.home_person_list_desc;
            TextView homePersonListDesc = ViewBindings.findChildViewById(rootView, id);
            if (homePersonListDesc == null) {
                break missingId;
            }

            id = R.id.home_person_list_name;
            TextView homePersonListName = ViewBindings.findChildViewById(rootView, id);
            if (homePersonListName == null) {
                break missingId;
            }

            id = R.id.home_person_list_send_msg;
            ImageButton homePersonListSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (homePersonListSendMsg == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the inflated root to
            // be a ConstraintLayout.
            return new HomePersonListViewBinding((ConstraintLayout) rootView, homePersonListAge,
                    homePersonListAvatar, homePersonListDesc, homePersonListName,
                    homePersonListSendMsg);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies which
        // required id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
