/*
 * Binds the four views of the voice card layout: a play button image, a play state image, a like
 * icon and a duration text. inflate requires a parent, adds the layout's children directly to it
 * and binds the parent itself, so getRoot returns that parent. bind looks up the ids in a fixed
 * order and throws an error naming the first view it cannot find.
 */
package com.albemex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albemex.sdk.R;

public final class MyVoiceCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView myVoicePlayBtn;

  @NonNull
  public final AppCompatImageView myVoicePlayState;

  @NonNull
  public final AppCompatImageView voiceCardLikeIcon;

  @NonNull
  public final AppCompatTextView voicePlayDuration;

  private MyVoiceCardViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView myVoicePlayBtn, @NonNull AppCompatImageView myVoicePlayState,
      @NonNull AppCompatImageView voiceCardLikeIcon,
      @NonNull AppCompatTextView voicePlayDuration) {
    this.rootView = rootView;
    this.myVoicePlayBtn = myVoicePlayBtn;
    this.myVoicePlayState = myVoicePlayState;
    this.voiceCardLikeIcon = voiceCardLikeIcon;
    this.voicePlayDuration = voicePlayDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVoiceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws before inflating, because a null parent would leave the children
    // nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the children to it, so bind is given parent rather than a
    // new root.
    inflater.inflate(R.layout.my_voice_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MyVoiceCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Order matters only for the message. If both my_voice_play_state and voice_play_duration are
    // missing, the error names my_voice_play_state because the search stops at the first miss.
    missingId: {
      id = R.id.my_voice_play_btn;
      AppCompatImageView myVoicePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (myVoicePlayBtn == null) {
        break missingId;
      }

      id = R.id.my_voice_play_state;
      AppCompatImageView myVoicePlayState = ViewBindings.findChildViewById(rootView, id);
      if (myVoicePlayState == null) {
        break missingId;
      }

      id = R.id.voice_card_like_icon;
      AppCompatImageView voiceCardLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceCardLikeIcon == null) {
        break missingId;
      }

      id = R.id.voice_play_duration;
      AppCompatTextView voicePlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayDuration == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, so each field is non-null as its annotation
      // states.
      return new MyVoiceCardViewBinding(rootView, myVoicePlayBtn, myVoicePlayState, voiceCardLikeIcon,
          voicePlayDuration);
    }
    // The message uses the resource name of the id that failed, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
