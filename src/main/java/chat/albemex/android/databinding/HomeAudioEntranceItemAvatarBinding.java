/*
 * Wraps a layout whose root is itself the avatar image, so getRoot and avatarImage return the same
 * object. The inflate overloads build the view tree and pass it to bind, and bind null-checks and
 * casts the root before building the holder.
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

public final class HomeAudioEntranceItemAvatarBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView avatarImage;

  private HomeAudioEntranceItemAvatarBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAudioEntranceItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAudioEntranceItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Attaching is done
    // by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_audio_entrance_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAudioEntranceItemAvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a CircleImageView.
    CircleImageView avatarImage = (CircleImageView) rootView;

    return new HomeAudioEntranceItemAvatarBinding((CircleImageView) rootView, avatarImage);
  }
}
