/*
 * Binds the chat_private_room_seat_item_layout layout, exposing its ConstraintLayout root and
 * three required children through final fields. The inflate overloads create the view tree and
 * hand it to bind. bind resolves animation_view, avatar_layout and name in that order and builds
 * the instance only when none is null. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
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

import com.albemex.sdk.widget.AvatarView;

public final class ChatPrivateRoomSeatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View animationView;

  @NonNull
  public final AvatarView avatarLayout;

  @NonNull
  public final AppCompatTextView name;

  private ChatPrivateRoomSeatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animationView, @NonNull AvatarView avatarLayout,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatarLayout = avatarLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPrivateRoomSeatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPrivateRoomSeatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given; the parent only shapes the layout
    // params. Adding the view is left to the check below, so a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.chat_private_room_seat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPrivateRoomSeatItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      View animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      AvatarView avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the three children were
      // already confirmed non-null.
      return new ChatPrivateRoomSeatItemLayoutBinding((ConstraintLayout) rootView, animationView,
          avatarLayout, name);
    }
    // id still holds the value set just before the failed lookup, so the exception names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
