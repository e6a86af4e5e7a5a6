/*
 * Wraps a layout whose root is itself a CircleImageView with no looked-up children, so binding
 * only casts the root and keeps it for getRoot.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.albemex.android.R;

import com.albemex.sdk.widget.CircleImageView;

public final class AvatarCircleImageViewBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private AvatarCircleImageViewBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarCircleImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarCircleImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_circle_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCircleImageViewBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so a null root is the only failure checked here, reported as a
    // NullPointerException with the message rootView. A root of another type fails in the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AvatarCircleImageViewBinding((CircleImageView) rootView);
  }
}
