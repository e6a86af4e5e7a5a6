/*
 * Binds the dialog_lock_room_layout layout, exposing a confirm ShapeTextView, a title text and a
 * SmsCodeInputView, with getRoot returning the ConstraintLayout root. Inflating always goes
 * through bind, which either finds all three views or throws naming the first missing one.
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
import chat.albemex.android.common.wigdet.SmsCodeInputView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogLockRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final AppCompatTextView dialogLockRoomTitle;

  @NonNull
  public final SmsCodeInputView etRoomCode;

  /**
   * Private; bind is the only caller.
   */
  private DialogLockRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull AppCompatTextView dialogLockRoomTitle,
      @NonNull SmsCodeInputView etRoomCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogLockRoomTitle = dialogLockRoomTitle;
    this.etRoomCode = etRoomCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lock_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockRoomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is btn_confirm, dialog_lock_room_title, et_room_code; if the root is not a ViewGroup,
    // findChildViewById returns null at once and btn_confirm is reported.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_lock_room_title;
      AppCompatTextView dialogLockRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLockRoomTitle == null) {
        break missingId;
      }

      id = R.id.et_room_code;
      // The declared type drives the generic return, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      SmsCodeInputView etRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (etRoomCode == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast fails if the root is not a
      // ConstraintLayout.
      return new DialogLockRoomLayoutBinding((ConstraintLayout) rootView, btnConfirm,
          dialogLockRoomTitle, etRoomCode);
    }
    // id is the first lookup that failed, for example "chat.albemex.android:id/et_room_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
