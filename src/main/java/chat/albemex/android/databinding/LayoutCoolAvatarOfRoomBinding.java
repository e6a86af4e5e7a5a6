/*
 * Binds the room version of the avatar: a crown image, avatar, frame, voice animation image and an
 * inner ConstraintLayout, all inflated from layout_cool_avatar_of_room directly into a caller's
 * container. inflate adds the views to the parent and then binds against that parent, so the
 * binding's root is the container, not a new view. bind accepts any view holding these five ids
 * and throws if one is absent.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;

public final class LayoutCoolAvatarOfRoomBinding implements ViewBinding {
  /**
   * The caller's container, kept as a plain View since any parent type can host the inflated
   * children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView cpCrown;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final ConstraintLayout userAvatarLayout;

  @NonNull
  public final AppCompatImageView userFrame;

  @NonNull
  public final AppCompatImageView voiceAnim;

  private LayoutCoolAvatarOfRoomBinding(@NonNull View rootView,
      @NonNull AppCompatImageView cpCrown, @NonNull AppCompatImageView userAvatar,
      @NonNull ConstraintLayout userAvatarLayout, @NonNull AppCompatImageView userFrame,
      @NonNull AppCompatImageView voiceAnim) {
    this.rootView = rootView;
    this.cpCrown = cpCrown;
    this.userAvatar = userAvatar;
    this.userAvatarLayout = userAvatarLayout;
    this.userFrame = userFrame;
    this.voiceAnim = voiceAnim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoolAvatarOfRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The single-argument-parent form has no null-parent path; without a parent the views would
    // have nowhere to attach, so it throws right away.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null; the return value, which
    // is the parent, is not needed because bind is called on parent next.
    inflater.inflate(R.layout.layout_cool_avatar_of_room, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCoolAvatarOfRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cp_crown;
      AppCompatImageView cpCrown = ViewBindings.findChildViewById(rootView, id);
      if (cpCrown == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_layout;
      // The inner ConstraintLayout is required like the images: if the layout lacks
      // user_avatar_layout, bind reports it as missing.
      ConstraintLayout userAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLayout == null) {
        break missingId;
      }

      id = R.id.user_frame;
      AppCompatImageView userFrame = ViewBindings.findChildViewById(rootView, id);
      if (userFrame == null) {
        break missingId;
      }

      id = R.id.voice_anim;
      AppCompatImageView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is passed on uncast.
      return new LayoutCoolAvatarOfRoomBinding(rootView, cpCrown, userAvatar, userAvatarLayout,
          userFrame, voiceAnim);
    }
    // Names the first missing view in lookup order, for example cp_crown if every view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
