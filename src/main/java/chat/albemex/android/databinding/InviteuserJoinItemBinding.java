/*
 * Binds the inviteuser_join_item layout to typed references for its ConstraintLayout root and four
 * children. inflate creates the view tree and delegates to bind. bind checks the four ids in a
 * fixed order and builds the binding only when every child is found. A failed lookup ends the
 * search and produces a NullPointerException naming the id that was absent, so a binding never
 * exists with a null field.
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
import chat.albemex.android.common.wigdet.UserSexAgeView;

import com.albemex.sdk.widget.CircleImageView;
import com.noober.background.view.BLView;

public final class InviteuserJoinItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UserSexAgeView mineFollowedListAge;

    @NonNull
    public final CircleImageView mineFollowedListAvatarView;

    @NonNull
    public final TextView mineFollowedListName;

    @NonNull
    public final BLView onlineStatus;

    /**
     * Only bind calls this constructor, after confirming each of the four views is non-null.
     */
    private InviteuserJoinItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull UserSexAgeView mineFollowedListAge,
            @NonNull CircleImageView mineFollowedListAvatarView,
            @NonNull TextView mineFollowedListName, @NonNull BLView onlineStatus) {
        this.rootView = rootView;
        this.mineFollowedListAge = mineFollowedListAge;
        this.mineFollowedListAvatarView = mineFollowedListAvatarView;
        this.mineFollowedListName = mineFollowedListName;
        this.onlineStatus = onlineStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteuserJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout parameters from the XML are not applied and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteuserJoinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets it supply LayoutParams, yet still
        // returns the layout's own root for bind.
        View root = inflater.inflate(R.layout.inviteuser_join_item, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteuserJoinItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // Each lookup records its id before searching, so a break leaves id at the first failure.
        // For example, if the age and avatar views exist but mine_followed_list_name does not, the
        // online_status lookup never runs and the message names mine_followed_list_name.
        missingId: {
            id = R.id.mine_followed_list_age;
            UserSexAgeView mineFollowedListAge = ViewBindings.findChildViewById(rootView, id);
            if (mineFollowedListAge == null) {
                break missingId;
            }

            id = R.id.mine_followed_list_avatar_view;
            CircleImageView mineFollowedListAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (mineFollowedListAvatarView == null) {
                break missingId;
            }

            id = R.id.mine_followed_list_name;
            TextView mineFollowedListName = ViewBindings.findChildViewById(rootView, id);
            if (mineFollowedListName == null) {
                break missingId;
            }

            id = R.id.online_status;
            // The found view is cast to BLView on assignment. A different class with this id
            // throws a ClassCastException instead of taking the missing-view path.
            BLView onlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (onlineStatus == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new InviteuserJoinItemBinding((ConstraintLayout) rootView, mineFollowedListAge,
                    mineFollowedListAvatarView, mineFollowedListName, onlineStatus);
        }
        // getResourceName returns the full package:type/entry name of the failed id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
