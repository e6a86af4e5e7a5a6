/*
 * Binds an avatar image and a frame image that the layout_cool_avatar layout adds straight into a
 * caller-supplied container. There is no standalone inflate, because this layout has no root of
 * its own: the container becomes the binding's root.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class LayoutCoolAvatarBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, which is why it is a plain View and not a
   * layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatImageView userFrame;

  private LayoutCoolAvatarBinding(@NonNull View rootView, @NonNull AppCompatImageView userAvatar,
      @NonNull AppCompatImageView userFrame) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userFrame = userFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoolAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception, since the two-argument inflate below needs a real parent
    // to attach the views to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call adds the inflated views to it; the returned view is ignored
    // because bind is run on the parent itself.
    inflater.inflate(R.layout.layout_cool_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCoolAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_frame;
      AppCompatImageView userFrame = ViewBindings.findChildViewById(rootView, id);
      if (userFrame == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View.
      return new LayoutCoolAvatarBinding(rootView, userAvatar, userFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
