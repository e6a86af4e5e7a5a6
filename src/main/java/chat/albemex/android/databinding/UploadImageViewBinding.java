/*
 * Binds the upload image layout: a ConstraintLayout root holding a close image and a rounded
 * image. The inflate overloads build the layout, optionally attach it, and hand the new root to
 * bind. bind resolves both children by id and throws if either is missing.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.UPRoundImageView;

public final class UploadImageViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView uploadCloseImg;

    @NonNull
    public final UPRoundImageView uploadImg;

    private UploadImageViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull UPRoundImageView uPRoundImageView) {
        this.rootView = constraintLayout;
        this.uploadCloseImg = appCompatImageView;
        this.uploadImg = uPRoundImageView;
    }

    @NonNull
    public static UploadImageViewBinding bind(@NonNull View view) {
        int id = R.id.upload_close_img;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.upload_img;
            UPRoundImageView uPRoundImageView = (UPRoundImageView) ViewBindings.findChildViewById(view, id);
            if (uPRoundImageView != null) {
                return new UploadImageViewBinding((ConstraintLayout) view, appCompatImageView, uPRoundImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static UploadImageViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the inflated root gets no layout parameters from a parent and is
        // not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UploadImageViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done by addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.upload_image_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
