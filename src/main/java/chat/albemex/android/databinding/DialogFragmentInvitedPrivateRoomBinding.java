/*
 * Binds the dialog_fragment_invited_private_room layout to typed fields: a close image, a join
 * button, a guideline, two avatar images and two text views. Both inflate overloads create the
 * tree and end in bind. bind looks up each child by ID in declaration order and builds the binding
 * only after every lookup has returned a view. Any missing ID stops construction with an exception
 * that names it, so a returned instance never carries a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogFragmentInvitedPrivateRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, which throws ClassCastException if
   * the layout root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ShapeTextView btnJoin;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeImageView leftAvatar;

  @NonNull
  public final ShapeImageView rightAvatar;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView title;

  private DialogFragmentInvitedPrivateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ShapeTextView btnJoin,
      @NonNull Guideline guideline, @NonNull ShapeImageView leftAvatar,
      @NonNull ShapeImageView rightAvatar, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnJoin = btnJoin;
    this.guideline = guideline;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInvitedPrivateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root stays detached and the caller must add it to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInvitedPrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, never to the inflater. Requesting
    // attachment with a null parent therefore fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_invited_private_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInvitedPrivateRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable records which lookup is in progress. The first null result breaks out
    // of the block with that ID still set. btn_close is checked first, so a tree missing both
    // btn_close and btn_join reports only btn_close.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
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

      id = R.id.right_avatar;
      ShapeImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven views were found, so the constructor receives only non-null arguments.
      return new DialogFragmentInvitedPrivateRoomBinding((ConstraintLayout) rootView, btnClose,
          btnJoin, guideline, leftAvatar, rightAvatar, tips, title);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
