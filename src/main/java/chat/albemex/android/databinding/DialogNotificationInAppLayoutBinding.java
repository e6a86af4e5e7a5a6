/*
 * Binds the views of the in-app notification dialog layout: a reply button, an avatar with its
 * background, a dialog background, and message and name texts. Both inflate overloads inflate
 * dialog_notification_in_app_layout and then call bind. bind resolves each id in the order the
 * fields are declared, throws on the first absent view, and builds the binding with the root cast
 * to ConstraintLayout. The fields are final, so the binding stays tied to the tree it was made
 * from.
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

import com.albemex.sdk.widget.CircleImageView;

/**
 * The only way to obtain an instance is through bind, directly or via inflate.
 */
public final class DialogNotificationInAppLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnReply;

  @NonNull
  public final CircleImageView dialogNotificationAvatar;

  @NonNull
  public final AppCompatImageView dialogNotificationAvatarBg;

  @NonNull
  public final AppCompatImageView dialogNotificationBg;

  @NonNull
  public final AppCompatTextView dialogNotificationMsg;

  @NonNull
  public final AppCompatTextView dialogNotificationName;

  /**
   * Private; it stores the views bind has already found and checked for null.
   */
  private DialogNotificationInAppLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnReply, @NonNull CircleImageView dialogNotificationAvatar,
      @NonNull AppCompatImageView dialogNotificationAvatarBg,
      @NonNull AppCompatImageView dialogNotificationBg,
      @NonNull AppCompatTextView dialogNotificationMsg,
      @NonNull AppCompatTextView dialogNotificationName) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.dialogNotificationAvatar = dialogNotificationAvatar;
    this.dialogNotificationAvatarBg = dialogNotificationAvatarBg;
    this.dialogNotificationBg = dialogNotificationBg;
    this.dialogNotificationMsg = dialogNotificationMsg;
    this.dialogNotificationName = dialogNotificationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationInAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to build the root's layout params. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogNotificationInAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_in_app_layout, parent, false);
    // Attaching after inflation keeps root as the layout's own top view; the inflater's own attach
    // mode would return parent instead, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationInAppLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failing check breaks out with id still set to the view just sought, and the code after the
    // block names it. Passing checks continue in declaration order.
    missingId: {
      id = R.id.btn_reply;
      ShapeTextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      // For example, if both the avatar and dialog_notification_msg were missing, only
      // dialog_notification_avatar would be reported, since its lookup runs first.
      id = R.id.dialog_notification_avatar;
      // A view with this id but of another class fails this assignment with ClassCastException
      // instead of the missing-view message.
      CircleImageView dialogNotificationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationAvatar == null) {
        break missingId;
      }

      id = R.id.dialog_notification_avatar_bg;
      AppCompatImageView dialogNotificationAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationAvatarBg == null) {
        break missingId;
      }

      id = R.id.dialog_notification_bg;
      AppCompatImageView dialogNotificationBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationBg == null) {
        break missingId;
      }

      id = R.id.dialog_notification_msg;
      AppCompatTextView dialogNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationMsg == null) {
        break missingId;
      }

      id = R.id.dialog_notification_name;
      AppCompatTextView dialogNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationName == null) {
        break missingId;
      }

      // The unchecked cast means a root of any other type throws ClassCastException here, after
      // all six lookups have passed.
      return new DialogNotificationInAppLayoutBinding((ConstraintLayout) rootView, btnReply,
          dialogNotificationAvatar, dialogNotificationAvatarBg, dialogNotificationBg,
          dialogNotificationMsg, dialogNotificationName);
    }
    // Reached only through a break; getResourceName supplies the readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that want to handle an incomplete layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
