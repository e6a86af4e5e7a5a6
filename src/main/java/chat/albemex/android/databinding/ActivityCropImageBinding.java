/*
 * Holds typed references to the LinearLayout root of activity_crop_image, a CropImageView, and an
 * included action bar under the id toolbar, wrapped in CommonActionBarLayoutBinding. Both inflate
 * overloads end in bind, which returns a complete binding or throws NullPointerException naming
 * the first missing id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

import com.canhub.cropper.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * This is a nested binding for the layout included under the toolbar id, not a Toolbar view, and
   * the included layout's views are reached through it.
   */
  @NonNull
  public final CommonActionBarLayoutBinding toolbar;

  private ActivityCropImageBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull CommonActionBarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout params, while the
    // returned value stays the new root that bind searches.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CropImageView is looked up first, so if both views are missing, the error names
      // cropImageView.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the lookup succeeded. CommonActionBarLayoutBinding.bind receives the
      // root view of the include, found by the toolbar id.
      CommonActionBarLayoutBinding binding_toolbar = CommonActionBarLayoutBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout. The constructor stores the
      // wrapped binding, not the raw toolbar view.
      return new ActivityCropImageBinding((LinearLayout) rootView, cropImageView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
