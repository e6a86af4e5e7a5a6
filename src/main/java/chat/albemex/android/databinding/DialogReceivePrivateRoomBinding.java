/*
 * Binds the dialog_receive_private_room layout to typed fields: a background image, a title, a
 * guideline, left and right avatars, and the btnConfirmLaunch and btnRefuse buttons. inflate
 * creates the tree and passes its root to bind. bind resolves the seven children in a fixed order
 * and builds the binding only if all are present. This layout shares IDs such as
 * btn_confirm_launch, dialog_bg and left_avatar with the coin-not-enough dialog binding, but bind
 * searches only the view tree it is given.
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

public final class DialogReceivePrivateRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirmLaunch;

  @NonNull
  public final ShapeTextView btnRefuse;

  @NonNull
  public final AppCompatImageView dialogBg;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Required like the visible views, so a layout without R.id.guideline fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeImageView leftAvatar;

  @NonNull
  public final ShapeImageView rightAvatar;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private DialogReceivePrivateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirmLaunch, @NonNull ShapeTextView btnRefuse,
      @NonNull AppCompatImageView dialogBg, @NonNull AppCompatTextView dialogTitle,
      @NonNull Guideline guideline, @NonNull ShapeImageView leftAvatar,
      @NonNull ShapeImageView rightAvatar) {
    this.rootView = rootView;
    this.btnConfirmLaunch = btnConfirmLaunch;
    this.btnRefuse = btnRefuse;
    this.dialogBg = dialogBg;
    this.dialogTitle = dialogTitle;
    this.guideline = guideline;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceivePrivateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceivePrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. A true attachToParent then calls addView on it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_receive_private_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceivePrivateRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If btn_confirm_launch and btn_refuse resolve but dialog_bg does not, id is R.id.dialog_bg
    // when the break jumps past the block.
    missingId: {
      id = R.id.btn_confirm_launch;
      ShapeTextView btnConfirmLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLaunch == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      ShapeTextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      AppCompatImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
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

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type, even though all seven children were found.
      return new DialogReceivePrivateRoomBinding((ConstraintLayout) rootView, btnConfirmLaunch,
          btnRefuse, dialogBg, dialogTitle, guideline, leftAvatar, rightAvatar);
    }
    // id holds the ID of the first lookup that returned null, so the exception names exactly one
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
