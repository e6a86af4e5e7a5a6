/*
 * Holds direct references to the room-mode dialog's cancel and confirm buttons, heart checkbox
 * image, heart label and title, so callers do not look views up again. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each child by id and creates the
 * instance, and it can also be called on its own with a view inflated elsewhere. All five children
 * are required, so a layout missing any of them fails inside bind instead of later when the field
 * is used.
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

public final class DialogUpdateRoomModeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final AppCompatImageView roomModeHeartCheckbox;

  @NonNull
  public final AppCompatTextView roomModeHeartTitle;

  @NonNull
  public final AppCompatTextView title;

  private DialogUpdateRoomModeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnConfirm,
      @NonNull AppCompatImageView roomModeHeartCheckbox,
      @NonNull AppCompatTextView roomModeHeartTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.roomModeHeartCheckbox = roomModeHeartCheckbox;
    this.roomModeHeartTitle = roomModeHeartTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateRoomModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateRoomModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is off, so the inflater can derive the root's
    // layout params from it; attaching separately keeps the return value the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_update_room_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateRoomModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so breaking out leaves id holding the first view not
    // found, checked in the order written.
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

      id = R.id.room_mode_heart_checkbox;
      AppCompatImageView roomModeHeartCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (roomModeHeartCheckbox == null) {
        break missingId;
      }

      id = R.id.room_mode_heart_title;
      AppCompatTextView roomModeHeartTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomModeHeartTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogUpdateRoomModeLayoutBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, roomModeHeartCheckbox, roomModeHeartTitle, title);
    }
    // Converts the numeric id to its resource name, so a layout lacking btn_confirm produces a
    // message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
