/*
 * Binds a layout with a ShapeConstraintLayout root holding an image view, a text view and a
 * LoopScrollAvatar2. Both inflate overloads route through bind, which resolves each child by id
 * and then builds a holder whose final fields never change. If a child is absent, bind throws an
 * error naming the first one missing.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.ui.home.LoopScrollAvatar2;

public final class HomePageRandomJoinPartyRoomBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnImg;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LoopScrollAvatar2 loopAvatar;

  /**
   * Private so that a binding exists only after bind has found all three children.
   */
  private HomePageRandomJoinPartyRoomBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView btnImg, @NonNull AppCompatTextView content,
      @NonNull LoopScrollAvatar2 loopAvatar) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.content = content;
    this.loopAvatar = loopAvatar;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageRandomJoinPartyRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageRandomJoinPartyRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the root itself. Attaching then happens below
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_page_random_join_party_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageRandomJoinPartyRoomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // btn_img, content and loop_avatar are checked in that order. With content and loop_avatar
      // both missing, the message names content.
      id = R.id.btn_img;
      AppCompatImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loop_avatar;
      LoopScrollAvatar2 loopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (loopAvatar == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ShapeConstraintLayout throws
      // ClassCastException.
      return new HomePageRandomJoinPartyRoomBinding((ShapeConstraintLayout) rootView, btnImg,
          content, loopAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
