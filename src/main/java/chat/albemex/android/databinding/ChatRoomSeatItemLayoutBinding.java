/*
 * Inflates the seat item layout and binds six named children: an animation view, the avatar, the
 * charm value text and its container, a crown image and the name text. bind looks the children up
 * under the root in a fixed order. Once all of them are present, it passes them to the private
 * constructor together with the root cast to ConstraintLayout. From then on the public final
 * fields give callers direct access. A missing child stops the lookup at that point and raises an
 * exception naming it.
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
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeLinearLayout;

import com.albemex.sdk.widget.AvatarView;

public final class ChatRoomSeatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View animationView;

  @NonNull
  public final AvatarView avatarLayout;

  @NonNull
  public final AppCompatTextView charmValue;

  @NonNull
  public final ShapeLinearLayout charmValueLayout;

  @NonNull
  public final AppCompatImageView hasCrown;

  @NonNull
  public final AppCompatTextView name;

  private ChatRoomSeatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animationView, @NonNull AvatarView avatarLayout,
      @NonNull AppCompatTextView charmValue, @NonNull ShapeLinearLayout charmValueLayout,
      @NonNull AppCompatImageView hasCrown, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatarLayout = avatarLayout;
    this.charmValue = charmValue;
    this.charmValueLayout = charmValueLayout;
    this.hasCrown = hasCrown;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomSeatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomSeatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the returned root is the seat item itself
    // and can be passed straight to bind.
    View root = inflater.inflate(R.layout.chat_room_seat_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomSeatItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first failure, so when several IDs are
      // missing, only the earliest one in this sequence is reported.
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

      id = R.id.charm_value;
      AppCompatTextView charmValue = ViewBindings.findChildViewById(rootView, id);
      if (charmValue == null) {
        break missingId;
      }

      id = R.id.charm_value_layout;
      ShapeLinearLayout charmValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (charmValueLayout == null) {
        break missingId;
      }

      id = R.id.has_crown;
      AppCompatImageView hasCrown = ViewBindings.findChildViewById(rootView, id);
      if (hasCrown == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ChatRoomSeatItemLayoutBinding((ConstraintLayout) rootView, animationView,
          avatarLayout, charmValue, charmValueLayout, hasCrown, name);
    }
    // For example, if only name is missing, the five earlier lookups succeed and the block breaks
    // with id = R.id.name. The exception then reads "Missing required view with ID: " followed by
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
