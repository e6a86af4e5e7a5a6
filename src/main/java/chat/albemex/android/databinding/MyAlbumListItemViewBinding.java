/*
 * Holds typed references to the my_album_list_item_view layout, whose root is a
 * ShapeConstraintLayout containing three ShapeImageView children. inflate builds the tree,
 * optionally adds it to the parent, and passes it to bind. bind resolves close_btn, edit_btn and
 * img_view in that order before constructing the holder. A missing child ends binding with a
 * NullPointerException that names its resource entry.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;

public final class MyAlbumListItemViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows the ViewBinding contract to
   * ShapeConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeImageView closeBtn;

  @NonNull
  public final ShapeImageView editBtn;

  @NonNull
  public final ShapeImageView imgView;

  private MyAlbumListItemViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeImageView closeBtn, @NonNull ShapeImageView editBtn,
      @NonNull ShapeImageView imgView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.editBtn = editBtn;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAlbumListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root has no parent-specific layout params until a container
    // assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAlbumListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so this call returns the item root itself.
    View root = inflater.inflate(R.layout.my_album_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAlbumListItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      // If close_btn and img_view are both missing, close_btn is reported because it is checked
      // first.
      id = R.id.close_btn;
      ShapeImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ShapeImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.img_view;
      ShapeImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root cast is deferred until all three children are found, so a wrong root type shows
      // up as ClassCastException only when every id exists.
      return new MyAlbumListItemViewBinding((ShapeConstraintLayout) rootView, closeBtn, editBtn,
          imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
