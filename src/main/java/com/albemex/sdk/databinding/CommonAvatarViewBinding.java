/*
 * Binds the three views of the common avatar layout to typed fields. inflate adds the layout's
 * children directly to a caller-supplied parent and then binds that parent, so the binding's root
 * is the parent and not a new view. bind can also be called on any view that already contains the
 * three ids.
 */
package com.albemex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albemex.sdk.R;
import com.albemex.sdk.widget.CircleImageView;

public final class CommonAvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView avatarFrame;

  @NonNull
  public final CircleImageView avatarLayout;

  @NonNull
  public final AppCompatImageView inRoomAnimator;

  private CommonAvatarViewBinding(@NonNull View rootView, @NonNull AppCompatImageView avatarFrame,
      @NonNull CircleImageView avatarLayout, @NonNull AppCompatImageView inRoomAnimator) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.avatarLayout = avatarLayout;
    this.inRoomAnimator = inRoomAnimator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's children are added to it. The check throws even
    // though the parameter is marked non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, which is why bind below
    // searches parent for them.
    inflater.inflate(R.layout.common_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonAvatarViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Views are looked up in a fixed order. The first one not found breaks out with id still
    // holding its id, so the error names that view and the later views are not checked.
    missingId: {
      id = R.id.avatar_frame;
      AppCompatImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      CircleImageView avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.in_room_animator;
      AppCompatImageView inRoomAnimator = ViewBindings.findChildViewById(rootView, id);
      if (inRoomAnimator == null) {
        break missingId;
      }

      return new CommonAvatarViewBinding(rootView, avatarFrame, avatarLayout, inRoomAnimator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
