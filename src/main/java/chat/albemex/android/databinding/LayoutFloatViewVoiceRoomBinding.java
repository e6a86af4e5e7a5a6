/*
 * Binds a small floating voice-room view: a ShapeImageView for the room background and a close
 * image under a ConstraintLayout root. Either inflate overload builds it from
 * layout_float_view_voice_room and passes the new root to bind, which also serves views inflated
 * elsewhere. bind returns only when both children are found and otherwise throws naming the
 * missing id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;

public final class LayoutFloatViewVoiceRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view the caller places on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView backgroundRoom;

  @NonNull
  public final AppCompatImageView btnCloseRoom;

  private LayoutFloatViewVoiceRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView backgroundRoom, @NonNull AppCompatImageView btnCloseRoom) {
    this.rootView = rootView;
    this.backgroundRoom = backgroundRoom;
    this.btnCloseRoom = btnCloseRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatViewVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not the parent, which
    // bind would otherwise cast as the root.
    View root = inflater.inflate(R.layout.layout_float_view_voice_room, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks for it, after inflation, so the attached view is the same
      // one that gets bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewVoiceRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.background_room;
      ShapeImageView backgroundRoom = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRoom == null) {
        break missingId;
      }

      id = R.id.btn_close_room;
      AppCompatImageView btnCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRoom == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutFloatViewVoiceRoomBinding((ConstraintLayout) rootView, backgroundRoom,
          btnCloseRoom);
    }
    // If background_room is missing, its id is reported even when btn_close_room is also absent,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
