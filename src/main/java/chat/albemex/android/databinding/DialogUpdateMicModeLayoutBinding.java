/*
 * Binds the dialog_update_mic_mode_layout layout, whose root is a ConstraintLayout, to a title,
 * cancel and confirm buttons, and two image-and-title pairs for a free mode and a request mode.
 * Both inflate methods hand the inflated root to bind. bind looks up the seven ids in order and
 * constructs an instance only when every one is found. Any missing view ends the lookup with a
 * NullPointerException naming its id. The binding keeps no selection state; it only exposes the
 * views for callers to update.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogUpdateMicModeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This field is an image view rather than a CheckBox, so it has no checked state of its own; any
   * checked look comes from what callers set on it.
   */
  @NonNull
  public final AppCompatImageView upMicModeFreeCheckbox;

  @NonNull
  public final AppCompatTextView upMicModeFreeTitle;

  /**
   * This is the request-mode counterpart of upMicModeFreeCheckbox and is likewise a plain image
   * view.
   */
  @NonNull
  public final AppCompatImageView upMicModeReqCheckbox;

  @NonNull
  public final AppCompatTextView upMicModeReqTitle;

  /**
   * The constructor is private, so instances exist only through bind, and each argument has been
   * confirmed non-null.
   */
  private DialogUpdateMicModeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnConfirm,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView upMicModeFreeCheckbox,
      @NonNull AppCompatTextView upMicModeFreeTitle,
      @NonNull AppCompatImageView upMicModeReqCheckbox,
      @NonNull AppCompatTextView upMicModeReqTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.title = title;
    this.upMicModeFreeCheckbox = upMicModeFreeCheckbox;
    this.upMicModeFreeTitle = upMicModeFreeTitle;
    this.upMicModeReqCheckbox = upMicModeReqCheckbox;
    this.upMicModeReqTitle = upMicModeReqTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateMicModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateMicModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_update_mic_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateMicModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: buttons, title, free pair, then request pair. The first null
    // breaks out with id still naming that view, so a missing up_mic_mode_req_title is reported
    // only after the six earlier views were found.
    missingId: {
      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_mic_mode_free_checkbox;
      // The lookup's generic return type is taken from this variable, so a view with this id of
      // another class would throw a ClassCastException here rather than return null.
      AppCompatImageView upMicModeFreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (upMicModeFreeCheckbox == null) {
        break missingId;
      }

      id = R.id.up_mic_mode_free_title;
      AppCompatTextView upMicModeFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (upMicModeFreeTitle == null) {
        break missingId;
      }

      id = R.id.up_mic_mode_req_checkbox;
      AppCompatImageView upMicModeReqCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (upMicModeReqCheckbox == null) {
        break missingId;
      }

      id = R.id.up_mic_mode_req_title;
      AppCompatTextView upMicModeReqTitle = ViewBindings.findChildViewById(rootView, id);
      if (upMicModeReqTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws a ClassCastException
      // here after every lookup has passed.
      return new DialogUpdateMicModeLayoutBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, title, upMicModeFreeCheckbox, upMicModeFreeTitle, upMicModeReqCheckbox,
          upMicModeReqTitle);
    }
    // Reached only through a break. The exception message carries the resource entry name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
