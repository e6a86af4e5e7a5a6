/*
 * Binds an audio-party layout whose ShapeConstraintLayout root contains a ShapeView and a
 * TextView. Either inflate overload inflates the layout and passes it to bind. bind finds both
 * children by id and then builds a holder whose fields stay fixed, or throws an error naming the
 * first child it could not find.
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
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeConstraintLayout;
import chat.albemex.android.common.wigdet.shape.ShapeView;

public final class HomePageAudioPartyLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView viewAnimBg;

  @NonNull
  public final TextView viewText;

  private HomePageAudioPartyLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeView viewAnimBg, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.viewAnimBg = viewAnimBg;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageAudioPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageAudioPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added by hand below. That requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.home_page_audio_party_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageAudioPartyLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // view_anim_bg is looked up first, so if both children are missing the error names
      // view_anim_bg.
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

      // The root cast is unchecked and throws ClassCastException if the root is not a
      // ShapeConstraintLayout.
      return new HomePageAudioPartyLayoutBinding((ShapeConstraintLayout) rootView, viewAnimBg,
          viewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
