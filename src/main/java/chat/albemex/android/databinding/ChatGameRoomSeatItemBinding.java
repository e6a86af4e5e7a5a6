/*
 * Wraps the chat_game_room_seat_item layout so callers reach its root ConstraintLayout and four
 * required child views through final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order and calls the private constructor
 * only once all four are found. A layout lacking any of these ids makes bind throw a
 * NullPointerException naming the first id it could not find.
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

import com.albemex.sdk.widget.AvatarView;

public final class ChatGameRoomSeatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View animationView;

  @NonNull
  public final AvatarView avatarLayout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView userPlayGameFlag;

  private ChatGameRoomSeatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View animationView, @NonNull AvatarView avatarLayout,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView userPlayGameFlag) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatarLayout = avatarLayout;
    this.name = name;
    this.userPlayGameFlag = userPlayGameFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGameRoomSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGameRoomSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, so the parent only supplies layout params here.
    // Attaching happens just below, which means attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.chat_game_room_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGameRoomSeatItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      View animationView = ViewBindings.findChildViewById(rootView, id);
      // The lookup order fixes which id the error names: if both animation_view and name are
      // absent, animation_view is reported.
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

      id = R.id.user_play_game_flag;
      AppCompatImageView userPlayGameFlag = ViewBindings.findChildViewById(rootView, id);
      if (userPlayGameFlag == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ChatGameRoomSeatItemBinding((ConstraintLayout) rootView, animationView,
          avatarLayout, name, userPlayGameFlag);
    }
    // Reached only through a break, so id holds the first id that was not found, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
