/*
 * Binds the dialog_choose_living_status layout: a title, a WheelView picker and cancel and ok text
 * buttons, all held as non-null fields. Instances come only from bind. The inflate methods call
 * bind after inflating and, if asked, attaching the root. bind fails on the first of the four ids
 * it cannot find.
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

import com.contrarywind.view.WheelView;

public final class DialogChooseLivingStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogOkBtn;

  /**
   * Only the reference is held. This class sets no items, selection or listeners on the wheel.
   */
  @NonNull
  public final WheelView dialogPicker;

  @NonNull
  public final TextView dialogTitle;

  private DialogChooseLivingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancelBtn, @NonNull TextView dialogOkBtn,
      @NonNull WheelView dialogPicker, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogOkBtn = dialogOkBtn;
    this.dialogPicker = dialogPicker;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLivingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLivingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_living_status, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLivingStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If rootView is not a ViewGroup, findChildViewById finds nothing, and the error names
    // dialog_cancel_btn, the first id tried.
    missingId: {
      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_ok_btn;
      TextView dialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_picker;
      WheelView dialogPicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogPicker == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogChooseLivingStatusBinding((ConstraintLayout) rootView, dialogCancelBtn,
          dialogOkBtn, dialogPicker, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout whose picker lacks its id passes the cancel and ok checks, stops at
    // R.id.dialog_picker, and the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
