/*
 * Binds the room_audience_item layout, whose root is used directly as a CircleImageView and which
 * exposes no child views. inflate creates the view and calls bind, which only checks for null and
 * casts.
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

public final class RoomAudienceItemBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private RoomAudienceItemBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CircleImageView itself and not the parent.
    View root = inflater.inflate(R.layout.room_audience_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAudienceItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only check is on the argument
    // itself; a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the bound view is not a CircleImageView.
    return new RoomAudienceItemBinding((CircleImageView) rootView);
  }
}
