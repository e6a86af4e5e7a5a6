/*
 * Binds a layout made of a single image view that is its own root, so getRoot and imgView return
 * the same object. inflate builds the view and hands it to bind, which null-checks and casts it.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeImageView;

public final class HomePageAlbumListItemBinding implements ViewBinding {
  @NonNull
  private final ShapeImageView rootView;

  @NonNull
  public final ShapeImageView imgView;

  private HomePageAlbumListItemBinding(@NonNull ShapeImageView rootView,
      @NonNull ShapeImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ShapeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_page_album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageAlbumListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the image. The cast throws ClassCastException
    // if the root is another type.
    ShapeImageView imgView = (ShapeImageView) rootView;

    return new HomePageAlbumListItemBinding((ShapeImageView) rootView, imgView);
  }
}
