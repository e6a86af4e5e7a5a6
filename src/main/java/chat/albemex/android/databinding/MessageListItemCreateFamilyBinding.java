/*
 * Gives typed access to the message_list_item_create_family row: two ShapeTextView buttons, a
 * background image and a message text. Callers get an instance from inflate, which creates the
 * tree and calls bind, or by calling bind directly on an existing tree. bind resolves the four
 * children by id in turn and throws a NullPointerException naming the first one not found. The
 * root must be a ConstraintLayout for the final cast to succeed.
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

public final class MessageListItemCreateFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnBulletin;

  @NonNull
  public final ShapeTextView btnSetAdmin;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvMessage;

  private MessageListItemCreateFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnBulletin, @NonNull ShapeTextView btnSetAdmin,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnBulletin = btnBulletin;
    this.btnSetAdmin = btnSetAdmin;
    this.ivBg = ivBg;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_list_item_create_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemCreateFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return. For example, if btn_set_admin is
    // missing, btn_bulletin has already been found, id equals the admin button's id, and the throw
    // below reports it.
    missingId: {
      id = R.id.btn_bulletin;
      ShapeTextView btnBulletin = ViewBindings.findChildViewById(rootView, id);
      if (btnBulletin == null) {
        break missingId;
      }

      id = R.id.btn_set_admin;
      ShapeTextView btnSetAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAdmin == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new MessageListItemCreateFamilyBinding((ConstraintLayout) rootView, btnBulletin,
          btnSetAdmin, ivBg, tvMessage);
    }
    // Converts the failing id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
