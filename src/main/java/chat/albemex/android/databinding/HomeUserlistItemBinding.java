/*
 * Binds the home_userlist_item layout, whose root is a ShapeConstraintLayout, to typed references
 * for nine child views. The static inflate methods create the view tree and pass its root to bind.
 * bind looks up the nine children in a fixed order, stops at the first absent one and throws with
 * its resource name; otherwise it builds the binding through the private constructor. All fields
 * are final and set once, so a binding stays tied to the single view tree it was created from.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UserSexAgeView;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;

import com.albemex.sdk.widget.CircleImageView;
import com.noober.background.view.BLView;

public final class HomeUserlistItemBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final UserSexAgeView ageSexView;

    @NonNull
    public final AppCompatImageView inRoomAnimator;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final BLView onlineDot;

    @NonNull
    public final AppCompatTextView userDesc;

    @NonNull
    public final AppCompatTextView userLocation;

    @NonNull
    public final AppCompatTextView userName;

    /**
     * Typed as plain View, so a view of any class carrying the user_name_space id satisfies the
     * lookup.
     */
    @NonNull
    public final View userNameSpace;

    @NonNull
    public final AppCompatImageView userSayHi;

    /**
     * Private, so bind is the only way to obtain an instance, and every argument has already been
     * checked for null there.
     */
    private HomeUserlistItemBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull UserSexAgeView ageSexView, @NonNull AppCompatImageView inRoomAnimator,
            @NonNull CircleImageView ivAvatar, @NonNull BLView onlineDot,
            @NonNull AppCompatTextView userDesc, @NonNull AppCompatTextView userLocation,
            @NonNull AppCompatTextView userName, @NonNull View userNameSpace,
            @NonNull AppCompatImageView userSayHi) {
        this.rootView = rootView;
        this.ageSexView = ageSexView;
        this.inRoomAnimator = inRoomAnimator;
        this.ivAvatar = ivAvatar;
        this.onlineDot = onlineDot;
        this.userDesc = userDesc;
        this.userLocation = userLocation;
        this.userName = userName;
        this.userNameSpace = userNameSpace;
        this.userSayHi = userSayHi;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        // Returns the ShapeConstraintLayout type rather than View, so callers can use its own
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static HomeUserlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent. The root's layout attributes are not applied
        // until the caller attaches it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeUserlistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested, so the inflated layout
        // root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.home_userlist_item, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeUserlistItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // id is written before each of the nine searches, so on a break it marks the first missing
        // child. For example, with the first eight found and user_say_hi missing, the error names
        // user_say_hi.
        missingId: {
            id = R.id.age_sex_view;
            // The found view is cast to UserSexAgeView on assignment. A different class under this
            // id throws a ClassCastException rather than being reported as missing.
            UserSexAgeView ageSexView = ViewBindings.findChildViewById(rootView, id);
            if (ageSexView == null) {
                break missingId;
            }

            id = R.id.in_room_animator;
            AppCompatImageView inRoomAnimator = ViewBindings.findChildViewById(rootView, id);
            if (inRoomAnimator == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.online_dot;
            BLView onlineDot = ViewBindings.findChildViewById(rootView, id);
            if (onlineDot == null) {
                break missingId;
            }

            id = R.id.user_desc;
            AppCompatTextView userDesc = ViewBindings.findChildViewById(rootView, id);
            if (userDesc == null) {
                break missingId;
            }

            id = R.id.user_location;
            AppCompatTextView userLocation = ViewBindings.findChildViewById(rootView, id);
            if (userLocation == null) {
                break missingId;
            }

            id = R.id.user_name;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_name_space;
            View userNameSpace = ViewBindings.findChildViewById(rootView, id);
            if (userNameSpace == null) {
                break missingId;
            }

            id = R.id.user_say_hi;
            AppCompatImageView userSayHi = ViewBindings.findChildViewById(rootView, id);
            if (userSayHi == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null. The cast fails if the layout
            // root is not a ShapeConstraintLayout.
            return new HomeUserlistItemBinding((ShapeConstraintLayout) rootView, ageSexView,
                    inRoomAnimator, ivAvatar, onlineDot, userDesc, userLocation, userName,
                    userNameSpace, userSayHi);
        }
        // Converts the remembered id to its full resource name, so the NullPointerException
        // message points at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
