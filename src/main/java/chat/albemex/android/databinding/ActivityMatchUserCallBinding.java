/*
 * Holds typed references to the views of the activity_match_user_call layout, so callers read them
 * as fields instead of looking each one up by id. The inflate methods build the view tree and hand
 * it to bind, or a caller passes an already inflated tree to bind directly. bind resolves all
 * eight required ids before the private constructor runs, so an instance exists only when every
 * field is non-null. If any id is absent, bind throws NullPointerException naming that id instead.
 * getRoot returns the same top-level ConstraintLayout that bind was given.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.RadarView;
import chat.albemex.android.ui.voice.UCMatchingView;

public final class ActivityMatchUserCallBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout because bind casts the root to that class. A root
     * of any other class fails with ClassCastException at that cast, after all the lookups have
     * passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final AppCompatTextView chatCount;

    @NonNull
    public final AppCompatImageView commonActionBarBack;

    @NonNull
    public final TextView commonActionBarTitle;

    /**
     * Declared with the layout's own widget class. The assignment in bind therefore throws
     * ClassCastException if the view under matching_avatar_list_view has another class.
     */
    @NonNull
    public final UCMatchingView matchingAvatarListView;

    @NonNull
    public final RadarView radarView;

    @NonNull
    public final AppCompatTextView tipsSubTitle;

    @NonNull
    public final AppCompatTextView tipsTitle;

    private ActivityMatchUserCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView chatCount,
            @NonNull AppCompatImageView commonActionBarBack,
            @NonNull TextView commonActionBarTitle, @NonNull UCMatchingView matchingAvatarListView,
            @NonNull RadarView radarView, @NonNull AppCompatTextView tipsSubTitle,
            @NonNull AppCompatTextView tipsTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.chatCount = chatCount;
        this.commonActionBarBack = commonActionBarBack;
        this.commonActionBarTitle = commonActionBarTitle;
        this.matchingAvatarListView = matchingAvatarListView;
        this.radarView = radarView;
        this.tipsSubTitle = tipsSubTitle;
        this.tipsTitle = tipsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatchUserCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached. The caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMatchUserCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params
        // during inflation. Attaching, if asked for, is done by addView below, and a null parent
        // with attachToParent true fails there with NullPointerException.
        View root = inflater.inflate(R.layout.activity_match_user_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMatchUserCallBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the constructor and
        // lands on the throw below. Lookups run in field order: if chat_count and tips_title are
        // both absent, only chat_count is reported.
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById searches the views beneath rootView, not rootView itself. It
            // returns null when rootView is not a ViewGroup, so such a root is reported as missing
            // btn_cancel.
            AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.chat_count;
            AppCompatTextView chatCount = ViewBindings.findChildViewById(rootView, id);
            if (chatCount == null) {
                break missingId;
            }

            id = R.id.common_action_bar_back;
            AppCompatImageView commonActionBarBack = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBarBack == null) {
                break missingId;
            }

            id = R.id.common_action_bar_title;
            TextView commonActionBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBarTitle == null) {
                break missingId;
            }

            id = R.id.matching_avatar_list_view;
            UCMatchingView matchingAvatarListView = ViewBindings.findChildViewById(rootView, id);
            if (matchingAvatarListView == null) {
                break missingId;
            }

            id = R.id.radarView;
            RadarView radarView = ViewBindings.findChildViewById(rootView, id);
            if (radarView == null) {
                break missingId;
            }

            id = R.id.tips_sub_title;
            AppCompatTextView tipsSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipsSubTitle == null) {
                break missingId;
            }

            id = R.id.tips_title;
            AppCompatTextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            // Reached only when all eight views were found.
            return new ActivityMatchUserCallBinding((ConstraintLayout) rootView, btnCancel,
                    chatCount, commonActionBarBack, commonActionBarTitle, matchingAvatarListView,
                    radarView, tipsSubTitle, tipsTitle);
        }
        // getResourceName turns the numeric id left by the failed lookup into a readable name of
        // the form package:id/tips_title for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown rather than a partial object returned, so callers never receive
        // a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
