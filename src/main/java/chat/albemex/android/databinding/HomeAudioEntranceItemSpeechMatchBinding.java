/*
 * Holds typed references to the six children of a speech-match entrance item layout that sits
 * under a ConstraintLayout root. Callers create it through either inflate overload, which inflates
 * the layout and hands it to bind, or call bind directly on a view that is already inflated. bind
 * looks up every child by id before it builds the holder, so a returned binding has all its fields
 * set, and they never change after that.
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
import chat.albemex.android.common.wigdet.shape.ShapeTextView;
import chat.albemex.android.ui.home.LoopScrollAvatar;

public final class HomeAudioEntranceItemSpeechMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopScrollAvatar avatarView;

  @NonNull
  public final ShapeImageView backgroundImg;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ShapeTextView freeCount;

  @NonNull
  public final View freeCountPlaceholder;

  @NonNull
  public final AppCompatImageView titleImg;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private HomeAudioEntranceItemSpeechMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopScrollAvatar avatarView, @NonNull ShapeImageView backgroundImg,
      @NonNull AppCompatTextView desc, @NonNull ShapeTextView freeCount,
      @NonNull View freeCountPlaceholder, @NonNull AppCompatImageView titleImg) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backgroundImg = backgroundImg;
    this.desc = desc;
    this.freeCount = freeCount;
    this.freeCountPlaceholder = freeCountPlaceholder;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAudioEntranceItemSpeechMatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAudioEntranceItemSpeechMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so inflate returns the layout root itself. When
    // attachToParent is true the root is added by hand afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_audio_entrance_item_speech_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAudioEntranceItemSpeechMatchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in a fixed order, and the first one not found is the id reported. If
      // desc and title_img were both missing, the error would name desc.
      id = R.id.avatar_view;
      LoopScrollAvatar avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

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

      id = R.id.free_count;
      ShapeTextView freeCount = ViewBindings.findChildViewById(rootView, id);
      if (freeCount == null) {
        break missingId;
      }

      id = R.id.free_count_placeholder;
      View freeCountPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (freeCountPlaceholder == null) {
        break missingId;
      }

      id = R.id.title_img;
      AppCompatImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout gives a
      // ClassCastException rather than the missing-view error.
      return new HomeAudioEntranceItemSpeechMatchBinding((ConstraintLayout) rootView, avatarView,
          backgroundImg, desc, freeCount, freeCountPlaceholder, titleImg);
    }
    // getResourceName turns the int id into its full name, in the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
