/*
 * Binds the item_been_invite_to_vip layout to typed references for its ConstraintLayout root and
 * four children: two CircleImageView avatars, a ShapeTextView and a TextView. The inflate
 * overloads build the tree and pass the root to bind. bind resolves each child in order and either
 * constructs the binding or throws, naming the first missing id.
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
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

public final class ItemBeenInviteToVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar1;

    /**
     * Same type as ivAvatar1 but looked up under its own id, so each field refers to a distinct
     * view.
     */
    @NonNull
    public final CircleImageView ivAvatar2;

    @NonNull
    public final ShapeTextView tvAcceptInvite;

    @NonNull
    public final TextView tvMessage;

    private ItemBeenInviteToVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar1, @NonNull CircleImageView ivAvatar2,
            @NonNull ShapeTextView tvAcceptInvite, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.tvAcceptInvite = tvAcceptInvite;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBeenInviteToVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes are not resolved and the
        // result is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeenInviteToVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root; the parent, if given, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_been_invite_to_vip, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBeenInviteToVipBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // id tracks the lookup in progress, so a break leaves it naming the first absent view.
        // With both avatars present and tv_accept_invite missing, for example, tv_message is never
        // searched and the error names tv_accept_invite.
        missingId: {
            id = R.id.iv_avatar1;
            CircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar1 == null) {
                break missingId;
            }

            id = R.id.iv_avatar2;
            CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar2 == null) {
                break missingId;
            }

            id = R.id.tv_accept_invite;
            ShapeTextView tvAcceptInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptInvite == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast throws if the root is not a
            // ConstraintLayout.
            return new ItemBeenInviteToVipBinding((ConstraintLayout) rootView, ivAvatar1, ivAvatar2,
                    tvAcceptInvite, tvMessage);
        }
        // The failed id becomes its full resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
