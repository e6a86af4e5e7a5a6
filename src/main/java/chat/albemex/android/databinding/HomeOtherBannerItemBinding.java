/*
 * Gives typed access to a banner item layout with a background image, a title image and a
 * description under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also
 * be used on a view built elsewhere. It resolves each child by id and then builds the holder with
 * final fields, or throws an error naming the first missing child.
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
import chat.albemex.android.common.wigdet.shape.ShapeImageView;

public final class HomeOtherBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView backgroundImg;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView titleImg;

  private HomeOtherBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView backgroundImg, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView titleImg) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.desc = desc;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOtherBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root keeps no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOtherBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so attaching happens only through addView below. That call
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_other_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOtherBannerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order background_img, desc, title_img decides which id the error names. With
      // desc and title_img both absent, it names desc.
      id = R.id.background_img;
      ShapeImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title_img;
      AppCompatImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type throws ClassCastException instead.
      return new HomeOtherBannerItemBinding((ConstraintLayout) rootView, backgroundImg, desc,
          titleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
