/*
 * Holds typed references to the four child views of the voice_answer_call_need_coin layout, a
 * ShapeTextView btn, two AppCompatImageViews and a TextView message, plus the ConstraintLayout
 * root. Both inflate overloads create the layout and hand its root to bind, and bind can also be
 * called directly on an already inflated root. bind looks up every child by id and throws as soon
 * as one is absent, so a built binding never holds a null view.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.shape.ShapeTextView;

public final class VoiceAnswerCallNeedCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btn;

  @NonNull
  public final AppCompatImageView dialogBg;

  @NonNull
  public final AppCompatImageView goldCoinIcon;

  @NonNull
  public final TextView message;

  private VoiceAnswerCallNeedCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btn, @NonNull AppCompatImageView dialogBg,
      @NonNull AppCompatImageView goldCoinIcon, @NonNull TextView message) {
    this.rootView = rootView;
    this.btn = btn;
    this.dialogBg = dialogBg;
    this.goldCoinIcon = goldCoinIcon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceAnswerCallNeedCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceAnswerCallNeedCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root, with layout
    // params taken from parent; attaching happens afterwards through addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.voice_answer_call_need_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceAnswerCallNeedCoinBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it still holds the id that was not
    // found, and the remaining lookups are skipped.
    int id;
    missingId: {
      id = R.id.btn;
      ShapeTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      AppCompatImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.gold_coin_icon;
      AppCompatImageView goldCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new VoiceAnswerCallNeedCoinBinding((ConstraintLayout) rootView, btn, dialogBg,
          goldCoinIcon, message);
    }
    // Resolves the numeric id to its resource name, so a layout lacking message produces an
    // exception text ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
