/*
 * Wraps the dialog_activate_vip layout in a holder whose final fields point to its seven named
 * child views, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which finds each child by ID and builds the holder only if all of them are present. Otherwise it
 * throws, naming the first ID it did not find.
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

public final class DialogActivateVipBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDesc;

  @NonNull
  public final ShapeTextView btnEnterPrivateRoom;

  @NonNull
  public final AppCompatImageView dialogActivateVipBg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeImageView leftAvatar;

  @NonNull
  public final ShapeImageView rightAvatar;

  @NonNull
  public final AppCompatTextView tipsTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogActivateVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDesc, @NonNull ShapeTextView btnEnterPrivateRoom,
      @NonNull AppCompatImageView dialogActivateVipBg, @NonNull Guideline guideline,
      @NonNull ShapeImageView leftAvatar, @NonNull ShapeImageView rightAvatar,
      @NonNull AppCompatTextView tipsTitle) {
    this.rootView = rootView;
    this.btnDesc = btnDesc;
    this.btnEnterPrivateRoom = btnEnterPrivateRoom;
    this.dialogActivateVipBg = dialogActivateVipBg;
    this.guideline = guideline;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.dialog_activate_vip, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateVipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the return inside runs
    // only when all seven lookups succeed.
    missingId: {
      // Lookups go in this order, so if both btn_desc and tips_title were absent, btn_desc would
      // be the one reported.
      id = R.id.btn_desc;
      AppCompatTextView btnDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnDesc == null) {
        break missingId;
      }

      id = R.id.btn_enter_private_room;
      ShapeTextView btnEnterPrivateRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPrivateRoom == null) {
        break missingId;
      }

      id = R.id.dialog_activate_vip_bg;
      AppCompatImageView dialogActivateVipBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogActivateVipBg == null) {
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

      id = R.id.tips_title;
      AppCompatTextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      return new DialogActivateVipBinding((ConstraintLayout) rootView, btnDesc,
          btnEnterPrivateRoom, dialogActivateVipBg, guideline, leftAvatar, rightAvatar,
          tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned holder never has a null public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
