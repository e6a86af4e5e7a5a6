/*
 * Binds the dialog_private_room_notification_layout views to typed fields: a background, join and
 * close controls, content text, an online label, and a left and right avatar with names. inflate
 * builds the tree and passes its root to bind, which resolves each child by ID in a fixed order.
 * The binding is constructed only when no child is missing. layoutGroup is not looked up like the
 * other fields: bind casts the root view itself, so layoutGroup and getRoot() return the same
 * object. The first absent child ends bind with a NullPointerException that carries its resource
 * name.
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

public final class DialogPrivateRoomNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final ShapeTextView btnJoin;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView content;

  /**
   * The same instance as rootView, not a separate child, so any change made through it applies to
   * the root.
   */
  @NonNull
  public final ConstraintLayout layoutGroup;

  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final AppCompatTextView leftName;

  @NonNull
  public final ShapeTextView onlineText;

  @NonNull
  public final CircleImageView rightAvatar;

  @NonNull
  public final AppCompatTextView rightName;

  private DialogPrivateRoomNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgView, @NonNull ShapeTextView btnJoin,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatTextView content,
      @NonNull ConstraintLayout layoutGroup, @NonNull CircleImageView leftAvatar,
      @NonNull AppCompatTextView leftName, @NonNull ShapeTextView onlineText,
      @NonNull CircleImageView rightAvatar, @NonNull AppCompatTextView rightName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnJoin = btnJoin;
    this.closeBtn = closeBtn;
    this.content = content;
    this.layoutGroup = layoutGroup;
    this.leftAvatar = leftAvatar;
    this.leftName = leftName;
    this.onlineText = onlineText;
    this.rightAvatar = rightAvatar;
    this.rightName = rightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateRoomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateRoomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so parent supplies the root's layout
    // parameters without adding it. addView then attaches the root only when asked, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_private_room_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateRoomNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks here with id naming the missing view. For example, if bg_view through
    // content exist but left_avatar does not, id is R.id.left_avatar when control leaves the
    // block.
    missingId: {
      id = R.id.bg_view;
      AppCompatImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself is used as layoutGroup. This cast runs before the left_avatar lookup, so a
      // root that is not a ConstraintLayout throws ClassCastException here, even when later
      // children are also missing.
      ConstraintLayout layoutGroup = (ConstraintLayout) rootView;

      id = R.id.left_avatar;
      CircleImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.left_name;
      AppCompatTextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.online_text;
      ShapeTextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      CircleImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.right_name;
      AppCompatTextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it is the same object as layoutGroup.
      return new DialogPrivateRoomNotificationLayoutBinding((ConstraintLayout) rootView, bgView,
          btnJoin, closeBtn, content, layoutGroup, leftAvatar, leftName, onlineText, rightAvatar,
          rightName);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
