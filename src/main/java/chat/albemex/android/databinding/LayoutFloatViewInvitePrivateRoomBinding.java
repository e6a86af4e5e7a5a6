/*
 * Binds a floating invite card for a private room: an action button, a close image, a background
 * image, a free count text, a guideline and left and right avatar images under a ConstraintLayout
 * root. Both inflate overloads create the card from layout_float_view_invite_private_room and pass
 * its root to bind. bind resolves all seven children in a fixed order and throws on the first one
 * that is missing, so a returned binding has every field set.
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

public final class LayoutFloatViewInvitePrivateRoomBinding implements ViewBinding {
  /**
   * The card's own root, returned by getRoot for the caller to add to or remove from its
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnAction;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView dialogPrivateRoomBg;

  @NonNull
  public final AppCompatTextView freeCnt;

  /**
   * A Guideline is a view like the others here, so it has to be present in the layout as well;
   * bind treats its absence the same way as a missing button.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * leftAvatar and rightAvatar share the ShapeImageView type but are separate children with their
   * own ids.
   */
  @NonNull
  public final ShapeImageView leftAvatar;

  @NonNull
  public final ShapeImageView rightAvatar;

  private LayoutFloatViewInvitePrivateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnAction, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView dialogPrivateRoomBg, @NonNull AppCompatTextView freeCnt,
      @NonNull Guideline guideline, @NonNull ShapeImageView leftAvatar,
      @NonNull ShapeImageView rightAvatar) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.dialogPrivateRoomBg = dialogPrivateRoomBg;
    this.freeCnt = freeCnt;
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
  public static LayoutFloatViewInvitePrivateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached card with no layout params from a container, for callers that size or
    // attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewInvitePrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets inflation pick up the parent's layout params
    // while still returning the card root that bind needs.
    View root = inflater.inflate(R.layout.layout_float_view_invite_private_room, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only when asked, after inflation, so the view returned above
      // remains the card root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewInvitePrivateRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_action;
      ShapeTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_private_room_bg;
      AppCompatImageView dialogPrivateRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivateRoomBg == null) {
        break missingId;
      }

      id = R.id.free_cnt;
      AppCompatTextView freeCnt = ViewBindings.findChildViewById(rootView, id);
      if (freeCnt == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The lookup's generic return type is inferred from the variable, so a view with this id of
      // another type would raise ClassCastException rather than take the missing-view path.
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

      // Reached only after all seven lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutFloatViewInvitePrivateRoomBinding((ConstraintLayout) rootView, btnAction,
          btnClose, dialogPrivateRoomBg, freeCnt, guideline, leftAvatar, rightAvatar);
    }
    // Reports only one id even if several are missing; for example, with btn_close and free_cnt
    // both absent, the message names btn_close because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
