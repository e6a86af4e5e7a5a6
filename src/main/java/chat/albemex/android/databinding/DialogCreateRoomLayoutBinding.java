/*
 * Binds the dialog_create_room_layout layout. Its FrameLayout root contains a content
 * ConstraintLayout with a title, a ShapeEditTextView for input, a btnRandomName image and a
 * ShapeTextView confirm button. Both inflate overloads inflate the layout and pass it to bind.
 * bind fetches the five children in order and throws NullPointerException naming the first absent
 * id. No text, listeners or checks on the input are set here.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeEditTextView;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class DialogCreateRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnRandomName;

  @NonNull
  public final ShapeTextView confirmBtn;

  /**
   * This is a child ConstraintLayout. getRoot returns the FrameLayout around it, not this view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * bind checks only that ShapeEditTextView and ShapeTextView have the right type, not their
   * content or state.
   */
  @NonNull
  public final ShapeEditTextView dialogCreateRoomEdit;

  @NonNull
  public final AppCompatTextView dialogCreateRoomTitle;

  private DialogCreateRoomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnRandomName, @NonNull ShapeTextView confirmBtn,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeEditTextView dialogCreateRoomEdit,
      @NonNull AppCompatTextView dialogCreateRoomTitle) {
    this.rootView = rootView;
    this.btnRandomName = btnRandomName;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.dialogCreateRoomEdit = dialogCreateRoomEdit;
    this.dialogCreateRoomTitle = dialogCreateRoomTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. attachToRoot stays false, so the returned
    // view is this layout's FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.dialog_create_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateRoomLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The order is btn_random_name, confirm_btn, content_layout, dialog_create_room_edit,
    // dialog_create_room_title. A layout missing both the edit and the title reports only
    // dialog_create_room_edit.
    missingId: {
      id = R.id.btn_random_name;
      AppCompatImageView btnRandomName = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomName == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      ShapeTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_create_room_edit;
      ShapeEditTextView dialogCreateRoomEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCreateRoomEdit == null) {
        break missingId;
      }

      id = R.id.dialog_create_room_title;
      AppCompatTextView dialogCreateRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCreateRoomTitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is given a view of
      // another type, even when every child was found.
      return new DialogCreateRoomLayoutBinding((FrameLayout) rootView, btnRandomName, confirmBtn,
          contentLayout, dialogCreateRoomEdit, dialogCreateRoomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
