/*
 * Binds the call-invite screen's layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind finds each required child by id, wraps
 * the action bar view in its own binding, and stores everything in final fields. getRoot returns
 * the root for use as the screen's content. A missing child stops bind with a NullPointerException
 * naming that id, so no instance ever holds a null view.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class ActivityPrivateRoomCallInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonActionBarLayoutBinding actionBar;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeImageView leftAvatar;

  @NonNull
  public final AppCompatTextView leftName;

  @NonNull
  public final ShapeImageView rightAvatar;

  @NonNull
  public final AppCompatTextView rightName;

  @NonNull
  public final AppCompatTextView waitingForAccept;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * first.
   */
  private ActivityPrivateRoomCallInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionBarLayoutBinding actionBar, @NonNull ShapeTextView btnCancel,
      @NonNull Guideline guideline, @NonNull ShapeImageView leftAvatar,
      @NonNull AppCompatTextView leftName, @NonNull ShapeImageView rightAvatar,
      @NonNull AppCompatTextView rightName, @NonNull AppCompatTextView waitingForAccept) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnCancel = btnCancel;
    this.guideline = guideline;
    this.leftAvatar = leftAvatar;
    this.leftName = leftName;
    this.rightAvatar = rightAvatar;
    this.rightName = rightName;
    this.waitingForAccept = waitingForAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateRoomCallInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateRoomCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true: parent only supplies layout
    // parameters, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_private_room_call_invite, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since this call is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateRoomCallInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // btn_cancel or later ids are checked.
      CommonActionBarLayoutBinding binding_actionBar = CommonActionBarLayoutBinding.bind(actionBar);

      id = R.id.btn_cancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_avatar;
      ShapeImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.left_name;
      AppCompatTextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      ShapeImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.right_name;
      AppCompatTextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.waiting_for_accept;
      AppCompatTextView waitingForAccept = ViewBindings.findChildViewById(rootView, id);
      if (waitingForAccept == null) {
        break missingId;
      }

      return new ActivityPrivateRoomCallInviteBinding((ConstraintLayout) rootView, binding_actionBar,
          btnCancel, guideline, leftAvatar, leftName, rightAvatar, rightName, waitingForAccept);
    }
    // Example: if every view up to left_avatar is found but left_name is not, id still holds
    // R.id.left_name, and the message ends with its full name, such as package:id/left_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
