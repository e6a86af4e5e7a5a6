/*
 * Gives typed access to the views of the fragment_create_family_dialog layout. inflate inflates
 * the layout and passes its top view to bind. bind finds six required views by id and builds the
 * binding, or throws NullPointerException naming the first view that is missing. The root must be
 * a ConstraintLayout.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeEditTextView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

/**
 * Only bind creates instances, so all six view fields are non-null and fixed after construction.
 */
public final class FragmentCreateFamilyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView confirmBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeEditTextView createFamilyEdit;

  @NonNull
  public final AppCompatTextView inputFamilyTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CircleImageView uploadAvatar;

  /**
   * Called from bind only once every lookup has returned a view.
   */
  private FragmentCreateFamilyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView confirmBtn, @NonNull ConstraintLayout contentLayout,
      @NonNull ShapeEditTextView createFamilyEdit, @NonNull AppCompatTextView inputFamilyTitle,
      @NonNull AppCompatTextView title, @NonNull CircleImageView uploadAvatar) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.createFamilyEdit = createFamilyEdit;
    this.inputFamilyTitle = inputFamilyTitle;
    this.title = title;
    this.uploadAvatar = uploadAvatar;
  }

  /**
   * This root is the ConstraintLayout given to bind; contentLayout is a separate ConstraintLayout
   * found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFamilyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater is always told not to attach, so
   * that it returns the layout's root for bind.
   */
  @NonNull
  public static FragmentCreateFamilyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_family_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding views with the six ids below; the lookups run in
   * the listed order.
   */
  @NonNull
  public static FragmentCreateFamilyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If confirm_btn is missing, the block is left here with id equal to R.id.confirm_btn, and
      // the exception message ends in id/confirm_btn.
      id = R.id.confirm_btn;
      ShapeTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.create_family_edit;
      ShapeEditTextView createFamilyEdit = ViewBindings.findChildViewById(rootView, id);
      if (createFamilyEdit == null) {
        break missingId;
      }

      id = R.id.input_family_title;
      AppCompatTextView inputFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputFamilyTitle == null) {
        break missingId;
      }

      // R.id.title is one id shared across layouts. Here it must be an AppCompatTextView, while
      // the game dialog binding expects a ShapeTextView under the same id.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_avatar;
      CircleImageView uploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of a different class fails with
      // ClassCastException only after all six views were found.
      return new FragmentCreateFamilyDialogBinding((ConstraintLayout) rootView, confirmBtn,
          contentLayout, createFamilyEdit, inputFamilyTitle, title, uploadAvatar);
    }
    // Reached only by a break, so id holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
