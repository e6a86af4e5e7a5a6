/*
 * Holds the inflated message_notice_audio_party_layout tree, whose root is a
 * ShapeConstraintLayout, with typed references to the Lottie animation view viewAnim, to
 * viewAnimBg and to viewText. Both inflate overloads end in bind, which resolves view_anim,
 * view_anim_bg and view_text in that order before constructing the instance. The first of those
 * ids that is absent is the one named in the thrown exception, and later ids are not checked.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeView;

import com.airbnb.lottie.LottieAnimationView;

public final class MessageNoticeAudioPartyLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView viewAnim;

  @NonNull
  public final ShapeView viewAnimBg;

  @NonNull
  public final TextView viewText;

  private MessageNoticeAudioPartyLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LottieAnimationView viewAnim, @NonNull ShapeView viewAnimBg,
      @NonNull TextView viewText) {
    this.rootView = rootView;
    this.viewAnim = viewAnim;
    this.viewAnimBg = viewAnimBg;
    this.viewText = viewText;
  }

  /**
   * Overrides ViewBinding.getRoot with the ShapeConstraintLayout type, so callers reach the custom
   * root without casting.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNoticeAudioPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNoticeAudioPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; parent, if given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.message_notice_audio_party_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNoticeAudioPartyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.view_anim;
      LottieAnimationView viewAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewAnim == null) {
        break missingId;
      }

      id = R.id.view_anim_bg;
      ShapeView viewAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimBg == null) {
        break missingId;
      }

      id = R.id.view_text;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a ShapeConstraintLayout.
      return new MessageNoticeAudioPartyLayoutBinding((ShapeConstraintLayout) rootView, viewAnim,
          viewAnimBg, viewText);
    }
    // Converts the int id into a readable name such as "chat.albemex.android:id/view_anim".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
