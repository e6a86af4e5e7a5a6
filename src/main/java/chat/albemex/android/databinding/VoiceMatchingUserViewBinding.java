/*
 * Binds the two children of the voice_matching_user_view layout, a CircleImageView onlineImg and a
 * ShapeTextView onlineText, under a ConstraintLayout root. Either inflate overload creates the
 * layout and calls bind, which finds onlineImg and then onlineText by id and throws for whichever
 * is absent first.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

import com.albemex.sdk.widget.CircleImageView;

public final class VoiceMatchingUserViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView onlineImg;

  @NonNull
  public final ShapeTextView onlineText;

  private VoiceMatchingUserViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView onlineImg, @NonNull ShapeTextView onlineText) {
    this.rootView = rootView;
    this.onlineImg = onlineImg;
    this.onlineText = onlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceMatchingUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceMatchingUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself is returned; when attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.voice_matching_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceMatchingUserViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed; if onlineImg is missing, onlineText is
    // never searched.
    missingId: {
      id = R.id.online_img;
      CircleImageView onlineImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.online_text;
      ShapeTextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new VoiceMatchingUserViewBinding((ConstraintLayout) rootView, onlineImg, onlineText);
    }
    // Converts the id to its resource name for the exception text, so a missing online_text
    // reports a name ending in id/online_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
