/*
 * Binds the dialog_fragment_recevie_private_room_nofity layout, whose root is a
 * ShapeConstraintLayout, to three typed fields: a circular avatar, a join button and a title text
 * view. inflate creates the tree and passes its root to bind. bind checks the three IDs in order
 * and constructs the binding only when all are present; otherwise it throws with the missing ID's
 * name.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

public final class DialogFragmentReceviePrivateRoomNofityBinding implements ViewBinding {
  /**
   * The root type is a ShapeConstraintLayout rather than a plain ConstraintLayout. bind casts to
   * it, so a different root type throws ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ShapeTextView btnJoin;

  @NonNull
  public final AppCompatTextView title;

  private DialogFragmentReceviePrivateRoomNofityBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ShapeTextView btnJoin,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnJoin = btnJoin;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReceviePrivateRoomNofityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReceviePrivateRoomNofityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment by the inflater; the parent, if given, only supplies layout params. Actual
    // attachment happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_recevie_private_room_nofity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReceviePrivateRoomNofityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is avatar, btn_join, then title. id always holds the ID currently being
    // searched, so after a break it names the first view that was not found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_join;
      ShapeTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFragmentReceviePrivateRoomNofityBinding((ShapeConstraintLayout) rootView,
          avatar, btnJoin, title);
    }
    // Reached only by a break, which means id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
