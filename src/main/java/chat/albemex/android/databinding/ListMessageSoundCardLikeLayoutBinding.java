/*
 * Wraps the list_message_sound_card_like_layout layout, whose root is a LinearLayout, and exposes
 * its one required text child, soundCardLikeContentMsg. Both inflate overloads end in bind, which
 * finds that child by id and either returns the holder or throws an exception naming the missing
 * id.
 */
package chat.albemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chat.albemex.android.R;
import chat.albemex.android.R;

public final class ListMessageSoundCardLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView soundCardLikeContentMsg;

  private ListMessageSoundCardLikeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView soundCardLikeContentMsg) {
    this.rootView = rootView;
    this.soundCardLikeContentMsg = soundCardLikeContentMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMessageSoundCardLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageSoundCardLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself; attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.list_message_sound_card_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageSoundCardLikeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, sound_card_like_content_msg is the only id the error below can
      // report.
      id = R.id.sound_card_like_content_msg;
      AppCompatTextView soundCardLikeContentMsg = ViewBindings.findChildViewById(rootView, id);
      if (soundCardLikeContentMsg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new ListMessageSoundCardLikeLayoutBinding((LinearLayout) rootView,
          soundCardLikeContentMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
