/*
 * Binds the dialog_private_room_coin_not_enough layout to typed final fields: three buttons, a
 * background image, a title, a guideline and two avatars. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child by ID and calls the private
 * constructor only after every lookup has succeeded, so any returned instance has all eight fields
 * set. If a child is missing, bind throws a NullPointerException that names the first missing ID,
 * and no partial binding is built.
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

public final class DialogPrivateRoomCoinNotEnoughBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to ConstraintLayout, so a
   * layout with a different root type fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirmLaunch;

  @NonNull
  public final ShapeTextView btnMakeCp;

  @NonNull
  public final AppCompatImageView dialogBg;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeImageView leftAvatar;

  @NonNull
  public final ShapeTextView rechargeGoldCoin;

  @NonNull
  public final ShapeImageView rightAvatar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view for null.
   */
  private DialogPrivateRoomCoinNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirmLaunch, @NonNull ShapeTextView btnMakeCp,
      @NonNull AppCompatImageView dialogBg, @NonNull AppCompatTextView dialogTitle,
      @NonNull Guideline guideline, @NonNull ShapeImageView leftAvatar,
      @NonNull ShapeTextView rechargeGoldCoin, @NonNull ShapeImageView rightAvatar) {
    this.rootView = rootView;
    this.btnConfirmLaunch = btnConfirmLaunch;
    this.btnMakeCp = btnMakeCp;
    this.dialogBg = dialogBg;
    this.dialogTitle = dialogTitle;
    this.guideline = guideline;
    this.leftAvatar = leftAvatar;
    this.rechargeGoldCoin = rechargeGoldCoin;
    this.rightAvatar = rightAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateRoomCoinNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no parent to resolve against and
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateRoomCoinNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so parent supplies layout parameters for the
    // root without adding it. attachToParent true needs a non-null parent, because addView is
    // called on parent directly.
    View root = inflater.inflate(R.layout.dialog_private_room_coin_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPrivateRoomCoinNotEnoughBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view it
    // wanted. For example, if btn_confirm_launch is found but btn_make_cp is not, id is
    // R.id.btn_make_cp and the later six lookups never run.
    missingId: {
      id = R.id.btn_confirm_launch;
      ShapeTextView btnConfirmLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLaunch == null) {
        break missingId;
      }

      id = R.id.btn_make_cp;
      ShapeTextView btnMakeCp = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeCp == null) {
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

      id = R.id.recharge_gold_coin;
      ShapeTextView rechargeGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldCoin == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      ShapeImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new DialogPrivateRoomCoinNotEnoughBinding((ConstraintLayout) rootView,
          btnConfirmLaunch, btnMakeCp, dialogBg, dialogTitle, guideline, leftAvatar,
          rechargeGoldCoin, rightAvatar);
    }
    // getResourceName turns the int ID into its package-qualified form, so the message ends in
    // id/btn_make_cp in the example above rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
